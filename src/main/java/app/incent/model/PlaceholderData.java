/*
 * Callback pair for an ad load: fail when no ad is available, and release when one is ready.
 */
package app.incent.model;

public interface PlaceholderData {
    void fail();

    void release();
}
