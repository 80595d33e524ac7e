/*
 * loadCurrentAd adds a new banner as a child and registers this view as its listener; the banner
 * later calls fail or release, which set this view's visibility.
 */
package a.b.c.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.banner.AdBannerView;
import app.incent.model.PlaceholderData;

/**
 * The screens' ad slot: holds a banner, shows itself when the banner is filled and hides when
 * there is no ad.
 */
public class OliviaView extends FrameLayout implements PlaceholderData {
    public OliviaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadCurrentAd() {
        // Each call adds another banner, and earlier children stay in place.
        AdBannerView banner = new AdBannerView(getContext(), 0);
        banner.setAdListener(this);
        addView(banner);
        banner.loadAd();
    }

    @Override
    public void fail() {
        setVisibility(GONE);
    }

    @Override
    public void release() {
        setVisibility(VISIBLE);
    }
}
