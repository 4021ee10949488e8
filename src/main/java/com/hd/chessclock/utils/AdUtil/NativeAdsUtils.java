/*
 * Asks for one native ad and, when it arrives, wraps it in a view that shows only its headline and
 * adds that view to the container. destroy releases an ad that is passed to it and ignores null.
 */
package com.hd.chessclock.utils.AdUtil;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.hd.chessclock.utils.AppConstant;

public class NativeAdsUtils {
    public static UnifiedNativeAd addLargeNativeAd(Activity activity, ViewGroup container, AdListener adListener) {
        // The one-slot array lets the load callback store the ad, because a lambda cannot assign
        // to a local variable directly.
        UnifiedNativeAd[] loadedAd = new UnifiedNativeAd[1];
        AdLoader.Builder builder = new AdLoader.Builder(activity, AppConstant.ADMOB_NATIVE_ID)
                .forUnifiedNativeAd(ad -> {
                    loadedAd[0] = ad;
                    UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
                    TextView headline = new TextView(activity);
                    headline.setText(ad.getHeadline());
                    adView.addView(headline);
                    // The headline is registered as the ad's headline view before setNativeAd
                    // binds the ad to this view.
                    adView.setHeadlineView(headline);
                    adView.setNativeAd(ad);
                    container.addView(adView);
                });
        // The listener is optional, and with null no ad events reach the caller.
        if (adListener != null) {
            builder.withAdListener(adListener);
        }
        builder.build().loadAd(new AdRequest.Builder().build());
        return loadedAd[0];
    }

    public static void destroy(UnifiedNativeAd nativeAd) {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
