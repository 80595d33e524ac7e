/*
 * Holds the promo endpoint and the body decoding key as mutable statics, so tests can point them
 * elsewhere.
 */
package app.promo;

// promoUrl holds a query already, so requests append "&" and their params.
public class AppConfig {
    /**
     * The promo.url system property overrides the default.
     */
    public static String promoUrl = System.getProperty("promo.url", "http://localhost:8080/promo?v=1");
    // Key of the response body's encoding, see ConfigStore.decode.
    public static String encodedValue = "imagecollage";
}
