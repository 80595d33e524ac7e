package collage.app.core.listener;

import com.braveza.imagecollage.activity.MainActivity;

import collage.app.core.adapter.LayoutAdapter;
import e.c.a.b.b_2;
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
        b_2 picker = new b_2.a_2(MainActivity.getActivity(activity));
        picker.a.a(true);
        picker.a.a("Folder");
        picker.a.b("Tap to select");
        picker.a.d(2131558406);
        picker.a.a(-1);
        picker.a.b(false);
        picker.a.c(layout.d());
        picker.a(false);
        picker.a();
    }
}
