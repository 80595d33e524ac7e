/*
 * Reuses the parent's failure handling and overrides only onReady, so the bitmap goes to replace
 * instead of the call that adds a piece.
 */
package collage.app.core.listener;

import android.graphics.Bitmap;

import com.braveza.imagecollage.activity.ProductionActivity;

// The picked image replaces the selected piece's image; one that fails to load changes nothing.
public class PieceReplaceListener extends PieceLoadListener {
    public PieceReplaceListener(ProductionActivity activity) {
        super(activity);
    }

    @Override
    public void onReady(Bitmap resource) {
        activity.puzzleView.replace(resource);
    }
}
