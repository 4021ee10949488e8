/*
 * Shows and edits the per-player clock settings of one GameConfig before a game starts.
 * `initialize` reads the config and an edit flag from the Intent, renders both players and adds a
 * banner. Each setting row opens a child fragment in `layoutChild` that receives the same
 * `gameConfig`. Changed configs come back as EventBus messages in `onMessageEvent`, which replaces
 * `gameConfig` and re-renders. Save either stores the config in place or asks for a new name
 * first, and Start posts `CHANGE_GAME_CONFIG` and closes the screen, possibly after an
 * interstitial ad.
 */
package com.hd.chessclock.ui.setting;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.github.florent37.viewanimator.ViewAnimator;
import com.hd.chessclock.MyApplication;
import com.hd.chessclock.R;
import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Player;
import com.hd.chessclock.data.db.model.TypeData;
import com.hd.chessclock.data.network.response.Config;
import com.hd.chessclock.ui.base.BaseActivity;
import com.hd.chessclock.ui.list_game_config.ListGameConfigActivity;
import com.hd.chessclock.ui.purchase.PurchaseActivity;
import com.hd.chessclock.utils.AdUtil.BannerUtils;
import com.hd.chessclock.utils.AdUtil.InterstitialUtils;
import com.hd.chessclock.utils.AppConstant;
import com.hd.chessclock.utils.CommonUtil;
import com.hd.chessclock.utils.EventBusAction;
import com.hd.chessclock.utils.MessageEvent;
import com.hd.chessclock.utils.MyTimeUtils;

import javax.inject.Inject;

