// Stand-in for the Facebook Audience Network interstitial, an outside ad network: it loads nothing
// and reports a no-fill error to its listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public static final int NO_FILL = 1001;
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // The error arrives synchronously inside loadAd; the library reports later, after a
        // network request.
        listener.onError(this, NO_FILL);
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
