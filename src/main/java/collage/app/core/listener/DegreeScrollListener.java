/*
 * Sends each value change from the degree bar to the puzzle view, choosing the setter from the
 * activity's edit mode at the moment of the scroll.
 */
package collage.app.core.listener;

import com.braveza.imagecollage.activity.ProductionActivity;
import com.braveza.imagecollage.weight.DegreeSeekBar;

// The bar sets the line size in border mode, else the pieces' corner radius.
public class DegreeScrollListener implements DegreeSeekBar.ScrollingListener {
    public final ProductionActivity activity;

    public DegreeScrollListener(ProductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int currentDegrees) {
        // The mode is read on every event, so switching modes during a drag changes which property
        // the next values set.
        if (activity.editMode == ProductionActivity.EDIT_MODE_BORDER) {
            activity.puzzleView.setLineSize(currentDegrees);
        } else {
            activity.puzzleView.setPieceRadian(currentDegrees);
        }
    }
}
