/*
 * Turns on the production screen's controls each time the puzzle view reports a selected piece,
 * whichever position it is.
 */
package collage.app.core.listener;

import com.braveza.imagecollage.activity.ProductionActivity;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public class PieceSelectedListener implements SquarePuzzleView.OnPieceSelectedListener {
    public final ProductionActivity activity;

    public PieceSelectedListener(ProductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPieceSelected(int position) {
        ProductionActivity.enableControls(activity, true);
    }
}
