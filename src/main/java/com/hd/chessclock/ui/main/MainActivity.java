/*
 * Runs a two-player chess clock screen. Tapping one player's half greys it and asks the presenter
 * to run the other player's clock, and the presenter calls back through the MainContract.View
 * methods to redraw times, move counts and delay or bonus indicators, or to end the game with a
 * result overlay. initialize injects the presenter and data manager, attaches the view and
 * requests the game config, and the success callback starts a new game. Event-bus messages replace
 * the config, reset the game, reload the sound setting or refresh ads after a purchase, and the
 * game pauses on leaving the screen, on the pause or reset buttons and on back press.
 */
package com.hd.chessclock.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.hd.chessclock.MyApplication;
import com.hd.chessclock.R;
import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.data.db.model.Setting;
import com.hd.chessclock.data.network.response.Config;
import com.hd.chessclock.ui.base.BaseActivity;
import com.hd.chessclock.ui.list_game_config.ListGameConfigActivity;
import com.hd.chessclock.ui.purchase.PurchaseActivity;
import com.hd.chessclock.ui.setting.SettingActivity;
import com.hd.chessclock.utils.AdUtil.BannerUtils;
import com.hd.chessclock.utils.AdUtil.NativeAdsUtils;
import com.hd.chessclock.utils.AppConstant;
import com.hd.chessclock.utils.CommonUtil;
import com.hd.chessclock.utils.DialogUtil;
import com.hd.chessclock.utils.EventBusAction;
import com.hd.chessclock.utils.MessageEvent;
import com.hsalf.smilerating.SmileRating;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainContract.View {

    /**
     * Obtained in initialize and used for a 50 ms pulse on each clock switch when the vibrate
     * setting is on.
     */
    private Vibrator vibrator;
    /**
     * Holds the most recently created sound player; each one releases itself when playback
     * completes, and onDestroy also releases whichever one is held here.
     */
    private MediaPlayer mediaPlayer;

    @BindView(R.id.tvName1) TextView tvName1;
    @BindView(R.id.tvName2) TextView tvName2;
    @BindView(R.id.tvTime1) TextView tvTime1;
    @BindView(R.id.tvTime2) TextView tvTime2;
    @BindView(R.id.tvCount1) TextView tvCount1;
    @BindView(R.id.tvCount2) TextView tvCount2;
    @BindView(R.id.tvBonus1) TextView tvBonus1;
    @BindView(R.id.tvBonus2) TextView tvBonus2;
    @BindView(R.id.layout1) RelativeLayout layout1;
    @BindView(R.id.layout2) RelativeLayout layout2;
    @BindView(R.id.layoutDelay1) LinearLayout layoutDelay1;
    @BindView(R.id.layoutDelay2) LinearLayout layoutDelay2;
    @BindView(R.id.tvDelayTime1) TextView tvDelayTime1;
    @BindView(R.id.tvDelayTime2) TextView tvDelayTime2;
    @BindView(R.id.btnPause) RelativeLayout btnPause;
    @BindView(R.id.btnRate) RelativeLayout btnRate;
    @BindView(R.id.layoutMain) View layoutMain;
    @BindView(R.id.viewUnselect1) View viewUnselect1;
    @BindView(R.id.viewUnselect2) View viewUnselect2;
    @BindView(R.id.layoutBannerAds)
    LinearLayout layoutBannerAds;

    @Inject MainPresenter presenter;
    @Inject IDataManager dataManager;
    /**
     * Package-visible so the Icepick helper can write it on restore and read it on save;
     * initialize also reloads it from the data manager. It may be null, so every use checks it
     * first.
     */
    Config config;

    /**
     * Null until getGameConfigSuccess or a CHANGE_GAME_CONFIG event sets it; updateTime reads the
     * player names from it, so the presenter must not report times before one of those has run.
     */
    private GameConfig gameConfig;
    /**
     * Read on every switch and time-up to decide on vibration and sound; replaced when an
     * UPDATE_SETTING_SOUND event arrives.
     */
    private Setting setting;
    /**
     * Built once in initialize; its layout also contains the native ad container, which
     * addNativeAd and updatePurchase look up through this dialog.
     */
    private Dialog dialogReset;
    private AlertDialog alertDialog;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initBeforeSetContent(Bundle savedInstanceState) {
        super.initBeforeSetContent(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (dialogReset != null && dialogReset.isShowing()) {
            dialogReset.dismiss();
        }
        if(mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (presenter != null) {
            presenter.dropView();
        }
        NativeAdsUtils.destroy(nativeAd);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseGame();
    }

    /**
     * Order matters: injection fills presenter and dataManager, which every later step uses;
     * takeView precedes getGameConfig so the success callback has a view to reach;
     * createDialogReset must precede addNativeAd, whose container lives inside that dialog.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        MyApplication.getInstance().getAppComponent().inject(this);
        this.config = dataManager.getConfigLocal();
        presenter.takeView(this);
        presenter.getGameConfig();
        this.setting = dataManager.getSetting();
        this.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        deactiveAll();
        checkUpdate();
        createDialogReset();
        addNativeAd();
        openPurchaseScreenIfNeeded();
    }

    /**
     * The purchase screen opens only for a non-purchasing user whose open count is exactly 2 and
     * whose remote config enables in-app purchase; onOpen is recorded only in that branch.
     */
    private void openPurchaseScreenIfNeeded() {
        if (!dataManager.isPurchased() && dataManager.getOpenCount() == 2 && dataManager.getConfigLocal().isShowIAP()) {
            startActivity(new Intent(this, PurchaseActivity.class));
            dataManager.onOpen();
        }
    }

    private UnifiedNativeAd nativeAd;

    /**
     * The large native ad is placed inside the reset dialog rather than the main layout, and only
     * when not purchased, online and allowed by config; the returned ad is kept for destruction in
     * onDestroy.
     */
    private void addNativeAd() {
        ViewGroup layoutNativeAds = dialogReset.findViewById(R.id.layoutNativeAds);
        if (!dataManager.isPurchased() && NetworkUtils.isConnected() && dataManager.getConfigLocal().isShowNative()) {
            nativeAd = NativeAdsUtils.addLargeNativeAd(this, layoutNativeAds, null);
        }
    }

    /**
     * Called only from updatePurchase, so the banner appears only after an UPDATE_PURCHASE event
     * for a non-purchasing user while online and with banners enabled in config.
     */
    private void addBannerAds() {
        if (NetworkUtils.isConnected() && config != null && config.isShowBanner() && !dataManager.isPurchased()) {
            BannerUtils.addBanner(this, layoutBannerAds, null);
        }
    }

    /**
     * Checks Google Play for a newer release and shows a non-cancelable dialog; Update opens the
     * store page for the fixed package id through CommonUtil.likeApp, and Later only closes it.
     */
    private void checkUpdate() {
        new AppUpdater(this)
                .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
                .setTitleOnUpdateAvailable("Update available!")
                .setContentOnUpdateAvailable("Please update new version!")
                .setTitleOnUpdateNotAvailable("Update not available")
                .setContentOnUpdateNotAvailable("No update available. Check for updates again later!")
                .setButtonUpdate("Update")
                .setButtonUpdateClickListener((dialog, which) -> {
                    CommonUtil.likeApp(this, "com.hd.chessclock.chesstimer");
                })
                .setButtonDismiss("Later")
                .setButtonDismissClickListener((dialog, which) -> {

                })
                .setButtonDoNotShowAgain(null)
                .setIcon(R.mipmap.ic_app)
                .setCancelable(false)
                .start();
    }

    @Override
    public void updateTime(String timeStr1, String timeStr2) {
        tvTime1.setText(timeStr1);
        tvTime2.setText(timeStr2);

        tvName1.setText(gameConfig.getPlayer1().getName());
        tvName2.setText(gameConfig.getPlayer2().getName());
    }

    @Override
    public void getGameConfigSuccess(GameConfig gameConfig) {
        this.gameConfig = gameConfig;
        presenter.setupNewGame(gameConfig);
    }

    @Override
    public void updateMoveCount(int count1, int count2) {
        tvCount1.setText(count1 + " " + getUnitMove(count1));
        tvCount2.setText(count2 + " " + getUnitMove(count2));
    }

    @Override
    public void updateDelayTime(int delayTimeFor, boolean showDelayTime, int delayTime1, int delayTime2) {
        if(delayTimeFor == 1 && showDelayTime) {
            layoutDelay1.setVisibility(View.VISIBLE);
            tvDelayTime1.setText(delayTime1 + "");
        } else if(delayTimeFor == 2 && showDelayTime) {
            layoutDelay2.setVisibility(View.VISIBLE);
            tvDelayTime2.setText(delayTime2 + "");
        } else {
            layoutDelay1.setVisibility(View.GONE);
            layoutDelay2.setVisibility(View.GONE);
            tvDelayTime1.setText("");
            tvDelayTime2.setText("");
        }
    }

    @Override
    public void timeUp1(GameConfig gameConfig, int moveCount1, int moveCount2) {
        disableClick();
        playTimeUpSound();
        showResult(2, moveCount1, moveCount2);
    }

    @Override
    public void timeUp2(GameConfig gameConfig, int moveCount1, int moveCount2) {
        disableClick();
        playTimeUpSound();
        showResult(1, moveCount1, moveCount2);
    }

    /**
     * Both enabled and clickable are cleared so tapping either half cannot restart a clock after
     * time is up.
     */
    private void disableClick() {
        layout1.setEnabled(false);
        layout2.setEnabled(false);
        layout1.setClickable(false);
        layout2.setClickable(false);
    }

    private void enableClick() {
        layout1.setEnabled(true);
        layout2.setEnabled(true);
        layout1.setClickable(true);
        layout2.setClickable(true);
    }

    @Override
    public void updateBonusTime(int player, int bonusTime) {
        if (player == 1 && bonusTime > 0) {
            tvBonus1.setText("+" + bonusTime + "s");
            tvBonus1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .playOn(tvBonus1);
            YoYo.with(Techniques.FadeOutUp)
                    .duration(1000)
                    .playOn(tvBonus1);
        } else if (player == 2 && bonusTime > 0) {
            tvBonus2.setText("+" + bonusTime + "s");
            tvBonus2.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .playOn(tvBonus2);
            YoYo.with(Techniques.FadeOutUp)
                    .duration(1000)
                    .playOn(tvBonus2);
        }
    }

    @Override
    public void vibrateAndPlaySound() {
        try {
            if(setting.isVibrate()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(50);
                }
            }
            if(setting.isSound()) {
                mediaPlayer = MediaPlayer.create(this, R.raw.switch_sound);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                    public void onCompletion(MediaPlayer mp){
                        mp.release();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    @OnClick({R.id.btnSetting, R.id.btnReset, R.id.btnPause, R.id.layout1, R.id.layout2, R.id.btnRate, R.id.btnLoadGameConfig})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout1:
                viewUnselect1.setVisibility(View.VISIBLE);
                viewUnselect2.setVisibility(View.GONE);
                btnPause.setVisibility(View.VISIBLE);
                btnRate.setVisibility(View.GONE);
                presenter.starTime(2);
                break;
            case R.id.layout2:
                viewUnselect1.setVisibility(View.GONE);
                viewUnselect2.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.VISIBLE);
                btnRate.setVisibility(View.GONE);
                presenter.starTime(1);
                break;
            case R.id.btnPause:
                onPauseGame();
                break;
            // The game is paused before the confirmation dialog opens, so cancelling leaves it
            // paused rather than running.
            case R.id.btnReset:
                onPauseGame();
                showConfirmReset();
                break;
            case R.id.btnSetting:
                Intent intent = new Intent(this, SettingActivity.class);
                // The current config is passed with IS_EDIT false.
                intent.putExtra(AppConstant.GAME_CONFIG, gameConfig);
                intent.putExtra(AppConstant.IS_EDIT, false);
                startActivity(intent);
                break;
            case R.id.btnRate:
                // Opens the store page only when the remote config supplies a non-empty target.
                if(config != null && !TextUtils.isEmpty(config.getLikeApp())) {
                    CommonUtil.likeApp(this, config.getLikeApp());
                }
                break;
            case R.id.btnLoadGameConfig:
                Intent intent1 = new Intent(this, ListGameConfigActivity.class);
                intent1.putExtra(AppConstant.IS_FROM_MAIN, true);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Shared by onPause, the pause and reset buttons and back press: greys both halves, swaps the
     * pause button for the rate button and stops the presenter's clock.
     */
    private void onPauseGame() {
        deactiveAll();
        presenter.pauseGame();
    }

    private void deactiveAll() {
        viewUnselect1.setVisibility(View.VISIBLE);
        viewUnselect2.setVisibility(View.VISIBLE);
        btnRate.setVisibility(View.VISIBLE);
        btnPause.setVisibility(View.GONE);
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.action.equals(EventBusAction.CHANGE_GAME_CONFIG)) {
            this.gameConfig = (GameConfig) messageEvent.object;
            deactiveAll();
            updateDelayTime(1, false, 0, 0);
            presenter.setupNewGame(gameConfig);
        } else if (messageEvent.action.equals(EventBusAction.RESET_GAME)) {
            resetData();
        } else if(messageEvent.action.equals(EventBusAction.UPDATE_SETTING_SOUND)) {
            this.setting = dataManager.getSetting();
        } else if(messageEvent.action.equals(EventBusAction.UPDATE_PURCHASE)) {
            updatePurchase();
        }
    }

    private String getUnitMove(int moveCount) {
        // Counts of 0 and 1 take the singular string, larger counts the plural.
        return moveCount <= 1 ? getResources().getString(R.string.setting_unit_move) : getResources().getString(R.string.setting_unit_moves);
    }

    private String getUnitTime(int moveCount) {
        return moveCount <= 1 ? getResources().getString(R.string.setting_unit_time) : getResources().getString(R.string.setting_unit_times);
    }

    @Override
    public void onBackPressed() {
        if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            onPauseGame();
            createDialogExit();
        }
    }

    /**
     * Silent when sound is off; otherwise plays the time-up sound the same way as the switch
     * sound, releasing the player when it completes.
     */
    private void playTimeUpSound() {
        if(!setting.isSound()) {
            return;
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.timeup_sound);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            public void onCompletion(MediaPlayer mp){
                mp.release();
            }
        });
    }

    /**
     * win is the winning player's number; the result overlay is added to layoutChild with the
     * current config and both move counts.
     */
    private void showResult(int win, int moveCount1, int moveCount2) {
        ResultFragment resultFragment = ResultFragment.newInstance(win, moveCount1, moveCount2, gameConfig);
        if (!resultFragment.isAdded()) FragmentUtils.add(getSupportFragmentManager(), resultFragment, R.id.layoutChild, false, true);
    }

    /**
     * Used by the reset dialog and the RESET_GAME event: re-enables the taps that a time-up
     * disabled, clears both delay boxes and asks the presenter to reset.
     */
    private void resetData() {
        deactiveAll();
        enableClick();
        viewUnselect1.setVisibility(View.VISIBLE);
        viewUnselect2.setVisibility(View.VISIBLE);
        updateDelayTime(1, false, 0, 0);
        presenter.resetGame();
    }

    private void showConfirmReset() {
        // Guards against a second show while the dialog is already visible.
        if(dialogReset != null && !dialogReset.isShowing()) {
            dialogReset.show();
        }
    }

    /**
     * The dialog spans the screen width; confirm resets the game and closes it, while cancel only
     * closes it.
     */
    public void createDialogReset() {
        dialogReset = new Dialog(this);
        dialogReset.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogReset.setContentView(R.layout.dialog_reset_game);
        dialogReset.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogReset.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData();
                dialogReset.dismiss();
            }
        });

        dialogReset.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogReset.dismiss();
            }
        });
    }

    private void createDialogExit() {
        // Showing a dialog on a finishing activity would fail, so nothing is shown then.
        if(this.isFinishing()) {
            return;
        }
        alertDialog = DialogUtil.showExitDialog(this, dataManager.isReviewed(),
                getResources().getString(R.string.title_exit),
                getResources().getString(R.string.recommend_rate_app),
                getResources().getString(R.string.messege_exit),
                getResources().getString(R.string.exit),
                getResources().getString(R.string.cancel));
        // Users who have not yet reviewed also get the smiley rating view, set before show so it
        // is part of the dialog.
        if(!dataManager.isReviewed()) {
            alertDialog.setView(createContentView());
        }
        alertDialog.show();
    }

    /**
     * BAD, TERRIBLE and OKAY open a feedback email and mark the user as reviewed. GOOD and GREAT
     * open the store page and mark reviewed only when config has a non-empty target, so without
     * one the rating view appears again on the next exit.
     */
    private View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.content_exit_dialog, null);

        SmileRating smileRating = view.findViewById(R.id.smileRating);
        smileRating.setOnSmileySelectionListener((smiley, reselected) -> {
            switch (smiley) {
                case SmileRating.BAD:
                case SmileRating.TERRIBLE:
                case SmileRating.OKAY:
                    CommonUtil.sendMail(this, AppConstant.SUBJECT_EMAIL, getResources().getString(R.string.choose_email));
                    dataManager.saveReviewed(true);
                    break;
                case SmileRating.GOOD:
                case SmileRating.GREAT:
                    if(config != null && !TextUtils.isEmpty(config.getLikeApp())) {
                        CommonUtil.likeApp(this, config.getLikeApp());
                        dataManager.saveReviewed(true);
                    }
                    break;
            }
        });
        return view;
    }

    /**
     * Once purchased, the banner and the reset dialog's native ad container are hidden. Otherwise
     * a banner is added only while its container is GONE.
     */
    private void updatePurchase() {
        LogUtils.e("updatePurchase");
        if(dataManager.isPurchased()) {
            layoutBannerAds.setVisibility(View.GONE);
            if(dialogReset != null) {
                dialogReset.findViewById(R.id.layoutNativeAds).setVisibility(View.GONE);
            }
        } else {
            if(layoutBannerAds.getVisibility() == View.GONE) {
                addBannerAds();
            }
        }
    }
}
