/*
 * Binds the setting editor's title and single number picker into DataFragment and routes save and
 * cancel clicks to onViewClicked, which branches on the view id. unbind clears both fields and
 * detaches both listeners, and it throws if called a second time.
 */
package com.hd.chessclock.ui.setting;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hd.chessclock.R;

public class DataFragment_ViewBinding implements Unbinder {
    private DataFragment target;

    /**
     * Held only for unbind.
     */
    private View btnSaveDataView;
    private View btnCancelDataView;

    public DataFragment_ViewBinding(final DataFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent or the view has
        // another type, so layout mismatches surface when the view is bound.
        target.tvDataTitle = Utils.findRequiredViewAsType(source, R.id.tvDataTitle, "field 'tvDataTitle'", TextView.class);
        target.npData = Utils.findRequiredViewAsType(source, R.id.npData, "field 'npData'", NumberPicker.class);
        view = Utils.findRequiredView(source, R.id.btnSaveData, "method 'onViewClicked'");
        btnSaveDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancelData, "method 'onViewClicked'");
        btnCancelDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDataTitle = null;
        target.npData = null;

        // Detaching first keeps the buttons from holding the fragment through their listeners
        // after unbind.
        btnSaveDataView.setOnClickListener(null);
        btnSaveDataView = null;
        btnCancelDataView.setOnClickListener(null);
        btnCancelDataView = null;
    }
}
