/*
 * Dialog button handler that closes the production screen at once; unlike the positive button, it
 * does not call saveCollage.
 */
package collage.app.core.listener;

import android.content.DialogInterface;

import com.braveza.imagecollage.activity.ProductionActivity;

public class BackDialogNegativeListener implements DialogInterface.OnClickListener {
    public final ProductionActivity activity;

    public BackDialogNegativeListener(ProductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
