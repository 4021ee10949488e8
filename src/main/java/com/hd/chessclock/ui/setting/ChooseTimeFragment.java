/*
 * Lets the user edit one player's total time as hours, minutes and seconds. The TypeData argument
 * picks the player: TYPE_TOTAL_TIME_2 means player 2 and any other type means player 1. That
 * player's time in seconds is split across three pickers. Saving recombines them, writes the
 * result into the argument GameConfig and posts that config on EventBus as UPDATE_DATA_SETTING.
 */
package com.hd.chessclock.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hd.chessclock.R;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Player;
import com.hd.chessclock.data.db.model.TypeData;
import com.hd.chessclock.ui.base.BaseFragment;
import com.hd.chessclock.utils.AppConstant;
import com.hd.chessclock.utils.EventBusAction;
import com.hd.chessclock.utils.MessageEvent;

import me.drakeet.support.toast.ToastCompat;

import org.greenrobot.eventbus.EventBus;

public class ChooseTimeFragment extends BaseFragment {
    @BindView(R.id.tvTimeTitle)
    TextView tvTimeTitle;
    @BindView(R.id.npHour)
    NumberPicker npHour;
    @BindView(R.id.npMinute)
    NumberPicker npMinute;
    @BindView(R.id.npSecond)
    NumberPicker npSecond;

    private TypeData typeData;
    private GameConfig gameConfig;

    /**
     * Both values travel in the arguments bundle, so they come back when the fragment is
     * recreated.
     */
    public static ChooseTimeFragment newInstance(TypeData typeData, GameConfig gameConfig) {
        Bundle args = new Bundle();
        ChooseTimeFragment fragment = new ChooseTimeFragment();
        args.putSerializable(AppConstant.DATA_INSTANCE_TYPE_DATA, typeData);
        args.putParcelable(AppConstant.DATA_INSTANCE_GAME_CONFIG_IN_DATA, gameConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_time;
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        typeData = (TypeData) getArguments().getSerializable(AppConstant.DATA_INSTANCE_TYPE_DATA);
        gameConfig = getArguments().getParcelable(AppConstant.DATA_INSTANCE_GAME_CONFIG_IN_DATA);
        // Worked split for 5025 seconds: 5025/3600 = 1 hour; 5025%3600 = 1425, and 1425/60 = 23
        // minutes; 5025%60 = 45 seconds.
        int time = getPlayer().getTime();
        tvTimeTitle.setText(getString(R.string.setting_title_total_time, typeData == TypeData.TYPE_TOTAL_TIME_2 ? 2 : 1));
        npHour.setMinValue(0);
        // The hour picker stops at 23, so this editor covers totals up to 23:59:59.
        npHour.setMaxValue(23);
        npHour.setValue(time / 3600);
        npMinute.setMinValue(0);
        npMinute.setMaxValue(59);
        npMinute.setValue(time % 3600 / 60);
        npSecond.setMinValue(0);
        npSecond.setMaxValue(59);
        npSecond.setValue(time % 60);
    }

    @OnClick({R.id.btnSaveTime, R.id.btnCancelTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSaveTime:
                // Recombines the pickers, so 1 h 23 m 45 s gives 3600 + 1380 + 45 = 5025 seconds.
                int time = npHour.getValue() * 3600 + npMinute.getValue() * 60 + npSecond.getValue();
                // A zero total is rejected with a toast, and nothing is changed or posted.
                if (time == 0) {
                    ToastCompat.makeText(getContext(), getString(R.string.setting_error_zero_time), Toast.LENGTH_SHORT).show();
                    return;
                }
                getPlayer().setTime(time);
                // Saving does not close the fragment itself; only cancel calls onBackPressed.
                EventBus.getDefault().post(new MessageEvent(EventBusAction.UPDATE_DATA_SETTING, gameConfig));
                break;
            case R.id.btnCancelTime:
                getActivity().onBackPressed();
                break;
        }
    }

    private Player getPlayer() {
        return typeData == TypeData.TYPE_TOTAL_TIME_2 ? gameConfig.getPlayer2() : gameConfig.getPlayer1();
    }
}
