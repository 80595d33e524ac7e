/*
 * Dialog button handler that saves the collage through ProductionActivity.saveCollage, passing
 * false as the second argument; the meaning of that flag is decided there.
 */
package collage.app.core.listener;

import android.content.DialogInterface;

import com.braveza.imagecollage.activity.ProductionActivity;

public class BackDialogPositiveListener implements DialogInterface.OnClickListener {
    public final ProductionActivity activity;

    public BackDialogPositiveListener(ProductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProductionActivity.saveCollage(activity, false);
    }
}
