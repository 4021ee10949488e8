/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds: the ads service is not reached here, so
 * there is nothing to set up; ads made through this package never fill.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
