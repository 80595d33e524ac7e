/*
 * Reports a failed interstitial request as fail() on the owner's listener, unless the ad has
 * already been shown, in which case the error is ignored.
 */
package ads.banner;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class InterstitialErrorListener implements Response.ErrorListener {

    public final InterstitialAd2 owner;

    public InterstitialErrorListener(InterstitialAd2 owner){
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        if(this.owner.shown){

            return;
        }

        if(this.owner.adListener != null) {

            this.owner.adListener.fail();
        }
    }
}
