/*
 * Backs a RecyclerView of layouts. addLayouts appends to the list, and onBindViewHolder stores
 * each row's layout on its holder and draws it in a square puzzle view that ignores touch. A click
 * on the holder passes that stored layout to itemClickListener.
 */
package collage.app.core.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.xiaopo.flying.puzzle.SquarePuzzleView;

import e.h.a.a.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid's items: each layout drawn with its borders in a small puzzle view; a tap tells the
 * item click listener.
 */
public class LayoutAdapter extends RecyclerView.Adapter<LayoutAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(d_2 layout);
    }

    public final Context context;
    /**
     * addLayouts does not notify the adapter, so after the list is shown the caller has to call a
     * notify method itself.
     */
    public List<d_2> layouts = new ArrayList<>();
    /**
     * Has to be set before any item is tapped, because Holder.onClick calls it without a null
     * check.
     */
    public OnItemClickListener itemClickListener;

    public LayoutAdapter(Context context) {
        this.context = context;
    }

    public void addLayouts(List<d_2> layouts) {
        this.layouts.addAll(layouts);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        SquarePuzzleView view = new SquarePuzzleView(context);
        // Touch is off, so the thumbnail works only as a preview and the tap reaches the holder's
        // click listener.
        view.setTouchEnable(false);
        view.setNeedDrawLine(true);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Stored on the holder because views are recycled, so a click reports the layout last
        // bound to that row.
        holder.layout = layouts.get(position);
        ((SquarePuzzleView) holder.itemView).setPuzzleLayout(holder.layout);
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public d_2 layout;

        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClickListener.onItemClick(layout);
        }
    }
}
