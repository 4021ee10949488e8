/*
 * Edits one numeric player setting chosen by the TypeData argument: delay time, move delay, bonus
 * time, or by default move bonus. Each applies to player 1, or to player 2 with a _2 type. One
 * picker gets the matching title, range and current value. Saving writes the picker value into the
 * same field of the argument GameConfig's player and posts that config on EventBus as
 * UPDATE_DATA_SETTING.
 */
package com.hd.chessclock.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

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

import org.greenrobot.eventbus.EventBus;

public class DataFragment extends BaseFragment {
    /**
     * Upper bound for the delay-time and bonus-time pickers.
     */
    private static final int MAX_SECONDS = 60;
    /**
     * Upper bound for the move-delay and move-bonus pickers.
     */
    private static final int MAX_MOVES = 100;

    @BindView(R.id.tvDataTitle)
    TextView tvDataTitle;
    @BindView(R.id.npData)
    NumberPicker npData;

    private TypeData typeData;
    private GameConfig gameConfig;

    public static DataFragment newInstance(TypeData typeData, GameConfig gameConfig) {
        Bundle args = new Bundle();
        DataFragment fragment = new DataFragment();
        args.putSerializable(AppConstant.DATA_INSTANCE_TYPE_DATA, typeData);
        args.putParcelable(AppConstant.DATA_INSTANCE_GAME_CONFIG_IN_DATA, gameConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        typeData = (TypeData) getArguments().getSerializable(AppConstant.DATA_INSTANCE_TYPE_DATA);
        gameConfig = getArguments().getParcelable(AppConstant.DATA_INSTANCE_GAME_CONFIG_IN_DATA);
        Player player = getPlayer();
        int title;
        int max;
        int value;
        // The same grouping is repeated in onViewClicked. A type must map to the same field in
        // both switches, or the picker would show one value and save into another.
        switch (typeData) {
            case TYPE_DELAY_TIME:
            case TYPE_DELAY_TIME_2:
                title = R.string.setting_title_delay;
                max = MAX_SECONDS;
                value = player.getDelayTime();
                break;
            case TYPE_MOVE_DELAY:
            case TYPE_MOVE_DELAY_2:
                title = R.string.setting_title_move_delay;
                max = MAX_MOVES;
                value = player.getDelayAfterMove();
                break;
            case TYPE_BONUS_TIME:
            case TYPE_BONUS_TIME_2:
                title = R.string.setting_title_bonus;
                max = MAX_SECONDS;
                value = player.getBonusTime();
                break;
            // Catches every type not listed above, including TYPE_MOVE_BONUS_2, and uses the
            // move-bonus field with a 0..100 range.
            default:
                title = R.string.setting_title_move_bonus;
                max = MAX_MOVES;
                value = player.getBonusAfterMove();
                break;
        }
        // The title format gets the player number. For example, TYPE_BONUS_TIME_2 gives
        // setting_title_bonus with 2, a 0..60 range and player 2's bonus time.
        tvDataTitle.setText(getString(title, isPlayer2() ? 2 : 1));
        // The range is set before the value because NumberPicker keeps setValue within the current
        // bounds.
        npData.setMinValue(0);
        npData.setMaxValue(max);
        npData.setValue(value);
    }

    @OnClick({R.id.btnSaveData, R.id.btnCancelData})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSaveData:
                // Read at save time; it lies within 0..max as set in initializeViews.
                int value = npData.getValue();
                Player player = getPlayer();
                switch (typeData) {
                    case TYPE_DELAY_TIME:
                    case TYPE_DELAY_TIME_2:
                        player.setDelayTime(value);
                        break;
                    case TYPE_MOVE_DELAY:
                    case TYPE_MOVE_DELAY_2:
                        player.setDelayAfterMove(value);
                        break;
                    case TYPE_BONUS_TIME:
                    case TYPE_BONUS_TIME_2:
                        player.setBonusTime(value);
                        break;
                    default:
                        player.setBonusAfterMove(value);
                        break;
                }
                // Only the save path posts; cancel just goes back without touching the config.
                EventBus.getDefault().post(new MessageEvent(EventBusAction.UPDATE_DATA_SETTING, gameConfig));
                break;
            case R.id.btnCancelData:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * True only for the four _2 types; any other type edits player 1.
     */
    private boolean isPlayer2() {
        return typeData == TypeData.TYPE_DELAY_TIME_2 || typeData == TypeData.TYPE_MOVE_DELAY_2
                || typeData == TypeData.TYPE_BONUS_TIME_2 || typeData == TypeData.TYPE_MOVE_BONUS_2;
    }

    private Player getPlayer() {
        return isPlayer2() ? gameConfig.getPlayer2() : gameConfig.getPlayer1();
    }
}
