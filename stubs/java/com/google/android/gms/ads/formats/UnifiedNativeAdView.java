// Stand-in for the Mobile Ads SDK's UnifiedNativeAdView.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class UnifiedNativeAdView extends FrameLayout {

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View headlineView) {
    }

    /**
     * Empty in this stub; the SDK binds the ad to this view here.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
