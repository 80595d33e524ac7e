/*
 * Relays a failed banner request to the banner's optional listener as fail(); the banner's own
 * fields are left unchanged.
 */
package ads.banner;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class BannerErrorListener implements Response.ErrorListener {

    public final AdBannerView banner;

    public BannerErrorListener(AdBannerView banner){
        this.banner = banner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        if(banner.adListener != null) {
            banner.adListener.fail();
        }
    }
}
