/*
 * Tests the collage editor, ProductionActivity, started with type, theme, piece and images extras,
 * by drawing its puzzle view into a bitmap and reading pixels at area centres. The helpers write
 * small PNG files, find an area's centre from its corner points, send touches at the height of
 * area 0's centre and compare renders before and after a click. Native graphics mode makes drawing
 * and PNG writing give real pixels. Saved collages land in the app's own Pictures folder, which
 * the save tests count.
 */
package com.braveza.imagecollage.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.os.*;
import android.view.*;
import collage.app.core.layout.slant.ThreeSlantLayout;
import collage.app.core.layout.straight.FourStraightLayout;
import e.c.a.b.ImagePickerActivity;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductionActivityTest {
    /**
     * The app's own external Pictures folder, where saving writes; the picker reads the public one
     * instead.
     */
    public File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures");

    // A file of one colour with a black top-left corner, so that turns and flips show.
    public String image(File dir, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Zeroes the top-left 16 by 16 block; a stride of 16 matches the block's width, so the 256
        // values fill it exactly.
        bitmap.setPixels(new int[256], 0, 16, 0, 0, 16, 16);
        dir.mkdirs();
        File file = new File(dir, name);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        return file.getPath();
    }

    public ProductionActivity start(int type, int piece, String... images) {
        // Theme is always 0 here, so only type and piece choose the layout.
        Intent intent = new Intent().putExtra("type", type).putExtra("theme", 0).putExtra("piece", piece)
                .putStringArrayListExtra("images", new ArrayList<>(Arrays.asList(images)));
        return Robolectric.buildActivity(ProductionActivity.class, intent).setup().get();
    }

    public Bitmap render(ProductionActivity activity) {
        Bitmap bitmap = Bitmap.createBitmap(activity.puzzleView.getWidth(), activity.puzzleView.getHeight(), Bitmap.Config.ARGB_8888);
        activity.puzzleView.draw(new Canvas(bitmap));
        return bitmap;
    }

    // The centre of an area, in view pixels.
    public float[] centre(ProductionActivity activity, int area) {
        float[] p = activity.puzzleLayout.areas.get(area);
        float x = 0, y = 0;
        for (int i = 0; i < p.length; i += 2) {
            // Averages the points: each coordinate is weighted by 2 / p.length, one over the point
            // count (1/4 for four corners held in eight floats), then scaled to pixels.
            x += p[i] * 2 / p.length * activity.puzzleView.getWidth();
            // y is scaled by the width too, which equals the height because the view measures
            // itself square.
            y += p[i + 1] * 2 / p.length * activity.puzzleView.getWidth();
        }
        return new float[] {x, y};
    }

    public int pixel(ProductionActivity activity, int area) {
        float[] c = centre(activity, area);
        return render(activity).getPixel((int) c[0], (int) c[1]);
    }

    public void touch(View view, int action, float x) {
        // Every touch uses area 0's centre height, so only x varies; a seek bar drag moves only
        // along x.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, centre((ProductionActivity) view.getContext(), 0)[1], 0));
    }

    // Clicks the control and tells whether the drawing changed.
    public boolean changes(ProductionActivity activity, int control) {
        Bitmap before = render(activity);
        activity.findViewById(control).performClick();
        return !before.sameAs(render(activity));
    }

    public void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs what the click posted to the main looper before the test checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buildsTheCollageFromTheExtras() throws Exception {
        ProductionActivity slant = start(0, 3, image(pictures, "red.png", Color.RED), image(pictures, "blue.png", Color.BLUE));
        assertTrue(slant.puzzleLayout instanceof ThreeSlantLayout);
        // Images fill areas in order, so two images for three areas leave area 2 empty, where grey
        // is expected.
        assertEquals(Color.RED, pixel(slant, 0));
        assertEquals(Color.BLUE, pixel(slant, 1));
        assertEquals(Color.rgb(158, 158, 158), pixel(slant, 2));
        assertTrue(start(1, 4).puzzleLayout instanceof FourStraightLayout);
    }

    @Test
    public void pieceControlsActOnTheTappedPiece() throws Exception {
        ProductionActivity activity = start(1, 2, image(pictures, "red.png", Color.RED));
        View replace = activity.findViewById(2131165282);
        assertFalse(replace.isEnabled());
        // The puzzle view picks a piece only on ACTION_UP, so both halves of the tap are sent.
        touch(activity.puzzleView, MotionEvent.ACTION_DOWN, centre(activity, 0)[0]);
        touch(activity.puzzleView, MotionEvent.ACTION_UP, centre(activity, 0)[0]);
        assertTrue(replace.isEnabled() && activity.findViewById(2131165281).isEnabled());
        // Each of these three controls must redraw once a piece is selected.
        assertTrue(changes(activity, 2131165283) && changes(activity, 2131165280) && changes(activity, 2131165281));
        // The picker lists the Pictures folder's images and returns no more than one.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        image(folder, "green.png", Color.GREEN);
        image(folder, "yellow.png", Color.YELLOW);
        // The text file fails the picker's extension filter, so only the two PNGs are listed.
        new File(folder, "notes.txt").createNewFile();
        replace.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        assertEquals(2, picker.list.getCount());
        // The second tap goes over the limit of one and is unticked again, so only one image comes
        // back.
        picker.list.performItemClick(null, 0, 0);
        picker.list.performItemClick(null, 1, 1);
        picker.done.performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(1, result.getParcelableArrayListExtra("selectedImages").size());
        // Names sort green before yellow, so the kept first pick turns area 0 green.
        shadowOf(activity).receiveResult(intent, shadowOf(picker).getResultCode(), result);
        assertEquals(Color.GREEN, pixel(activity, 0));
    }

    @Test
    public void borderAndCornerBarsChangeTheDrawingWithinTheirRanges() {
        ProductionActivity activity = start(1, 2);
        // This control switches the border lines on, which d() reports.
        assertTrue(changes(activity, 2131165276));
        assertTrue(activity.puzzleView.d());
        Bitmap before = render(activity);
        // A drag from 200 to 100 alters the drawing; a drag far past the left end stops at the top
        // of the range, 50 for border width.
        touch(activity.degreeSeekBar, MotionEvent.ACTION_DOWN, 200);
        touch(activity.degreeSeekBar, MotionEvent.ACTION_MOVE, 100);
        assertFalse(before.sameAs(render(activity)));
        touch(activity.degreeSeekBar, MotionEvent.ACTION_MOVE, -5000);
        assertEquals(50, activity.degreeSeekBar.current);
        assertEquals(50, activity.puzzleView.getLineSize());
        // The same control switches the bar to corners, whose range tops out at 100, and a second
        // press hides it.
        activity.findViewById(2131165278).performClick();
        assertEquals(View.VISIBLE, activity.degreeSeekBar.getVisibility());
        before = render(activity);
        touch(activity.degreeSeekBar, MotionEvent.ACTION_DOWN, 200);
        touch(activity.degreeSeekBar, MotionEvent.ACTION_MOVE, -5000);
        assertEquals(100, activity.degreeSeekBar.current);
        assertFalse(before.sameAs(render(activity)));
        activity.findViewById(2131165278).performClick();
        assertEquals(View.INVISIBLE, activity.degreeSeekBar.getVisibility());
    }

    @Test
    public void saveClosesAndShareStaysUnlessTheWriteFails() throws Exception {
        // A plain file in place of the Pictures folder makes writing there fail: the first click
        // starts nothing and the second leaves the screen open.
        pictures.delete();
        pictures.createNewFile();
        ProductionActivity failed = start(1, 2);
        failed.findViewById(2131165320).performClick();
        assertNull(shadowOf(failed).getNextStartedActivity());
        failed.findViewById(2131165304).performClick();
        assertFalse(failed.isFinishing());
        // With the file gone, sharing writes one image and stays open.
        pictures.delete();
        ProductionActivity share = start(1, 2);
        share.findViewById(2131165320).performClick();
        assertEquals(1, pictures.list().length);
        // The started intent wraps an ACTION_SEND for any image type in EXTRA_INTENT, as a chooser
        // does.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertFalse(share.isFinishing());
        ProductionActivity save = start(1, 2);
        save.findViewById(2131165304).performClick();
        // Saving adds a second file, shows a string resource as a toast and closes.
        assertEquals(2, pictures.list().length);
        assertEquals(save.getString(2131492945), ShadowToast.getTextOfLatestToast());
        assertTrue(save.isFinishing());
    }

    @Test
    public void backDialogCancelsLeavesOrSaves() {
        ProductionActivity activity = start(1, 2);
        // This control and the back key both open backDialog: neutral cancels, negative leaves
        // without saving, and positive saves one file before closing.
        activity.findViewById(2131165294).performClick();
        click(activity.backDialog, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(activity.backDialog, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertEquals(0, pictures.list().length);
        activity = start(1, 2);
        activity.onBackPressed();
        click(activity.backDialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertEquals(1, pictures.list().length);
    }
}
