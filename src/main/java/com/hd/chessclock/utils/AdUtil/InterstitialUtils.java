/*
 * Keeps one full-screen ad in a lazily created singleton. init starts the first load, and
 * showInterstitialAd shows the ad when it is ready. Callers always get onAdClosed, either at once
 * when nothing is loaded or after the user closes the ad, so they can continue their flow in that
 * callback in both cases.
 */
package com.hd.chessclock.utils.AdUtil;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hd.chessclock.utils.AppConstant;

public class InterstitialUtils {
    private static InterstitialUtils instance;
    private InterstitialAd interstitialAd;

    public static InterstitialUtils getInstance() {
        if (instance == null) {
            instance = new InterstitialUtils();
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is used so that the ad does not hold on to the calling activity.
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(AppConstant.ADMOB_INTERSTITIAL_ID);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean canShowInterstitialAd() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public void showInterstitialAd(AdCloseListener adCloseListener) {
        if (!canShowInterstitialAd()) {
            adCloseListener.onAdClosed();
            return;
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloading before notifying the caller starts loading the next ad for the next
                // show call.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                adCloseListener.onAdClosed();
            }
        });
        interstitialAd.show();
    }

    public interface AdCloseListener {
        void onAdClosed();
    }
}