import me.drakeet.support.toast.ToastCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity {

    
    @BindView(R.id.tvBonus)
    TextView tvBonus;
    @BindView(R.id.tvDelay)
    TextView tvDelay;
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;
    
    @BindView(R.id.tvBonus2)
    TextView tvBonus2;
    @BindView(R.id.tvDelay2)
    TextView tvDelay2;
    @BindView(R.id.tvTotalTime2)
    TextView tvTotalTime2;
    @BindView(R.id.layoutBannerAds)
    LinearLayout layoutBannerAds;
    @BindView(R.id.tvAfterMoveBonus)
    TextView tvAfterMoveBonus;
    @BindView(R.id.tvAfterMoveBonus2)
    TextView tvAfterMoveBonus2;
    @BindView(R.id.tvAfterMoveDelay)
    TextView tvAfterMoveDelay;
    @BindView(R.id.tvAfterMoveDelay2)
    TextView tvAfterMoveDelay2;
    @BindView(R.id.tvNamePlayer1)
    TextView tvNamePlayer1;
    @BindView(R.id.tvNamePlayer2)
    TextView tvNamePlayer2;
    
    @Inject
    IDataManager dataManager;
    @BindView(R.id.btnPurchase)
    ImageView btnPurchase;

    /**
     * Working config that the fragments and dialogs read and change; it is replaced wholesale by
     * any config arriving through EventBus, and a null value makes `updateData` close the screen.
     */
    private GameConfig gameConfig;
    /**
     * Read from the Intent with a default of true, so a missing extra is treated as editing an
     * existing config; it decides whether `layoutLoad` shows and what Save does.
     */
    private boolean isEdit;
    private DataFragment dataFragment;
    /**
     * Holds the latest name dialog; the focus listener reads this field rather than a local, so it
     * acts on whichever dialog was created last.
     */
    private AlertDialog alertDialog;
    @BindView(R.id.layoutLoad)
    View layoutLoad;
    private SettingFragment settingFragment;
    private Config config;
    private ChooseTimeFragment chooseTimeFragment;
    private ViewAnimator viewAnimator;
    /**
     * Distinct codes passed to `showCreateNameGameConfig` to pick the title, hint and save action
     * of the name dialog.
     */
    private int DIALOG_CREATE_NAME_CONFIG = 1;
    private int DIALOG_CREATE_NAME_PLAYER_1 = 2;
    private int DIALOG_CREATE_NAME_PLAYER_2 = 3;
    
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        
        ButterKnife.bind(this);
        MyApplication.getInstance().getAppComponent().inject(this);
        this.config = dataManager.getConfigLocal();
        
        // May be null when the extra is absent; `updateData` then calls finish.
        gameConfig = getIntent().getParcelableExtra(AppConstant.GAME_CONFIG);
        
        
        isEdit = getIntent().getBooleanExtra(AppConstant.IS_EDIT,true);
        // The load button area is shown only for a new config (`isEdit` false), where saving
        // creates a named copy.
        layoutLoad.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        // finish inside `updateData` does not return from this method, so the ad and
        // purchase-button steps below still run.
        updateData();
        initAds();

        // The purchase button bounces forever while visible; the animator is kept so it can be
        // cancelled when the button is tapped, the purchase completes or the screen is destroyed.
        btnPurchase.setVisibility(dataManager.isPurchased() ? View.GONE : View.VISIBLE);
        if (btnPurchase.getVisibility()==View.VISIBLE){
            viewAnimator = ViewAnimator.animate(btnPurchase)
                    .bounce()
                    .duration(2000)
                    .repeatMode(ValueAnimator.RESTART)
                    .repeatCount(ValueAnimator.INFINITE)
                    .start();
        }

    }

    private void initAds() {
        // A banner is added only when the network is up, a locally cached `Config` exists, it
        // enables banners and nothing has been purchased.
        if(NetworkUtils.isConnected() && config!=null) {
            if (config.isShowBanner() && !dataManager.isPurchased()) {
                BannerUtils.addBanner(this,layoutBannerAds,null);
            }
        }

    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Each branch re-renders from the event's `GameConfig`, which must be non-null or
        // `updateData` finishes the activity.
        switch (event.action) {
            case EventBusAction.UPDATE_DATA_SETTING:
                gameConfig = (GameConfig) event.object;
                updateData();
                // The row fragments are added to the back stack, so this back press removes the
                // open fragment once it has delivered its result.
                onBackPressed();
                break;
            case EventBusAction.LOAD_GAME_CONFIG:
                gameConfig = (GameConfig) event.object;
                updateData();
                break;
            case EventBusAction.UPDATE_PURCHASE:
                updatePurchase();
                break;
            default:
                break;
        }
    }

    /**
     * Renders both players from `gameConfig`; a null config closes the screen instead.
     */
    private void updateData() {
        if (gameConfig != null) {
            setDataPlayer1(this.gameConfig.getPlayer1());
            setDataPlayer2(this.gameConfig.getPlayer2());
        }else {
            finish();
        }
    }
    
    @OnClick({R.id.btnBack,R.id.btnMore, R.id.layoutBonus, R.id.layoutDelay, R.id.layoutTotalTime, R.id.layoutBonus2, R.id.layoutDelay2, R.id.layoutTotalTime2, R.id.btnStart, R.id.layoutAfterMoveBonus, R.id.layoutAfterMoveDelay, R.id.layoutAfterMoveBonus2, R.id.layoutAfterMoveDelay2, R.id.btnSettingSound, R.id.btnSave, R.id.btnLoad,  R.id.llName1,R.id.llName2,  R.id.btnSetAs1, R.id.btnSetAs2, R.id.btnPurchase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnMore:
                CommonUtil.moreApp(this,config.getPublisher());
                break;
            case R.id.btnLoad:
                Intent intent = new Intent(SettingActivity.this, ListGameConfigActivity.class);
                // The false flag tells the list screen it was not opened from the main screen.
                intent.putExtra(AppConstant.IS_FROM_MAIN,false);
                startActivity(intent);
                break;
            case R.id.btnSetAs1:
                // Passes player 2 to `setNewPlayer1` and then redraws only player 1's row from
                // what `getPlayer1` now returns; btnSetAs2 is the mirror case.
                gameConfig.setNewPlayer1(gameConfig.getPlayer2());
                setDataPlayer1(this.gameConfig.getPlayer1());
                break;
            case R.id.btnSetAs2:
                gameConfig.setNewPlayer2(gameConfig.getPlayer1());
                setDataPlayer2(this.gameConfig.getPlayer2());
                break;
            case R.id.btnSave:
                // In edit mode the config is stored under its existing identity, and
                // `RELOAD_LIST_GAME_CONFIG` is posted so the list screen refreshes before this one
                // closes.
                if (isEdit) {
                    dataManager.insertOrUpdateGameConfig(this.gameConfig);
                    ToastCompat.makeText(SettingActivity.this,getResources().getString(R.string.save_setting_success), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new MessageEvent(EventBusAction.RELOAD_LIST_GAME_CONFIG,null));
                    finish();
                }else {
                    // A new config is not stored here; it is saved only after a unique name is
                    // entered in the dialog.
                    showCreateNameGameConfig(DIALOG_CREATE_NAME_CONFIG);
                }
                break;
            case R.id.btnSettingSound:
                settingFragment = new SettingFragment();
                if (!settingFragment.isAdded()) {
                    // Added into `layoutChild` without hiding the current content and onto the
                    // back stack, so Back dismisses it.
                    FragmentUtils.add(getSupportFragmentManager(), settingFragment, R.id.layoutChild, false, true);
                }
                break;
            case R.id.btnPurchase:
                // Stops the endless bounce before leaving; `updatePurchase` restarts or cancels it
                // when an `UPDATE_PURCHASE` event arrives.
                if (viewAnimator!=null) viewAnimator.cancel();
                ActivityUtils.startActivity(PurchaseActivity.class);
                break;
            case R.id.btnStart:
                // All three paths end by posting `CHANGE_GAME_CONFIG` and finishing. Only a
                // connected device with a cached config that enables interstitials and no purchase
                // waits for the ad to close first.
                if(NetworkUtils.isConnected() && config!=null) {
                    if (config.isShowInterstitial() && !dataManager.isPurchased()) {
                        InterstitialUtils.getInstance().showInterstitialAd(new InterstitialUtils.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                // Reads the `gameConfig` field when the ad closes, so any
                                // event-driven change made while the ad was showing is what gets
                                // posted.
                                EventBus.getDefault().post(new MessageEvent(EventBusAction.CHANGE_GAME_CONFIG,gameConfig));
                                finish();
                            }
                        });
                    }else {
                        EventBus.getDefault().post(new MessageEvent(EventBusAction.CHANGE_GAME_CONFIG,gameConfig));
                        finish();
                    }
                }else {
                    EventBus.getDefault().post(new MessageEvent(EventBusAction.CHANGE_GAME_CONFIG,gameConfig));
                    finish();
                }

                break;
            // Bonus, delay and after-move rows open `DataFragment`, while total time opens
            // `ChooseTimeFragment`; the `_2` types target player 2.
            case R.id.layoutDelay:
                addDataFragment(TypeData.TYPE_DELAY_TIME);
                break;
            case R.id.layoutBonus:
                addDataFragment(TypeData.TYPE_BONUS_TIME);
                break;
            case R.id.layoutTotalTime:
                addChooseTimeFragment(TypeData.TYPE_TOTAL_TIME);
                break;
            case R.id.layoutBonus2:
                addDataFragment(TypeData.TYPE_BONUS_TIME_2);
                break;
            case R.id.layoutDelay2:
                addDataFragment(TypeData.TYPE_DELAY_TIME_2);
                break;
            case R.id.layoutTotalTime2:
                addChooseTimeFragment(TypeData.TYPE_TOTAL_TIME_2);
                break;
            case R.id.layoutAfterMoveBonus:
                addDataFragment(TypeData.TYPE_MOVE_BONUS);
                break;
            case R.id.layoutAfterMoveDelay:
                addDataFragment(TypeData.TYPE_MOVE_DELAY);
                break;
            case R.id.layoutAfterMoveBonus2:
                addDataFragment(TypeData.TYPE_MOVE_BONUS_2);
                break;
            case R.id.layoutAfterMoveDelay2:
                addDataFragment(TypeData.TYPE_MOVE_DELAY_2);
                break;
            case R.id.llName1:
                showCreateNameGameConfig(DIALOG_CREATE_NAME_PLAYER_1);
                break;
            case R.id.llName2:
                showCreateNameGameConfig(DIALOG_CREATE_NAME_PLAYER_2);
                break;
        }
    }

    /**
     * Fills player 1's rows; `model` must be non-null. `getTime` is passed to `secondsToTime`, so
     * the total is held in seconds.
     */
    private void setDataPlayer1(Player model) {
        tvBonus.setText(getTimeString(model.getBonusTime()));
        tvAfterMoveBonus.setText(getMoveString(model.getBonusAfterMove()));
        tvDelay.setText(getTimeString(model.getDelayTime()));
        tvAfterMoveDelay.setText(getMoveString(model.getDelayAfterMove()));
        tvTotalTime.setText(MyTimeUtils.secondsToTime(model.getTime()));
        tvNamePlayer1.setText(model.getName());
    }

    /**
     * Same as `setDataPlayer1` but for the player 2 views, so both rows stay in sync when a config
     * is reloaded.
     */
    private void setDataPlayer2(Player model) {
        tvBonus2.setText(getTimeString(model.getBonusTime()));
        tvAfterMoveBonus2.setText(getMoveString(model.getBonusAfterMove()));
        tvDelay2.setText(getTimeString(model.getDelayTime()));
        tvAfterMoveDelay2.setText(getMoveString(model.getDelayAfterMove()));
        tvTotalTime2.setText(MyTimeUtils.secondsToTime(model.getTime()));
        tvNamePlayer2.setText(model.getName());

    }

    /**
     * Builds a new fragment for the chosen setting type around the current config, replacing the
     * previous reference each time.
     */
    private void addDataFragment(TypeData type) {
        dataFragment = DataFragment.newInstance(type, gameConfig);
        if (!dataFragment.isAdded()) {
            FragmentUtils.add(getSupportFragmentManager(), dataFragment, R.id.layoutChild, false, true);
        }

    }

    private void addChooseTimeFragment(TypeData typeData) {
        chooseTimeFragment = ChooseTimeFragment.newInstance(typeData, gameConfig);
        if (!chooseTimeFragment.isAdded()) {
            FragmentUtils.add(getSupportFragmentManager(), chooseTimeFragment, R.id.layoutChild, false, true);
        }
    }

    /**
     * Plural unit only above 1, so 0 and 1 both take the singular string: 1 gives "1 " plus
     * `setting_unit_time`, and 3 gives "3 " plus `setting_unit_times`.
     */
    private String getTimeString(int count) {
        return count > 1 ? count + " " + getResources().getString(R.string.setting_unit_times) : count + " " + getResources().getString(R.string.setting_unit_time);
    }

    /**
     * Same singular and plural rule as `getTimeString`, using the move unit strings: 1 is singular
     * and 2 is plural.
     */
    private String getMoveString(int count) {
        return count > 1 ? count + " " + getResources().getString(R.string.setting_unit_moves) : count + " " + getResources().getString(R.string.setting_unit_move);
    }
    
    /**
     * One dialog serves three purposes chosen by `type`. It either names a new saved config or
     * renames one player, and on a rejected name it reopens itself to ask again.
     */
    public void showCreateNameGameConfig(int type) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.dialog_input_name_config, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        final EditText edtName = dialogView.findViewById(R.id.edtName);
        if (type == DIALOG_CREATE_NAME_CONFIG){
            tvTitle.setText(getResources().getString(R.string.name_setting));
            edtName.setHint(getResources().getString(R.string.input_name_setting));
        }else if (type == DIALOG_CREATE_NAME_PLAYER_1){
            tvTitle.setText(getResources().getString(R.string.name_player_1));
            edtName.setHint(getResources().getString(R.string.input_name_player1));
        }else if (type == DIALOG_CREATE_NAME_PLAYER_2){
            tvTitle.setText(getResources().getString(R.string.name_player_2));
            edtName.setHint(getResources().getString(R.string.input_name_player2));
        }

        edtName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        dialogBuilder.setPositiveButton(getResources().getString(R.string.save), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Trimmed, so " Blitz " is checked and stored as "Blitz".
                String name = edtName.getText().toString().trim();
                if (type == DIALOG_CREATE_NAME_CONFIG){
                    // A config with this name already stored is rejected with a toast and a fresh
                    // dialog. Otherwise a new `GameConfig` is built from the current players and
                    // saved, and the screen stays open.
                    if (dataManager.getGameConfig(name)==null){
                        GameConfig gameConfig = new GameConfig(name,SettingActivity.this.gameConfig.getPlayer1(),SettingActivity.this.gameConfig.getPlayer2());
                        dataManager.insertOrUpdateGameConfig(gameConfig);
                        ToastCompat.makeText(getBaseContext(), getResources().getString(R.string.save_setting_success), Toast.LENGTH_SHORT).show();
                    }else {
                        // Reopening is skipped once the activity is finishing, so no dialog is
                        // shown on a closing window.
                        if (!isFinishing()) {
                            ToastCompat.makeText(getBaseContext(), getResources().getString(R.string.gameconfig_exist), Toast.LENGTH_SHORT).show();
                            showCreateNameGameConfig(DIALOG_CREATE_NAME_CONFIG);
                        }
                    }

                }else if (type == DIALOG_CREATE_NAME_PLAYER_1){
                    // The two players' names must differ, compared case-sensitively ("Anna" and
                    // "anna" pass). The new name changes only the in-memory config until Save or
                    // Start.
                    if (!name.equals(gameConfig.getPlayer2().getName())){
                        gameConfig.getPlayer1().setName(name);
                        tvNamePlayer1.setText(name);
                    }else {
                        if (!isFinishing()) {
                            ToastCompat.makeText(getBaseContext(), getResources().getString(R.string.error_create_name), Toast.LENGTH_SHORT).show();
                            showCreateNameGameConfig(DIALOG_CREATE_NAME_PLAYER_1);
                        }
                    }

                }else if (type == DIALOG_CREATE_NAME_PLAYER_2){
                    // Mirror of the player 1 check: the name is rejected if it equals player 1's
                    // current name.
                    if (!name.equals(gameConfig.getPlayer1().getName())){
                        gameConfig.getPlayer2().setName(name);
                        tvNamePlayer2.setText(name);
                    }else {
                        if (!isFinishing()) {
                            ToastCompat.makeText(getBaseContext(), getResources().getString(R.string.error_create_name), Toast.LENGTH_SHORT).show();
                            showCreateNameGameConfig(DIALOG_CREATE_NAME_PLAYER_2);
                        }

                    }
                }
            }
        });
        dialogBuilder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        alertDialog = dialogBuilder.create();
        // The custom view is attached after create and before show, so it is in place when the
        // dialog first lays out.
        alertDialog.setView(dialogView);
        alertDialog.show();
        // Dialog buttons exist only once the dialog is shown, so their styling has to follow
        // `show()`.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(Color.WHITE);
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(Color.WHITE);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the infinite bounce so the animator does not keep running after the screen is
        // gone.
        if (viewAnimator!=null) viewAnimator.cancel();
    }

    /**
     * Re-reads the purchase state when an `UPDATE_PURCHASE` event arrives. If the button is still
     * visible, a new bounce animator replaces the field; if the button is now hidden, the current
     * animator is cancelled.
     */
    private void updatePurchase(){
        LogUtils.e("updatePurchase");
        btnPurchase.setVisibility(dataManager.isPurchased() ? View.GONE : View.VISIBLE);
        if (btnPurchase.getVisibility()==View.VISIBLE){
            viewAnimator = ViewAnimator.animate(btnPurchase)
                    .bounce()
                    .duration(2000)
                    .repeatMode(ValueAnimator.RESTART)
                    .repeatCount(ValueAnimator.INFINITE)
                    .start();
        }else if (viewAnimator!=null){
            viewAnimator.cancel();
        }
    }
}
