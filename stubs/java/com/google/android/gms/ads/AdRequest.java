/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest: a request for one ad; no targeting.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * The error every load of this stand-in ends with: the ads service sent no ad.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
