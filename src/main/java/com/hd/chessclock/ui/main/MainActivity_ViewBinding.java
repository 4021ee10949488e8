/*
 * Assigns MainActivity's view fields from views found by id in a source view, and sends clicks on
 * seven of those views to the activity's onViewClicked. The constructor does every lookup at once.
 * Each lookup is required, so a missing id or a view of the wrong type throws at once, and the
 * layout must hold every id listed here. Each view that gets a listener is also kept in a private
 * field so that unbind can detach it. unbind reverses the constructor: it nulls the activity's
 * fields and the listeners, and it may run only once.
 */
package com.hd.chessclock.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hd.chessclock.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private MainActivity target;

    /**
     * These views are kept only so unbind can clear their listeners. Three of them (btnSetting,
     * btnReset and btnLoadGameConfig) have no matching field on the activity.
     */
    private View view7f0b004c;
    private View view7f0b0046;
    private View view7f0b0050;
    private View view7f0b003b;
    private View view7f0b0034;
    private View view7f0b0037;
    private View view7f0b003d;

    /**
     * Binds against the window's decor view, so ids are searched across the whole activity window.
     * The activity's content must already be set, or the required lookups throw.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The description string passed with each lookup names the field or method, and it appears in
     * the exception message when the view is missing or has the wrong type.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tvTime1, "field 'tvTime1'", TextView.class);
        target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tvCount1, "field 'tvCount1'", TextView.class);
        target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tvCount2, "field 'tvCount2'", TextView.class);
        // layout2 is both a field and a click target. It is looked up once as a plain View, cast
        // to RelativeLayout for the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
        target.layout2 = Utils.castView(view, R.id.layout2, "field 'layout2'", RelativeLayout.class);
        view7f0b004c = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the current one, so a rapid double tap on a player's side reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click target calls the same onViewClicked with the clicked view, so the
                // activity must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
        target.layout1 = Utils.castView(view, R.id.layout1, "field 'layout1'", RelativeLayout.class);
        view7f0b0046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutMain = Utils.findRequiredView(source, R.id.layoutMain, "field 'layoutMain'");
        target.tvDelayTime1 = Utils.findRequiredViewAsType(source, R.id.tvDelayTime1, "field 'tvDelayTime1'", TextView.class);
        target.layoutDelay1 = Utils.findRequiredViewAsType(source, R.id.layoutDelay1, "field 'layoutDelay1'", LinearLayout.class);
        target.tvBonus1 = Utils.findRequiredViewAsType(source, R.id.tvBonus1, "field 'tvBonus1'", TextView.class);
        target.tvDelayTime2 = Utils.findRequiredViewAsType(source, R.id.tvDelayTime2, "field 'tvDelayTime2'", TextView.class);
        target.layoutDelay2 = Utils.findRequiredViewAsType(source, R.id.layoutDelay2, "field 'layoutDelay2'", LinearLayout.class);
        target.tvBonus2 = Utils.findRequiredViewAsType(source, R.id.tvBonus2, "field 'tvBonus2'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
        target.viewUnselect1 = Utils.findRequiredView(source, R.id.viewUnselect1, "field 'viewUnselect1'");
        target.viewUnselect2 = Utils.findRequiredView(source, R.id.viewUnselect2, "field 'viewUnselect2'");
        view = Utils.findRequiredView(source, R.id.btnRate, "field 'btnRate' and method 'onViewClicked'");
        target.btnRate = Utils.castView(view, R.id.btnRate, "field 'btnRate'", RelativeLayout.class);
        view7f0b0050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPause, "field 'btnPause' and method 'onViewClicked'");
        target.btnPause = Utils.castView(view, R.id.btnPause, "field 'btnPause'", RelativeLayout.class);
        view7f0b003b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutBannerAds = Utils.findRequiredViewAsType(source, R.id.layoutBannerAds, "field 'layoutBannerAds'", LinearLayout.class);
        // btnSetting, btnReset and btnLoadGameConfig are click targets only. The activity has no
        // field for them, so they are never cast.
        view = Utils.findRequiredView(source, R.id.btnSetting, "method 'onViewClicked'");
        view7f0b0034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnReset, "method 'onViewClicked'");
        view7f0b0037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoadGameConfig, "method 'onViewClicked'");
        view7f0b003d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // The target field doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime2 = null;
        target.tvTime1 = null;
        target.tvCount1 = null;
        target.tvCount2 = null;
        target.layout2 = null;
        target.layout1 = null;
        target.layoutMain = null;
        target.tvDelayTime1 = null;
        target.layoutDelay1 = null;
        target.tvBonus1 = null;
        target.tvDelayTime2 = null;
        target.layoutDelay2 = null;
        target.tvBonus2 = null;
        target.tvName1 = null;
        target.tvName2 = null;
        target.viewUnselect1 = null;
        target.viewUnselect2 = null;
        target.btnRate = null;
        target.btnPause = null;
        target.layoutBannerAds = null;

        // Removing each listener drops the reference that the view holds, through the anonymous
        // listener, to the activity.
        view7f0b004c.setOnClickListener(null);
        view7f0b004c = null;
        view7f0b0046.setOnClickListener(null);
        view7f0b0046 = null;
        view7f0b0050.setOnClickListener(null);
        view7f0b0050 = null;
        view7f0b003b.setOnClickListener(null);
        view7f0b003b = null;
        view7f0b0034.setOnClickListener(null);
        view7f0b0034 = null;
        view7f0b0037.setOnClickListener(null);
        view7f0b0037 = null;
        view7f0b003d.setOnClickListener(null);
        view7f0b003d = null;
    }
}
