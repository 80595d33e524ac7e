// Stand-in for the Facebook Audience Network interstitial listener (outside ad network).
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);

    /**
     * Takes a bare code; the library passes an AdError.
     */
    void onError(InterstitialAd ad, int errorCode);
}
