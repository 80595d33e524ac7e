/*
 * An ad record that reads its fields from a JSON string and writes them back to a JSONObject under
 * the same Constants keys. parse builds and returns a new AdModel instead of filling in this one.
 * It returns null when the input fails AdUtils.isValid or when JSON parsing throws. toJson writes
 * the same nine keys that parse reads.
 */
package data.model;

import app.promo.Constants;
import app.promo.model.base.AdBase;
import app.promo.util.AdUtils;

import org.json.JSONObject;

public class AdModel extends AdBase {

    public int adType;
    public String adUrl;
    public String adName;
    public String imageUrl;
    public String targetUrl;
    public String description;
    public String buttonText;
    public String extra;
    public String trackingUrl;

    @Override
    public Object parse(String data) {

        AdModel result = null;

        try {

            if (AdUtils.isValid(data)) {

                JSONObject jsonObject = new JSONObject(data);

                // A fresh instance, so calling parse leaves the receiver's fields untouched.
                AdModel model = new AdModel();
                //Set the fields
                model.setAdName(jsonObject.optString(Constants.adName));
                model.adType = jsonObject.optInt(Constants.adType);
                model.setAdUrl(jsonObject.optString(Constants.adUrl));
                model.imageUrl = jsonObject.optString(Constants.imageUrl);
                model.targetUrl = jsonObject.optString(Constants.targetUrl);
                model.description = jsonObject.optString(Constants.description);
                model.buttonText = jsonObject.optString(Constants.buttonText);
                model.extra = jsonObject.optString(Constants.extra);
                model.trackingUrl = jsonObject.optString(Constants.trackingUrl);

                result = model;
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return result;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    /**
     * Fields that are null are left out, because JSONObject.put removes a key when its value is
     * null. Returns null if building the object throws.
     */
    public JSONObject toJson() {

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(Constants.adName, this.adName);
            jsonObject.put(Constants.adType, this.adType);
            jsonObject.put(Constants.adUrl, this.adUrl);
            jsonObject.put(Constants.imageUrl, this.imageUrl);
            jsonObject.put(Constants.targetUrl, this.targetUrl);
            jsonObject.put(Constants.description, this.description);
            jsonObject.put(Constants.buttonText, this.buttonText);
            jsonObject.put(Constants.extra, this.extra);
            jsonObject.put(Constants.trackingUrl, this.trackingUrl);

            return jsonObject;

        } catch (Exception e) {

            e.printStackTrace();

            return null;
        }
    }
}
