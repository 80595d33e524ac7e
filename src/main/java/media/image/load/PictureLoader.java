/*
 * A minimal image loader. with stores the context and load stores the URL. into queues a Volley
 * ImageRequest on ConfigStore's shared queue, and the bitmap is set on the view when the response
 * arrives. Calls must come in that order, because into reads the stored URL.
 */
package media.image.load;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import app.promo.store.ConfigStore;

public class PictureLoader implements Response.Listener<Bitmap> {
    public Context context;
    public String url;
    public ImageView view;

    public static PictureLoader with(Context context) {
        PictureLoader loader = new PictureLoader();
        loader.context = context;
        return loader;
    }

    public PictureLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        this.view = view;
        // A maximum width and height of 0 mean no downscaling, and with a null error listener a
        // failed load leaves the view unchanged.
        ConfigStore.enqueue(context, new ImageRequest(url, this, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null));
    }

    @Override
    public void onResponse(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
