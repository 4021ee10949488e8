/*
 * Starts the mobile ads SDK with the app id and, on request, adds a standard-size banner to a
 * container and begins loading it.
 */
package com.hd.chessclock.utils.AdUtil;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.hd.chessclock.utils.AppConstant;

public class BannerUtils {
    public static void init(Context context) {
        MobileAds.initialize(context, AppConstant.ADMOB_APP_ID);
    }

    public static void addBanner(Activity activity, ViewGroup container, AdListener adListener) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AppConstant.ADMOB_BANNER_ID);
        adView.setAdListener(adListener);
        container.addView(adView);
        // The container is made visible before the load starts, so it takes up space even while it
        // is still empty, and load results reach only the caller's listener.
        container.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
