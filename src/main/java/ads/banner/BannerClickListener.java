/*
 * Opens the market details page for an ad's package. The instance form reads the package from its
 * banner's ad at click time, and the static open is also used by the full-screen house ad.
 */
package ads.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class BannerClickListener implements View.OnClickListener {
    public final AdBannerView banner;

    public BannerClickListener(AdBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        open(banner.getContext(), banner.ad.packageName);
    }

    public static void open(Context context, String packageName) {
        // The package name is appended unencoded, so package com.ad.one becomes the id com.ad.one
        // in the details URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Needed because the context may be a banner's or the application's context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
