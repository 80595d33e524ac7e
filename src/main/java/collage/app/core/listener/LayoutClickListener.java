/*
 * Stores the layout on the activity before opening the picker, so the layout is already set when
 * the picker's result comes back.
 */
package collage.app.core.listener;

import com.braveza.imagecollage.activity.MainActivity;

import collage.app.core.adapter.LayoutAdapter;
import collage.shared.tools.common.util.CollageUtils;
import e.h.a.a.d_2;

// Keeps the tapped layout and opens the picker for as many images as it has pieces.
public class LayoutClickListener implements LayoutAdapter.OnItemClickListener {
    public final MainActivity activity;

    public LayoutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(d_2 layout) {
        activity.selectedLayout = layout;
        CollageUtils.openPicker(MainActivity.getActivity(activity), layout.d());
    }
}
