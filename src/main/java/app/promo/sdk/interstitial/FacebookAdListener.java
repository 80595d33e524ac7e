/*
 * Passes Facebook interstitial callbacks to its AdManager: a loaded ad is shown unless the manager
 * was released in the meantime, and any error falls back to the house ad.
 */
package app.promo.sdk.interstitial;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdListener implements InterstitialAdListener {
    public final AdManager manager;

    public FacebookAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        if (!manager.released) {
            manager.interstitialAd.show();
        }
    }

    @Override
    public void onError(InterstitialAd ad, int errorCode) {
        // No released check here, because loadHouseAd makes that check itself.
        manager.loadHouseAd();
    }
}
