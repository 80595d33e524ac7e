package app.promo.sdk.interstitial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the Facebook interstitial once loaded; on an error falls back to the house ad.
 */
public class FacebookAdListener implements InterstitialAdListener {

    public final AdManager manager;

    public FacebookAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (!manager.released) {
            manager.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        manager.loadHouseAd();
    }
}
