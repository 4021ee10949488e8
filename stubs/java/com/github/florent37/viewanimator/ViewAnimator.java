// Replacement for ViewAnimator: only the bounce SettingActivity runs, on translationY.
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {

    private final View view;
    private ObjectAnimator animator;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /** Jumps up twice, the second jump half as high, then settles: 0, -30, 0, -15, 0 dp. */
    public ViewAnimator bounce() {
        float dp = view.getResources().getDisplayMetrics().density;
        animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, 0, -30 * dp, 0, -15 * dp, 0, 0);
        return this;
    }

    public ViewAnimator duration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public ViewAnimator repeatMode(int repeatMode) {
        animator.setRepeatMode(repeatMode);
        return this;
    }

    public ViewAnimator repeatCount(int repeatCount) {
        animator.setRepeatCount(repeatCount);
        return this;
    }

    public ViewAnimator start() {
        animator.start();
        return this;
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            view.setTranslationY(0);
        }
    }
}
