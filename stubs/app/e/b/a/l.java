// Stand-in for an outside image-loading library: a bitmap request.
package e.b.a;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
public class l<R> {
    public Object h;
    public boolean n;
    public RequestListener<R> i_3;
    public void a(Object model) {
        h = model;
        n = true;
    }
    public void a(RequestListener<R> listener) {
        i_3 = listener;
    }
    // Decodes the file down to at most w by h, then hands the result to the listener on the calling
    // (main) thread, so results come in call order.
    public void a(int w, int h) {
        Bitmap bitmap;
        try {
            String path = this.h.toString();
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            int s = 1;
            while (o.outWidth / (s * 2) >= w || o.outHeight / (s * 2) >= h) s *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = s;
            Bitmap b = BitmapFactory.decodeFile(path, o);
            if (b == null) throw new IOException("Cannot decode " + path);
            float k = Math.min((float) w / b.getWidth(), (float) h / b.getHeight());
            bitmap = k >= 1 ? b : Bitmap.createScaledBitmap(b, Math.max(1, (int) (b.getWidth() * k)), Math.max(1, (int) (b.getHeight() * k)), true);
        } catch (Exception e) {
            i_3.onFailed(e);
            return;
        }
        i_3.onReady((R) bitmap);
    }
}
