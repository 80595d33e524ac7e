/*
 * Splash screen that shows its layout and, one second after creation, runs a LaunchRunnable
 * through the inherited handler; onDestroy removes that pending task, so it cannot run after the
 * activity is destroyed.
 */
package com.braveza.imagecollage.activity;

import android.content.Context;
import android.os.Bundle;

import collage.app.core.listener.LaunchRunnable;

import com.braveza.imagecollage.activity.base.BaseActivity;

public class StartActivity extends BaseActivity {
    public final Runnable launchTask = new LaunchRunnable(this);

    public static Context getContext(StartActivity activity) {
        return activity.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131296287);
        handler.postDelayed(launchTask, 1000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(launchTask);
    }
}
