/*
 * load asks the Facebook SDK for an interstitial under PromoManager's placement id.
 * FacebookAdListener shows that ad once it loads. On an error it calls loadHouseAd, whose result
 * goes to HouseAdListener, and HouseAdListener shows the house ad. The released flag is shared by
 * all three classes.
 */
package app.promo.sdk.interstitial;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ads.banner.InterstitialAd2;
import app.incent.model.PlaceholderData;
import app.promo.PromoManager;

/**
 * Shows an interstitial: the Facebook one for the kept placement id, or the house ad when that
 * reports an error. Nothing happens once released is set.
 */
public class AdManager {
    /**
     * Checked before each request and again in both listeners, so setting it after load still
     * stops the ad from being shown.
     */
    public boolean released;
    public Context context;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;
    public InterstitialAd2 houseAd;
    public PlaceholderData callback;

    public AdManager(Context context, boolean autoLoad) {
        this.context = context;
        // Both listeners are created once here and reused for every request this manager makes.
        this.adListener = new FacebookAdListener(this);
        this.callback = new HouseAdListener(this);
    }

    public void load() {
        if (released) {
            return;
        }
        // Needs PromoManager.start to have set the placement id first.
        interstitialAd = new InterstitialAd(context, PromoManager.placementId);
        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd();
    }

    public void loadHouseAd() {
        if (released) {
            return;
        }
        // Makes a new house ad on each call and replaces the previous reference, which
        // HouseAdListener reads when it shows the ad.
        houseAd = new InterstitialAd2(context);
        houseAd.adListener = callback;
        houseAd.requestAd();
    }
}
