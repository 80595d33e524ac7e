package collage.app.core.listener;

import android.graphics.Bitmap;

import com.braveza.imagecollage.activity.ProductionActivity;

import e.b.a.RequestListener;

public class PieceReplaceListener implements RequestListener<Bitmap> {
    public final ProductionActivity activity;

    public PieceReplaceListener(ProductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(Bitmap resource) {
        activity.puzzleView.replace(resource);
    }

    @Override
    public void onFailed(Exception e) {
        e.printStackTrace();
    }
}
