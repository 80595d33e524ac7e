/*
 * A horizontal banner view that requests one promo ad and, once the load listener fills the ad
 * field, lays out an icon, a text line and an action button. loadAd posts the session token and
 * format 2 through ConfigStore.enqueue, with BannerLoadListener and BannerErrorListener as
 * callbacks. The load listener stores the first parsed item in ad and calls render, which runs
 * bindAd. bindAd rebuilds the child views with buildLayout before filling them in. It reports the
 * outcome through the optional adListener.
 */
package ads.banner;

import sdk.core.main.R;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;

import app.promo.AppConfig;
import app.promo.Constants;
import app.incent.data.AdItem;
import app.incent.model.PlaceholderData;
import app.promo.model.session.AdSession;
import net.rentarex.ByteArrayRequest;
import app.promo.store.ConfigStore;
import app.promo.util.AdUtils;
import common.base.store.util.KeyValueMap;
import media.image.load.PictureLoader;

public class AdBannerView extends LinearLayout {

    /**
     * Optional callback: fail() is called when there is no ad or the request errors, and release()
     * is called after the banner has been bound.
     */
    public PlaceholderData adListener;
    public AdItem ad;
    public char marker;
    /**
     * A value of 0 picks the compact layout in buildLayout, with a 50 icon width and 14 title
     * size. Any other value picks a 90 icon width and 16 title size.
     */
    public int style = 0;
    public String label;
    public int count = 2 * 2;
    public TextView title;
    public ImageView icon;
    public TextView button;

    public AdBannerView(Context context, int type) {
        super(context);
        this.style = type;
    }

    /**
     * Called by BannerLoadListener once the response has set ad.
     */
    public static void render(AdBannerView banner){

        banner.bindAd();
    }

    public final void loadAd(){

        try {

            // If the session is null, the token read throws into the catch, so no request is sent
            // and no callback ever reaches adListener.
            AdSession session = ConfigStore.getSession();

            KeyValueMap<String, Object> params = new KeyValueMap<>();
            params.put(Constants.sessionKey, session.token);
            // Format 2 marks a banner request; InterstitialAd2 sends 1.
            params.put(Constants.adFormat, 2);

            // The parameters are appended after "&", so promoUrl is expected to already carry a
            // query string.
            ByteArrayRequest promoRequest = new ByteArrayRequest(Request.Method.POST, AppConfig.promoUrl + "&" + AdUtils.toQueryString(params),
                    new BannerLoadListener(this), new BannerErrorListener(this));

            ConfigStore.enqueue(this.getContext(), promoRequest);

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    public final void bindAd(){

        try {

            // A null ad means the response gave no item, and the listener is told of the failure.
            if (this.ad == null) {

                if(this.adListener != null) {

                    this.adListener.fail();
                }

                return;
            }

            // A blocked package returns quietly, without calling fail() or release().
            if (AdUtils.isBlocked(this.getContext(), this.ad.packageName)) {

                return;
            }

            // Must run before the lines below, because buildLayout creates icon, title and button.
            // It also removes any earlier children, so a repeat bind does not stack views.
            buildLayout();

            String iconUrl = this.ad.iconUrl;

            String description = this.ad.summary;

            String label = this.ad.action;
            PictureLoader.with(this.getContext()).load(iconUrl).into(this.icon);

            this.title.setText(description);
            this.button.setText(label);
            this.button.setOnClickListener(new BannerClickListener(this));

            if(this.adListener != null) {

                this.adListener.release();
            }

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    public void setAdListener(PlaceholderData adListener) {
        this.adListener = adListener;
    }

    public final void buildLayout(){

        try {

            this.removeAllViews();
            this.setBackgroundColor(Color.parseColor("#fefefe"));
            this.setOrientation(LinearLayout.HORIZONTAL);

            this.icon = new ImageView(this.getContext());
            // size is both the icon width and the height of the title and button. In style 0 all
            // three are 50 tall. In other styles the icon is 90 wide and 50 tall, while the title
            // and button are 90 tall.
            int size = AdUtils.dpToPx(this.getContext(), this.style == 0 ? 50.0F : 90.0F);
            LayoutParams layoutParams = new LayoutParams(size, AdUtils.dpToPx(this.getContext(), 50.0F));
            this.addView(this.icon, layoutParams);

            //Title
            this.title = new TextView(this.getContext());
            this.title.setGravity(Gravity.CENTER);
            // These are raw pixels and are not passed through dpToPx.
            int padding = 5;
            this.title.setPadding(padding, padding, padding, padding);
            this.title.setTextSize(this.style == 0 ? 14 : 16);

            // A width of 0 with weight 1 lets the title take whatever width is left after the icon
            // and the button.
            layoutParams = new LayoutParams(0, size);
            layoutParams.weight = 1;
            this.addView(this.title, layoutParams);

            //Button
            this.button = new TextView(this.getContext());
            this.button.setGravity(Gravity.CENTER);
            this.button.setTextColor(Color.WHITE);
            this.button.setBackgroundResource(R.drawable.self_btn);

            // Plain ViewGroup.LayoutParams carry no weight, so the button keeps its fixed width of
            // 50 passed through dpToPx.
            this.addView(this.button, new ViewGroup.LayoutParams(AdUtils.dpToPx(this.getContext(), 50.0F), size));

        }catch (Exception e){

            e.printStackTrace();
        }
    }
}
