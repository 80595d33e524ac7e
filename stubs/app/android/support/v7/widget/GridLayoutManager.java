// Stand-in for an outside support library: a grid's span count.
package android.support.v7.widget;
import android.content.Context;
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public int spanCount;
    /**
     * Stores the count; lays out nothing.
     */
    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
