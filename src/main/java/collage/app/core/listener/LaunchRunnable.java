/*
 * Opens the main screen, then finishes the start screen so that Back does not return to it.
 */
package collage.app.core.listener;

import android.content.Intent;

import com.braveza.imagecollage.activity.MainActivity;
import com.braveza.imagecollage.activity.StartActivity;

public class LaunchRunnable implements Runnable {
    public final StartActivity activity;

    public LaunchRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(StartActivity.getContext(activity), MainActivity.class));
        activity.finish();
    }
}
