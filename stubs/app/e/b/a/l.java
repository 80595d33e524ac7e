// Stand-in for an outside image-loading library: a bitmap request.
package e.b.a;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
public class l<R> {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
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
    public void a(int w, int h) {
        EXECUTOR.execute(new Load(this, w, h));
    }
    public static class Load implements Runnable {
        public l request;
        public int w, h;
        public boolean decoded;
        public Bitmap bitmap;
        public Exception error;
        public Load(l request, int w, int h) {
            this.request = request;
            this.w = w;
            this.h = h;
        }
        public void run() {
            if (decoded) {
                if (request.i_3 == null) return;
                if (bitmap != null) request.i_3.onReady(bitmap);
                else request.i_3.onFailed(error);
                return;
            }
            try {
                String path = request.h.toString();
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
                error = e;
            }
            decoded = true;
            new Handler(Looper.getMainLooper()).post(this);
        }
    }
}
