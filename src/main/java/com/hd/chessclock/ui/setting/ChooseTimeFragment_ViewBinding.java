/*
 * Binds the time editor's title and three number pickers into ChooseTimeFragment and sends save
 * and cancel clicks to its single onViewClicked handler, which tells them apart by view id. unbind
 * clears the fragment's fields and both listeners, and it may run only once.
 */
package com.hd.chessclock.ui.setting;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hd.chessclock.R;

public class ChooseTimeFragment_ViewBinding implements Unbinder {
    private ChooseTimeFragment target;

    /**
     * Kept only so unbind can detach the listeners; the fragment has no fields for these buttons.
     */
    private View btnSaveTimeView;
    private View btnCancelTimeView;

    public ChooseTimeFragment_ViewBinding(final ChooseTimeFragment target, View source) {
        this.target = target;

        View view;
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", TextView.class);
        target.npHour = Utils.findRequiredViewAsType(source, R.id.npHour, "field 'npHour'", NumberPicker.class);
        target.npMinute = Utils.findRequiredViewAsType(source, R.id.npMinute, "field 'npMinute'", NumberPicker.class);
        target.npSecond = Utils.findRequiredViewAsType(source, R.id.npSecond, "field 'npSecond'", NumberPicker.class);
        view = Utils.findRequiredView(source, R.id.btnSaveTime, "method 'onViewClicked'");
        btnSaveTimeView = view;
        // DebouncingOnClickListener ignores further clicks until the re-enable step it posts to
        // the main thread has run, which screens out rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancelTime, "method 'onViewClicked'");
        btnCancelTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseTimeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTimeTitle = null;
        target.npHour = null;
        target.npMinute = null;
        target.npSecond = null;

        // Each listener is removed before its reference is dropped, so the buttons no longer hold
        // the fragment through the anonymous listeners.
        btnSaveTimeView.setOnClickListener(null);
        btnSaveTimeView = null;
        btnCancelTimeView.setOnClickListener(null);
        btnCancelTimeView = null;
    }
}
