/*
 * The session token; PromoManager.start sets it to the app key.
 */
package app.promo.model.session;

public class AdSession {
    public String token;
}
