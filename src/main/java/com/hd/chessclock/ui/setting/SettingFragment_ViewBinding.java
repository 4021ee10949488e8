/*
 * Connects the fragment's layout to its fields and handlers. The constructor finds the two
 * switches and the back button in the source view, stores the switches in the fragment and routes
 * check changes to onCheckedChanged and clicks to onViewClicked. It keeps its own references to
 * the three views so that unbind can detach every listener and null the fragment's fields. Unbind
 * may run only once, and a second call throws.
 */
package com.hd.chessclock.ui.setting;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hd.chessclock.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    private View swSoundView;
    private View swVibrateView;
    private View btnBackSettingView;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // The lookup fails if the id is missing from the layout, and the description names the
        // field and method involved.
        view = Utils.findRequiredView(source, R.id.swSound, "field 'swSound' and method 'onCheckedChanged'");
        target.swSound = Utils.castView(view, R.id.swSound, "field 'swSound'", SwitchCompat.class);
        swSoundView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.swVibrate, "field 'swVibrate' and method 'onCheckedChanged'");
        target.swVibrate = Utils.castView(view, R.id.swVibrate, "field 'swVibrate'", SwitchCompat.class);
        swVibrateView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBackSetting, "method 'onViewClicked'");
        btnBackSettingView = view;
        // The back button gets a debouncing listener, so a burst of taps reaches onViewClicked as
        // one click, while the switches get plain listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // Clearing target first marks the binding as released, so a repeated unbind stops here
        // instead of touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swSound = null;
        target.swVibrate = null;

        ((CompoundButton) swSoundView).setOnCheckedChangeListener(null);
        swSoundView = null;
        ((CompoundButton) swVibrateView).setOnCheckedChangeListener(null);
        swVibrateView = null;
        // With the listeners removed, the views no longer call into a fragment that has been
        // released.
        btnBackSettingView.setOnClickListener(null);
        btnBackSettingView = null;
    }
}
