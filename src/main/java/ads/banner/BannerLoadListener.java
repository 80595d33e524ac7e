/*
 * Handles a successful banner response. It decodes the bytes with ConfigStore.decode and reads a
 * JSON envelope in which code 0 means success. It then parses the link field into AdItems and
 * hands the first one to the banner through render. Any exception on this path reports fail() to
 * the banner's listener.
 */
package ads.banner;

import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

import app.promo.AppConfig;
import app.promo.Constants;
import app.incent.data.AdItem;
import app.promo.model.base.AdResponse;
import app.promo.store.ConfigStore;
import app.promo.util.AdUtils;

public class BannerLoadListener implements Response.Listener<byte[]>{

    public final AdBannerView banner;

    public BannerLoadListener(AdBannerView banner){
        this.banner = banner;
    }

    @Override
    public void onResponse(byte[] response) {

        try {

            byte[] result = ConfigStore.decode(response, AppConfig.encodedValue);

            // Uses the platform default charset.
            String message = new String(result);

            AdResponse adResponse = null;

            try {
                if (AdUtils.isValid(message)) {

                    JSONObject jsonObject = new JSONObject(message);

                    adResponse = new AdResponse();

                    adResponse.code = jsonObject.optInt(Constants.code, -1);
                    // The result is discarded and nothing stores the message.
                    jsonObject.optString(Constants.message);
                    adResponse.link = jsonObject.optString(Constants.link);
                }
            }catch (Exception e){

                e.printStackTrace();
            }

            // The ad is cleared first, so an ad from an earlier load is never bound when this
            // response has none.
            banner.ad = null;
            // adResponse stays null when the message fails isValid or JSON parsing. The
            // dereference then throws, and the outer catch reports fail().
            if(adResponse.code == 0){

                List<AdItem> items = new AdItem().parse(adResponse.link);
                banner.ad = items != null && !items.isEmpty() ?
                        items.get(0) : null;
            }

            // If ad is null here, bindAd reports fail() itself.
            AdBannerView.render(banner);

        }catch (Exception e){

            e.printStackTrace();

            if(banner.adListener != null) {
                banner.adListener.fail();
            }
        }
    }
}
