// Stand-in for an outside image-loading library: a request's result listener.
package e.b.a;
public interface RequestListener<R> {
    void onReady(R resource);
    void onFailed(Exception e);
}
