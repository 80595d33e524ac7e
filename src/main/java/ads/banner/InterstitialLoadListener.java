/*
 * Processes an interstitial response like the banner path: it decodes the bytes, parses a JSON
 * envelope and takes the first AdItem when code is 0. It then sets owner.ready and reports to the
 * listener instead of rendering. The listener gets release() when an ad exists and its package is
 * not blocked. It gets fail() for a blocked package, no ad, or any exception.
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

public class InterstitialLoadListener implements Response.Listener<byte[]> {

    public final InterstitialAd2 owner;

    public InterstitialLoadListener(InterstitialAd2 owner){
        this.owner = owner;
    }

    @Override
    public void onResponse(byte[] response) {

        // An owner that has already been shown keeps its ad and flags, so late responses change
        // nothing.
        if(this.owner.shown){

            return;
        }

        try {

            byte[] result = ConfigStore.decode(response, AppConfig.encodedValue);

            String message = new String(result);

            AdResponse adResponse = null;

            try {
                if (AdUtils.isValid(message)) {

                    JSONObject jsonObject = new JSONObject(message);

                    adResponse = new AdResponse();

                    adResponse.code = jsonObject.optInt(Constants.code, -1);
                    jsonObject.optString(Constants.message);
                    adResponse.link = jsonObject.optString(Constants.link);
                }
            }catch (Exception e){

                e.printStackTrace();
            }

            // Cleared so that an earlier ad is not kept when this response has none.
            this.owner.ad = null;
            // A null adResponse, from invalid or unparsable text, throws here and is reported as
            // fail() by the outer catch.
            if(adResponse.code == 0){

                List<AdItem> items = new AdItem().parse(adResponse.link);
                this.owner.ad = items != null && !items.isEmpty() ?
                        items.get(0) : null;
            }

            // ready ignores blocking; a blocked ad is still marked ready, and showAd checks
            // blocking again.
            this.owner.ready = this.owner.ad != null;

            if(this.owner.ready) {

                if (AdUtils.isBlocked(this.owner.context, this.owner.ad.packageName)) {

                    if (this.owner.adListener != null) {
                        this.owner.adListener.fail();
                    }

                }else{

                    if (this.owner.adListener != null) {
                        this.owner.adListener.release();
                    }
                }

            }else{

                if (this.owner.adListener != null) {
                    this.owner.adListener.fail();
                }
            }

        }catch (Exception e){

            e.printStackTrace();

            if(this.owner.adListener != null) {
                this.owner.adListener.fail();
            }
        }
    }
}
