package app.promo.sdk.interstitial;

import app.incent.model.PlaceholderData;

/**
 * Shows the house interstitial once it is ready, and marks it shown.
 */
public class HouseAdListener implements PlaceholderData {

    public final AdManager manager;

    public HouseAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void fail() {
    }

    @Override
    public void release() {
        if (!manager.released) {
            manager.houseAd.showAd();
            manager.houseAd.shown = true;
        }
    }
}
