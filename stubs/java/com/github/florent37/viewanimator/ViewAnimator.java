/*
 * Stand-in for com.github.florent37:viewanimator, which no package registry here serves: only the
 * chain SettingActivity calls, animate(view).bounce().duration(..).repeatMode(..).repeatCount(..)
 * .start() and cancel(), done with a real ObjectAnimator on the view's translationY.
 */
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {

    private final View view;
    private float[] translationY;
    private long duration;
    private int repeatMode;
    private int repeatCount;
    private ObjectAnimator animator;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /**
     * Jumps up twice, the second jump half as high, then settles: 0, -30, 0, -15, 0 dp.
     */
    public ViewAnimator bounce() {
        float dp = view.getResources().getDisplayMetrics().density;
        translationY = new float[]{0, 0, -30 * dp, 0, -15 * dp, 0, 0};
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public ViewAnimator repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ViewAnimator start() {
        animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationY);
        animator.setDuration(duration);
        animator.setRepeatMode(repeatMode);
        animator.setRepeatCount(repeatCount);
        animator.start();
        return this;
    }

    /**
     * Stops the bounce and puts the view back in its place.
     */
    public void cancel() {
        if (animator != null) {
            animator.cancel();
            view.setTranslationY(0);
        }
    }
}
