/*
 * Sets the static state the promo code reads later: the application context used for toasts and
 * the placement id that AdManager uses when it creates an interstitial.
 */
package app.promo;

import android.app.Application;
import android.content.Context;

import app.promo.model.session.AdSession;
import app.promo.store.ConfigStore;

public class PromoManager {
    public static Context context;
    public static String placementId;

    /**
     * Keeps the application context and the interstitial placement id, and opens the session whose
     * token is the app key. The launch activity is not used.
     */
    public static void start(Application application, String appKey, Class launchActivity, String placementId) {
        PromoManager.context = application.getApplicationContext();
        PromoManager.placementId = placementId;
        AdSession session = new AdSession();
        session.token = appKey;
        // Replaces any earlier session; ConfigStore.getSession returns this object.
        ConfigStore.session = session;
    }
}
