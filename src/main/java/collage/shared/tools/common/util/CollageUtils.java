/*
 * Static helpers for the collage screens: factories that return every theme of the layout with a
 * given piece count, directory creation, image sharing, and opening the image picker.
 */
package collage.shared.tools.common.util;

import collage.app.core.layout.slant.*;
import collage.app.core.layout.straight.*;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import e.c.a.b.b_2;
import e.h.a.a.d_2;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CollageUtils {
    // One n-piece layout per theme, in theme order; empty for an unknown n.
    public static List<d_2> getSlantLayouts(int n) {
        List<d_2> list = new ArrayList<>();
        // The theme count is known only once the first layout exists, so t == 0 always runs and
        // later themes are bounded by list.get(0).themes; for example, n = 2 gives TwoSlantLayout
        // themes 0, 1 and 2. Slant layouts exist only for 1 to 3 pieces.
        for (int t = 0; n > 0 && n < 4 && (t == 0 || t < ((BaseSlantLayout) list.get(0)).themes); t++) {
            list.add(n == 1 ? new OneSlantLayout(t) : n == 2 ? new TwoSlantLayout(t) : new ThreeSlantLayout(t));
        }
        return list;
    }

    public static List<d_2> getStraightLayouts(int n) {
        List<d_2> list = new ArrayList<>();
        // The same scheme for 1 to 9 pieces; any n outside that range skips the loop and returns
        // an empty list.
        for (int t = 0; n > 0 && n < 10 && (t == 0 || t < ((BaseStraightLayout) list.get(0)).themes); t++) {
            list.add(n == 1 ? new OneStraightLayout(t) : n == 2 ? new TwoStraightLayout(t) : n == 3 ? new ThreeStraightLayout(t)
                    : n == 4 ? new FourStraightLayout(t) : n == 5 ? new FiveStraightLayout(t) : n == 6 ? new SixStraightLayout(t)
                    : n == 7 ? new SevenStraightLayout(t) : n == 8 ? new EightStraightLayout(t) : new NineStraightLayout(t));
        }
        return list;
    }

    public static void ensureDir(File dir) {
        // mkdirs also creates missing parent directories, and its result is ignored.
        if (!dir.exists()) dir.mkdirs();
    }

    // Sends the saved image through the chooser.
    public static void shareImage(Context context, File file) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        context.startActivity(Intent.createChooser(send, "Share"));
    }

    // Opens the image picker for up to limit images; the result comes back to the activity.
    public static void openPicker(Activity activity, int limit) {
        b_2 picker = new b_2.a_2(activity);
        picker.a.a(true);
        picker.a.a("Folder");
        picker.a.b("Tap to select");
        picker.a.d(2131558406);
        picker.a.a(-1);
        picker.a.b(false);
        // Passes the caller's maximum image count to the picker.
        picker.a.c(limit);
        picker.a(false);
        // Launches with the settings above, so every configuration call has to come before it.
        picker.a();
    }
}
