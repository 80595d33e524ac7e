/*
 * Hands each decoded bitmap to the production screen's puzzle view. Failures are only printed, so
 * a collage can end with fewer images than pieces. PieceReplaceListener subclasses it and keeps
 * this failure handling.
 */
package collage.app.core.listener;

import android.graphics.Bitmap;

import com.braveza.imagecollage.activity.ProductionActivity;

import e.b.a.RequestListener;

// A loaded image becomes the next piece; an image that fails to load is skipped.
public class PieceLoadListener implements RequestListener<Bitmap> {
    public final ProductionActivity activity;

    public PieceLoadListener(ProductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(Bitmap resource) {
        activity.puzzleView.a(resource);
    }

    @Override
    public void onFailed(Exception e) {
        e.printStackTrace();
    }
}
