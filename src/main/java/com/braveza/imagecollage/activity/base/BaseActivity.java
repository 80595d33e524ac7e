/*
 * Subclasses must call super.onCreate before they use context, handler, extras or displayMetrics,
 * because those fields stay null until it runs. onClick is an empty default for subclasses to
 * override.
 */
package com.braveza.imagecollage.activity.base;

import a.b.c.view.OliviaView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

// Base of the app's screens: sets the shared fields before a subclass's onCreate body runs.
public class BaseActivity extends Activity implements View.OnClickListener {
    public Context context;
    public Activity activity;
    public Handler handler;
    public Bundle extras;
    public DisplayMetrics displayMetrics;
    public OliviaView oliviaView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // Bound to the main looper, so runnables posted to it run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // Null when the launching intent carried no extras, so readers have to check for null.
        extras = getIntent().getExtras();
        displayMetrics = getResources().getDisplayMetrics();
    }

    @Override
    public void onClick(View view) {
    }
}
