// Stand-in for an outside image-loading library: makes bitmap requests.
package e.b.a;
import android.content.Context;
import android.graphics.Bitmap;
public class c_2 {
    public static c_2 c(Context context) {
        return new c_2();
    }
    public l<Bitmap> b() {
        return new l<Bitmap>();
    }
}
