// The picker lists the Pictures folder's images and returns the ticked ones, no more than the limit.
package e.c.a.b;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.os.Environment;
import com.esafirm.imagepicker.model.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    @Test
    public void returnsTickedImagesUpToLimit() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        b_2 picker = new b_2.a_2(host);
        picker.a.c(2);
        picker.a();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(553, started.requestCode);
        assertEquals(ImagePickerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.intent.getIntExtra("limit", 0));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (String name : new String[] {"c.png", "notes.txt", "a.jpg", "b.webp"}) new FileOutputStream(new File(dir, name)).close();
        ImagePickerActivity p = Robolectric.buildActivity(ImagePickerActivity.class, started.intent).setup().get();
        assertEquals(3, p.list.getCount());
        for (int i = 0; i < 3; i++) p.list.performItemClick(null, i, i);
        p.done.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertTrue(p.isFinishing());
        ArrayList<Image> images = shadowOf(p).getResultIntent().getParcelableArrayListExtra("selectedImages");
        assertEquals(2, images.size());
        assertEquals(new File(dir, "a.jpg").getPath(), images.get(0).a());
        assertEquals(new File(dir, "b.webp").getPath(), images.get(1).a());
    }
}
