package com.hd.chessclock.utils.AdUtil;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hd.chessclock.utils.AppConstant;

/**
 * One interstitial kept loaded for the next show; the id is handed to the ads SDK as stored in
 * AppConstant.
 */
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
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(AppConstant.ADMOD_INTERSTITIAL_ID);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean canShowInterstitialAd() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    /**
     * Calls onAdClosed when the ad is closed, or at once when none is ready, so the caller always
     * goes on. A shown ad is replaced by loading the next one.
     */
    public void showInterstitialAd(AdCloseListener adCloseListener) {
        if (!canShowInterstitialAd()) {
            adCloseListener.onAdClosed();
            return;
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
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
