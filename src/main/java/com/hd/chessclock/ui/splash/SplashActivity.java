/*
 * Runs the launch screen: after injection it asks the presenter for the remote or stored config,
 * which comes back through getConfigSuccess and sets up ads, while a handler-driven runnable times
 * the splash and then opens either the onboarding purchase screen or the main screen. The runnable
 * is posted on resume and cancelled on pause, and the presenter is attached in initialize and
 * detached in onDestroy.
 */
package com.hd.chessclock.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.blankj.utilcode.util.NetworkUtils;
import com.hd.chessclock.MyApplication;
import com.hd.chessclock.R;
import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.network.response.Config;
import com.hd.chessclock.ui.base.BaseActivity;
import com.hd.chessclock.ui.main.MainActivity;
import com.hd.chessclock.ui.purchase.PurchaseActivity;
import com.hd.chessclock.utils.AdUtil.BannerUtils;
import com.hd.chessclock.utils.AdUtil.InterstitialUtils;
import com.hd.chessclock.utils.SubscriptionManager;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashContract.View {
    /**
     * Times are in milliseconds and the runnable counts in STEP_UP ticks, so the first exit check
     * comes on the third run, about 2 s after resume.
     */
    private static final int MIN_DURATION = 2000;
    private static final int MAX_DURATION = 4000;
    private static final int STEP_UP = 1000;

    @Inject
    IDataManager dataManager;
    @Inject
    SplashPresenter presenter;
    private Handler handler = new Handler();
    /**
     * Milliseconds counted so far; reset to 0 in onPause, so each resume restarts the whole wait.
     */
    private int duration = 0;
    private Config config;

    @Override
    protected void initialize(Bundle savedInstances) {
        // Fields must be injected before anything below uses dataManager or presenter.
        MyApplication.getInstance().getAppComponent().inject(this);
        SubscriptionManager.getInstance().initBillingClient(this);

        // The same open-count test in goToHomeActivity decides whether onboarding is shown.
        if (dataManager.getOpenCount() <= 1) {
            dataManager.onOpen();
        }

        // The view is attached before getConfig because the presenter only reports back while a
        // view is available; otherwise initAds would never run.
        presenter.takeView(this);

        presenter.getConfig();
    }

    // Shows the splash for at least MIN_DURATION, then waits until MAX_DURATION for an interstitial to be ready.
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace with an ad wanted but never ready: the runs at 0 and 1000 only add time, the
            // runs at 2000 and 3000 poll the ad and reschedule, and at 4000 the duration <
            // MAX_DURATION test fails and it goes home.
            if (duration >= MIN_DURATION) {
                // Reads the stored config from dataManager, not the config field set in
                // getConfigSuccess.
                if (!dataManager.isPurchased() && NetworkUtils.isConnected() && dataManager.getConfigLocal().isShowInterstitial() && duration < MAX_DURATION) {
                    if (InterstitialUtils.getInstance().canShowInterstitialAd()) {
                        // Once the ad is shown, no further run is posted, and navigation waits for
                        // the ad's callback.
                        InterstitialUtils.getInstance().showInterstitialAd(() -> goToHomeActivity());
                    } else {
                        duration += STEP_UP;
                        handler.postDelayed(runnable, STEP_UP);
                    }
                } else {
                    goToHomeActivity();
                }
            } else {
                duration += STEP_UP;
                handler.postDelayed(runnable, STEP_UP);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // post rather than postDelayed makes the first run happen at once, at duration 0.
        if (runnable != null && handler != null)
            handler.post(runnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (runnable != null && handler != null)
            handler.removeCallbacks(runnable);
        duration = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.dropView();
        }
        // Removing the callback stops a pending run from navigating after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    private void initAds() {
        // Each ad type is set up only when a config has arrived, its flag is on and nothing has
        // been purchased.
        if (config != null && config.isShowInterstitial() && !dataManager.isPurchased()) {
            InterstitialUtils.getInstance().init(this);
        }
        if (config != null && config.isShowBanner() && !dataManager.isPurchased()) {
            BannerUtils.init(this);
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void getConfigSuccess(Config config) {
        this.config = config;
        initAds();
    }

    private void goToHomeActivity() {
        // First-open users who have not purchased get the purchase screen in onboarding mode;
        // everyone else goes to the main screen.
        if (dataManager.getOpenCount() <= 1 && !dataManager.isPurchased()) {
            Intent purchaseIntent = new Intent(this, PurchaseActivity.class);
            // NEW_TASK with CLEAR_TASK starts the target in a fresh task, so Back does not return
            // to the splash.
            purchaseIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            purchaseIntent.putExtra(PurchaseActivity.KEY_ONBOARDING, true);
            startActivity(purchaseIntent);
        } else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);
        }
    }
}
