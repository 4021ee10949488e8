/*
 * Shows the end-of-game screen: the winning player's name and icon, and each player's name and
 * move count. All of these are read from the arguments that newInstance stores. Clicking btnFinish
 * backs out through the activity. Whenever the fragment's view is destroyed, it posts a RESET_GAME
 * event on the default EventBus. The argument bundle is the only carrier of state, because
 * onSaveInstanceState is overridden to save nothing.
 */
package com.hd.chessclock.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hd.chessclock.R;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Player;
import com.hd.chessclock.ui.base.BaseFragment;
import com.hd.chessclock.utils.AppConstant;
import com.hd.chessclock.utils.EventBusAction;
import com.hd.chessclock.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class ResultFragment extends BaseFragment {

    @BindView(R.id.tvWonPlayer)
    TextView tvWonPlayer;
    @BindView(R.id.ivIconWin1)
    ImageView ivIconWin1;
    @BindView(R.id.tvResultName1)
    TextView tvResultName1;
    @BindView(R.id.tvResultTime1)
    TextView tvResultTime1;
    @BindView(R.id.tvResultMove1)
    TextView tvResultMove1;
    @BindView(R.id.ivIconWin2)
    ImageView ivIconWin2;
    @BindView(R.id.tvResultName2)
    TextView tvResultName2;
    @BindView(R.id.tvResultTime2)
    TextView tvResultTime2;
    @BindView(R.id.tvResultMove2)
    TextView tvResultMove2;
    @BindView(R.id.viewResult)
    LinearLayout viewResult;
    @BindView(R.id.btnFinish)
    TextView btnFinish;
    @BindView(R.id.layoutResult)
    RelativeLayout layoutResult;

    private GameConfig gameConfig;
    private int playerWin;
    private int move1;
    private int move2;

    /**
     * Packs the winner number, both move counts and the config under AppConstant keys.
     * initializeViews reads them back, using -1 as the default for any missing int.
     */
    public static ResultFragment newInstance(int playerWin, int move1, int move2, GameConfig gameConfig) {
        Bundle args = new Bundle();
        ResultFragment fragment = new ResultFragment();
        args.putInt(AppConstant.DATA_INSTANCE_PLAYER_WIN, playerWin);
        args.putInt(AppConstant.DATA_INSTANCE_MOVE_1, move1);
        args.putInt(AppConstant.DATA_INSTANCE_MOVE_2, move2);
        args.putParcelable(AppConstant.DATA_INSTANCE_GAME_CONFIG_IN_RESULT, gameConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(getActivity());
        playerWin = getArguments().getInt(AppConstant.DATA_INSTANCE_PLAYER_WIN, -1);
        move1 = getArguments().getInt(AppConstant.DATA_INSTANCE_MOVE_1, -1);
        move2 = getArguments().getInt(AppConstant.DATA_INSTANCE_MOVE_2, -1);
        gameConfig = getArguments().getParcelable(AppConstant.DATA_INSTANCE_GAME_CONFIG_IN_RESULT);

        // With no config in the arguments, every label keeps its layout default.
        if (gameConfig != null) {
            Player player1 = gameConfig.getPlayer1();
            Player player2 = gameConfig.getPlayer2();

            // Any value other than 1 shows player2 as the winner. For example, 2 and the -1
            // default both reach the else branch.
            if (playerWin == 1) {
                // Concatenating with an empty string turns a null name into the text "null"
                // instead of passing null to setText.
                tvWonPlayer.setText("" + player1.getName());
                ivIconWin1.setVisibility(View.VISIBLE);
                ivIconWin2.setVisibility(View.GONE);
            } else {
                tvWonPlayer.setText("" + player2.getName());
                ivIconWin1.setVisibility(View.GONE);
                ivIconWin2.setVisibility(View.VISIBLE);
            }

            tvResultName1.setText(gameConfig.getPlayer1().getName());
            tvResultName2.setText(gameConfig.getPlayer2().getName());
            // The label is the move string, a space, then the count, e.g. the move string followed
            // by " 12".
            tvResultMove1.setText(getActivity().getResources().getString(R.string.move) + " " + move1);
            tvResultMove2.setText(getActivity().getResources().getString(R.string.move) + " " + move2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_result;
    }

    /**
     * The body is empty and calls no super, so nothing is added to the saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @OnClick(R.id.btnFinish)
    public void onViewClicked() {
        // getActivity returns null once the fragment is detached. The check keeps a late click
        // from crashing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        // This runs on every destruction of the view, not only after btnFinish, so leaving this
        // screen by any route posts a game reset.
        super.onDestroyView();
        EventBus.getDefault().post(new MessageEvent(EventBusAction.RESET_GAME, null));
    }

    /**
     * Converts "h:m:s" or "m:s" to seconds, e.g. "1:02:03" gives 3723 and "02:03" gives 123. The
     * three-part parse runs first; with only two parts, arrTime[2] throws, and the catch reparses
     * the text as minutes and seconds. A non-numeric part met in the catch path throws
     * NumberFormatException to the caller.
     */
    private int getTimeResidual(String time) {
        int second;
        String arrTime[] = time.split(":");

        try {
            int hour = Integer.parseInt(arrTime[0]);
            int minute = Integer.parseInt(arrTime[1]);
            int timeHour = hour * 60 * 60;
            int timeMinute = minute * 60;
            second = timeHour + timeMinute + Integer.parseInt(arrTime[2]);
        } catch (Exception e) {
            int minute = Integer.parseInt(arrTime[0]);
            int timeMinute = minute * 60;
            second = timeMinute + Integer.parseInt(arrTime[1]);
        }
        return second;
    }
}
