/*
 * Shows the manager's current house ad when it reports ready, unless the manager has been
 * released; a failed house ad ends the chain with nothing shown.
 */
package app.promo.sdk.interstitial;

import app.incent.model.PlaceholderData;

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
        }
    }
}
