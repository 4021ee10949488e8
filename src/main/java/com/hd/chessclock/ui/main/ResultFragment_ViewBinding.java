/*
 * Fills ResultFragment's view fields from views found by id in a source view, and sends clicks on
 * btnFinish to the fragment's no-argument onViewClicked. Every lookup is required, so a missing id
 * or a wrong view type throws from the constructor. unbind clears the fields and the listener, and
 * it throws if it is called a second time.
 */
package com.hd.chessclock.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hd.chessclock.R;

public class ResultFragment_ViewBinding implements Unbinder {
    private ResultFragment target;

    /**
     * Kept only so unbind can detach the click listener from btnFinish.
     */
    private View view7f0b003a;

    public ResultFragment_ViewBinding(final ResultFragment target, View source) {
        this.target = target;

        View view;
        target.tvWonPlayer = Utils.findRequiredViewAsType(source, R.id.tvWonPlayer, "field 'tvWonPlayer'", TextView.class);
        target.ivIconWin1 = Utils.findRequiredViewAsType(source, R.id.ivIconWin1, "field 'ivIconWin1'", ImageView.class);
        target.tvResultName1 = Utils.findRequiredViewAsType(source, R.id.tvResultName1, "field 'tvResultName1'", TextView.class);
        target.tvResultTime1 = Utils.findRequiredViewAsType(source, R.id.tvResultTime1, "field 'tvResultTime1'", TextView.class);
        target.tvResultMove1 = Utils.findRequiredViewAsType(source, R.id.tvResultMove1, "field 'tvResultMove1'", TextView.class);
        target.ivIconWin2 = Utils.findRequiredViewAsType(source, R.id.ivIconWin2, "field 'ivIconWin2'", ImageView.class);
        target.tvResultName2 = Utils.findRequiredViewAsType(source, R.id.tvResultName2, "field 'tvResultName2'", TextView.class);
        target.tvResultTime2 = Utils.findRequiredViewAsType(source, R.id.tvResultTime2, "field 'tvResultTime2'", TextView.class);
        target.tvResultMove2 = Utils.findRequiredViewAsType(source, R.id.tvResultMove2, "field 'tvResultMove2'", TextView.class);
        target.viewResult = Utils.findRequiredViewAsType(source, R.id.viewResult, "field 'viewResult'", LinearLayout.class);
        // btnFinish is looked up once as a View, cast to TextView for the field, and reused as the
        // click target.
        view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onViewClicked'");
        target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", TextView.class);
        view7f0b003a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the fragment's handler takes no argument.
                target.onViewClicked();
            }
        });
        target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layoutResult, "field 'layoutResult'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ResultFragment target = this.target;
        // A null target means unbind has already run, so a second call fails here before anything
        // is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWonPlayer = null;
        target.ivIconWin1 = null;
        target.tvResultName1 = null;
        target.tvResultTime1 = null;
        target.tvResultMove1 = null;
        target.ivIconWin2 = null;
        target.tvResultName2 = null;
        target.tvResultTime2 = null;
        target.tvResultMove2 = null;
        target.viewResult = null;
        target.btnFinish = null;
        target.layoutResult = null;

        // Removing the listener drops the reference that the button holds, through the anonymous
        // listener, to the fragment.
        view7f0b003a.setOnClickListener(null);
        view7f0b003a = null;
    }
}
