/*
 * Interface fields are implicitly public static final, so every user reads these as compile-time
 * string constants.
 */
package app.promo;

/**
 * Keys of the promo protocol: request parameters, response fields, and the fields of ad items and
 * ad models.
 */
public interface Constants {
    String sessionKey = "session";
    String adFormat = "format";
    String code = "code";
    String message = "message";
    String link = "link";
    /**
     * AdItem reads its four fields under the keys package, icon, summary and action.
     */
    String packageName = "package";
    String iconUrl = "icon";
    String summary = "summary";
    String action = "action";
    String adName = "adName";
    String adType = "adType";
    String adUrl = "adUrl";
    String imageUrl = "imageUrl";
    String targetUrl = "targetUrl";
    String description = "description";
    String buttonText = "buttonText";
    String extra = "extra";
    String trackingUrl = "trackingUrl";
    String firstConstant = "first";
    String secondConstant = "second";
    String thirdConstant = "third";
    String fourthConstant = "fourth";
    String fifthConstant = "fifth";
    String sixthConstant = "sixth";
}
