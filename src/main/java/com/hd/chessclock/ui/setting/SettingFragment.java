/*
 * Shows the sound and vibration settings as two switches and saves each change. initializeViews
 * injects the data manager first, because dataManager is null until then, and only then reads the
 * stored Setting and sets both switches from it. Each real toggle updates that same Setting
 * object, saves it and posts an update on the event bus so other screens can reload it.
 */
package com.hd.chessclock.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.hd.chessclock.MyApplication;
import com.hd.chessclock.R;
import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.db.model.Setting;
import com.hd.chessclock.ui.base.BaseFragment;
import com.hd.chessclock.utils.EventBusAction;
import com.hd.chessclock.utils.MessageEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.swSound)
    SwitchCompat swSound;
    @BindView(R.id.swVibrate)
    SwitchCompat swVibrate;

    @Inject
    IDataManager dataManager;

    /**
     * Read once in initializeViews and kept, so every later toggle changes and saves this same
     * object; it is null before initializeViews runs.
     */
    private Setting setting;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        MyApplication.getInstance().getAppComponent().inject(this);
        setting = dataManager.getSetting();
        swSound.setChecked(setting.isSound());
        swVibrate.setChecked(setting.isVibrate());
    }

    @OnCheckedChanged({R.id.swSound, R.id.swVibrate})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One handler serves both switches, and any id other than swSound is treated as the
        // vibrate switch.
        boolean isSound = buttonView.getId() == R.id.swSound;
        // Showing the stored values in initializeViews runs this too; only a change is saved.
        if ((isSound ? setting.isSound() : setting.isVibrate()) == isChecked) {
            return;
        }
        if (isSound) {
            setting.setSound(isChecked);
        } else {
            setting.setVibrate(isChecked);
        }
        dataManager.saveSetting(setting);
        // The same action, with no payload, is posted for either switch.
        EventBus.getDefault().post(new MessageEvent(EventBusAction.UPDATE_SETTING_SOUND, null));
    }

    @OnClick(R.id.btnBackSetting)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }
}
