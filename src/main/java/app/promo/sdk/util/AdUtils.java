/*
 * Small helpers: a short toast on the context kept by PromoManager, which start must have set, and
 * a random unique name with the collage_ prefix.
 */
package app.promo.sdk.util;

import android.widget.Toast;

import java.util.UUID;

import app.promo.PromoManager;

public class AdUtils {
    public static void showToast(String text) {
        Toast.makeText(PromoManager.context, text, Toast.LENGTH_SHORT).show();
    }

    public static String generateName() {
        return "collage_" + UUID.randomUUID();
    }
}
