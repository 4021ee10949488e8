/*
 * Stand-in for the Google Mobile Ads SDK's AdListener: ad events; override the ones needed.
 * Loads of this stand-in only ever end in onAdFailedToLoad(ERROR_CODE_NO_FILL).
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
