/*
 * Turns the promo response's JSON array into AdItem objects, one per element and in array order,
 * with each field read under its key in Constants. Parsing is all or nothing: any exception
 * returns null rather than a partial list.
 */
package app.incent.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.promo.Constants;
import app.promo.model.base.AdBase;
import app.promo.util.AdUtils;

// A promoted app: its package, icon URL, summary and the button's label.
public class AdItem extends AdBase {
    public String packageName;
    public String iconUrl;
    public String summary;
    public String action;

    // Reads the items of a JSON array; null when the data is empty or not such an array.
    @Override
    public List<AdItem> parse(String data) {
        try {
            // Null and empty input both return null here, before any JSON parsing is tried.
            if (!AdUtils.isValid(data)) {
                return null;
            }
            JSONArray array = new JSONArray(data);
            List<AdItem> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // Throws if an element is not an object, which lands in the catch and drops the
                // whole list.
                JSONObject object = array.getJSONObject(i);
                AdItem item = new AdItem();
                // optString gives an empty string for a missing key, so an absent field does not
                // come back as null.
                item.packageName = object.optString(Constants.packageName);
                item.iconUrl = object.optString(Constants.iconUrl);
                item.summary = object.optString(Constants.summary);
                item.action = object.optString(Constants.action);
                items.add(item);
            }
            // An empty array gives an empty list, not null, so callers have to handle both.
            return items;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
