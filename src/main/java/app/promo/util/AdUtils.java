/*
 * Helpers for the promo code: query building, a check for installed apps, dp to pixel conversion
 * and a non-empty string test.
 */
package app.promo.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Map;

import common.base.store.util.KeyValueMap;

public class AdUtils {
    /**
     * Joins the entries in the map's insertion order, percent-encoding keys and values, so {a: 1,
     * b: "x y"} gives a=1&b=x%20y; no leading & is added, and a null value becomes the text null.
     */
    public static String toQueryString(KeyValueMap<String, Object> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(String.valueOf(entry.getValue())));
        }
        return query.toString();
    }

    // An ad is blocked when the app it advertises is installed already.
    public static boolean isBlocked(Context context, String packageName) {
        try {
            // Throws NameNotFoundException when the package is absent, which is the path that
            // returns false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Rounded to the nearest pixel, so 8 dp at density 2.5 gives 20 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Only null and the empty string fail; whitespace-only text counts as valid.
     */
    public static boolean isValid(String value) {
        return value != null && !value.isEmpty();
    }
}
