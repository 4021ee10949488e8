/*
 * Wires SettingActivity to its layout. Twelve text views, the banner container, the purchase image
 * and the load view are stored in the activity's fields. Twenty-one clickable views all send
 * clicks to the single onViewClicked method: the total time, delay, bonus and after-move rows with
 * their 2 variants, the two name rows, and the btn views. unbind reverses this by nulling the
 * fifteen fields and removing each listener, and it may run only once per binding.
 */
package com.hd.chessclock.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hd.chessclock.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, so a second unbind sees null and throws.
     */
    private SettingActivity target;

    /**
     * These twenty-one references exist only so unbind can find each clickable view again and
     * remove its listener; btnPurchase is the only one also stored in an activity field.
     */
    private View btnPurchaseView;
    private View btnBackView;
    private View btnMoreView;
    private View layoutBonusView;
    private View layoutDelayView;
    private View layoutTotalTimeView;
    private View layoutBonus2View;
    private View layoutDelay2View;
    private View layoutTotalTime2View;
    private View btnStartView;
    private View layoutAfterMoveBonusView;
    private View layoutAfterMoveDelayView;
    private View layoutAfterMoveBonus2View;
    private View layoutAfterMoveDelay2View;
    private View btnSettingSoundView;
    private View btnSaveView;
    private View btnLoadView;
    private View llName1View;
    private View llName2View;
    private View btnSetAs1View;
    private View btnSetAs2View;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so this form fits an activity whose
        // content view has already been set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup throws IllegalStateException naming the field when the id is not in the
        // layout or the view is of another class, so the activity never gets a null or wrongly
        // typed field from a successful bind.
        target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tvBonus, "field 'tvBonus'", TextView.class);
        target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tvDelay, "field 'tvDelay'", TextView.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
        target.tvBonus2 = Utils.findRequiredViewAsType(source, R.id.tvBonus2, "field 'tvBonus2'", TextView.class);
        target.tvDelay2 = Utils.findRequiredViewAsType(source, R.id.tvDelay2, "field 'tvDelay2'", TextView.class);
        target.tvTotalTime2 = Utils.findRequiredViewAsType(source, R.id.tvTotalTime2, "field 'tvTotalTime2'", TextView.class);
        // The banner container is typed as LinearLayout, so the layout element with this id must
        // be a LinearLayout or a subclass of it.
        target.layoutBannerAds = Utils.findRequiredViewAsType(source, R.id.layoutBannerAds, "field 'layoutBannerAds'", LinearLayout.class);
        target.tvAfterMoveBonus = Utils.findRequiredViewAsType(source, R.id.tvAfterMoveBonus, "field 'tvAfterMoveBonus'", TextView.class);
        target.tvAfterMoveBonus2 = Utils.findRequiredViewAsType(source, R.id.tvAfterMoveBonus2, "field 'tvAfterMoveBonus2'", TextView.class);
        target.tvAfterMoveDelay = Utils.findRequiredViewAsType(source, R.id.tvAfterMoveDelay, "field 'tvAfterMoveDelay'", TextView.class);
        target.tvAfterMoveDelay2 = Utils.findRequiredViewAsType(source, R.id.tvAfterMoveDelay2, "field 'tvAfterMoveDelay2'", TextView.class);
        target.tvNamePlayer1 = Utils.findRequiredViewAsType(source, R.id.tvNamePlayer1, "field 'tvNamePlayer1'", TextView.class);
        target.tvNamePlayer2 = Utils.findRequiredViewAsType(source, R.id.tvNamePlayer2, "field 'tvNamePlayer2'", TextView.class);
        // btnPurchase is both a field and a click target. It is found once as a plain View,
        // castView checks it is an ImageView before storing it, and the same View receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.btnPurchase, "field 'btnPurchase' and method 'onViewClicked'");
        target.btnPurchase = Utils.castView(view, R.id.btnPurchase, "field 'btnPurchase'", ImageView.class);
        btnPurchaseView = view;
        // Like every listener here, this one passes the clicked view to onViewClicked, so the
        // handler must branch on the view id to tell the twenty-one sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Kept as a plain View with no cast and no click listener, so any View type in the layout
        // fits.
        target.layoutLoad = Utils.findRequiredView(source, R.id.layoutLoad, "field 'layoutLoad'");
        // The back view has no activity field; its only binding is the click route to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        btnBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the re-enable step it posts
        // to the main thread has run, which screens out rapid double taps on any of these views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMore, "method 'onViewClicked'");
        btnMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The clickable rows below are bound as bare Views, so their layout elements can be of any
        // type; only the ids must exist.
        view = Utils.findRequiredView(source, R.id.layoutBonus, "method 'onViewClicked'");
        layoutBonusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutDelay, "method 'onViewClicked'");
        layoutDelayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layoutTotalTime and layoutTotalTime2 are bound the same way; onViewClicked can tell them
        // apart only by id.
        view = Utils.findRequiredView(source, R.id.layoutTotalTime, "method 'onViewClicked'");
        layoutTotalTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutBonus2, "method 'onViewClicked'");
        layoutBonus2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutDelay2, "method 'onViewClicked'");
        layoutDelay2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutTotalTime2, "method 'onViewClicked'");
        layoutTotalTime2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // If a later required lookup throws, the listeners already attached stay on their views,
        // because the constructor does not roll them back.
        view = Utils.findRequiredView(source, R.id.btnStart, "method 'onViewClicked'");
        btnStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The after-move rows have ids separate from layoutBonus and layoutDelay, so onViewClicked
        // receives them as four distinct ids.
        view = Utils.findRequiredView(source, R.id.layoutAfterMoveBonus, "method 'onViewClicked'");
        layoutAfterMoveBonusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAfterMoveDelay, "method 'onViewClicked'");
        layoutAfterMoveDelayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAfterMoveBonus2, "method 'onViewClicked'");
        layoutAfterMoveBonus2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAfterMoveDelay2, "method 'onViewClicked'");
        layoutAfterMoveDelay2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSettingSound, "method 'onViewClicked'");
        btnSettingSoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Save and load are two more ids for onViewClicked; anything they trigger is decided by
        // that method.
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoad, "method 'onViewClicked'");
        btnLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name rows llName1 and llName2 are clickable containers, bound without a cast.
        view = Utils.findRequiredView(source, R.id.llName1, "method 'onViewClicked'");
        llName1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llName2, "method 'onViewClicked'");
        llName2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnSetAs1 and btnSetAs2 are the last click targets. A new target needs a field here, a
        // lookup with a listener in the constructor, and a matching detach in unbind.
        view = Utils.findRequiredView(source, R.id.btnSetAs1, "method 'onViewClicked'");
        btnSetAs1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSetAs2, "method 'onViewClicked'");
        btnSetAs2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before the null check, so the fields can still be cleared
        // after this.target is nulled.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail fast instead of clearing the
        // fields twice.
        this.target = null;

        // Clears exactly the fifteen activity fields set in the constructor, btnPurchase and
        // layoutLoad included; a field added there must be cleared here too.
        target.tvBonus = null;
        target.tvDelay = null;
        target.tvTotalTime = null;
        target.tvBonus2 = null;
        target.tvDelay2 = null;
        target.tvTotalTime2 = null;
        target.layoutBannerAds = null;
        target.tvAfterMoveBonus = null;
        target.tvAfterMoveBonus2 = null;
        target.tvAfterMoveDelay = null;
        target.tvAfterMoveDelay2 = null;
        target.tvNamePlayer1 = null;
        target.tvNamePlayer2 = null;
        target.btnPurchase = null;
        target.layoutLoad = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the activity through the anonymous listeners, which capture target.
        btnPurchaseView.setOnClickListener(null);
        btnPurchaseView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnMoreView.setOnClickListener(null);
        btnMoreView = null;
        // Detaching follows the binding order, but the order does not change the result because
        // each detach is independent.
        layoutBonusView.setOnClickListener(null);
        layoutBonusView = null;
        layoutDelayView.setOnClickListener(null);
        layoutDelayView = null;
        layoutTotalTimeView.setOnClickListener(null);
        layoutTotalTimeView = null;
        layoutBonus2View.setOnClickListener(null);
        layoutBonus2View = null;
        layoutDelay2View.setOnClickListener(null);
        layoutDelay2View = null;
        layoutTotalTime2View.setOnClickListener(null);
        layoutTotalTime2View = null;
        btnStartView.setOnClickListener(null);
        btnStartView = null;
        layoutAfterMoveBonusView.setOnClickListener(null);
        layoutAfterMoveBonusView = null;
        layoutAfterMoveDelayView.setOnClickListener(null);
        layoutAfterMoveDelayView = null;
        layoutAfterMoveBonus2View.setOnClickListener(null);
        layoutAfterMoveBonus2View = null;
        layoutAfterMoveDelay2View.setOnClickListener(null);
        layoutAfterMoveDelay2View = null;
        btnSettingSoundView.setOnClickListener(null);
        btnSettingSoundView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnLoadView.setOnClickListener(null);
        btnLoadView = null;
        llName1View.setOnClickListener(null);
        llName1View = null;
        llName2View.setOnClickListener(null);
        llName2View = null;
        btnSetAs1View.setOnClickListener(null);
        btnSetAs1View = null;
        btnSetAs2View.setOnClickListener(null);
        btnSetAs2View = null;
    }
}
