/*
 * Holds one interstitial promo ad. requestAd posts the session token and format 1, then
 * InterstitialLoadListener fills ad and sets ready. showAd then starts LaxActivity with a
 * ResultHolder that carries the ad and the listener. Both listeners read the ready and shown
 * flags. Once shown is set, later responses and errors are ignored and showAd does nothing.
 */
package ads.banner;

import a.b.c.incent.activity.LaxActivity;

import android.content.Context;

import com.android.volley.Request;

import app.promo.AppConfig;
import app.promo.Constants;
import app.incent.data.AdItem;
import app.incent.data.ResultHolder;
import app.incent.model.PlaceholderData;
import app.promo.model.session.AdSession;
import net.rentarex.ByteArrayRequest;
import app.promo.store.ConfigStore;
import app.promo.util.AdUtils;
import common.base.store.util.KeyValueMap;

public class InterstitialAd2 {

    public Context context;
    public AdItem ad;
    public PlaceholderData adListener;
    /**
     * True only after a response produced a non-null ad. It stays true even if that ad's package
     * is blocked.
     */
    public boolean ready;
    /**
     * Set after LaxActivity.start returns, and never reset.
     */
    public boolean shown;

    public InterstitialAd2(Context context){

        this.context = context;
    }

    public final void requestAd(){

        try {

            AdSession session = ConfigStore.getSession();

            KeyValueMap<String, Object> params = new KeyValueMap<>();
            // A null session throws inside the try, so no request is sent and adListener gets no
            // callback.
            params.put(Constants.sessionKey, session.token);
            params.put(Constants.adFormat, 1);

            ByteArrayRequest promoRequest = new ByteArrayRequest(Request.Method.POST, AppConfig.promoUrl + "&" + AdUtils.toQueryString(params),
                    new InterstitialLoadListener(this), new InterstitialErrorListener(this));

            ConfigStore.enqueue(this.context, promoRequest);

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the ad is ready, not yet shown and not blocked.
     */
    public void showAd(){

        try{

            if(!this.ready){

                return;
            }

            if(this.shown){

                return;
            }

            // No callback is made here. The load listener has already reported fail() if the
            // package was blocked when the response arrived.
            if (AdUtils.isBlocked(this.context, this.ad.packageName)) {

                return;
            }

            ResultHolder holder = new ResultHolder();
            holder.item = this.ad;
            holder.adListener = this.adListener;

            LaxActivity.start(this.context, holder);
            // Set only after start succeeds. If start throws, shown stays false and showAd can be
            // tried again.
            this.shown = true;

        }catch (Exception e){

            e.printStackTrace();
        }
    }
}
