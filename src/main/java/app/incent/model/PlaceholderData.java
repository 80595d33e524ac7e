package app.incent.model;

/**
 * Ad listener: release when the ad is ready, fail when there is none.
 */
public interface PlaceholderData {

    void fail();

    void release();
}
