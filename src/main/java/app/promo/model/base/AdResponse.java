/*
 * A parsed response: its numeric code and a link string.
 */
package app.promo.model.base;

public class AdResponse {
    public int code;
    public String link;
}
