// Stand-in for the Facebook Audience Network interstitial listener (outside ad network).
package com.facebook.ads;

public interface InterstitialAdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);
}
