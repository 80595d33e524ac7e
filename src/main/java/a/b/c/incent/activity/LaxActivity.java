/*
 * Shows one house ad item full screen. start puts the holder in a static field and launches the
 * screen, and onCreate then builds the views from holder.item. Tapping the action button opens the
 * item's market page through BannerClickListener.open, and either button then closes the screen.
 */
package a.b.c.incent.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.banner.BannerClickListener;
import app.incent.data.ResultHolder;
import media.image.load.PictureLoader;

// Full-screen house ad: the held item's icon, summary and action button, and a close control.
public class LaxActivity extends Activity implements View.OnClickListener {
    /**
     * Static so that start can pass the holder to the new instance; onCreate reads holder.item
     * with no null check, so start must have set it before the screen is created.
     */
    public static ResultHolder holder;
    /**
     * Kept in a field so onClick can tell it from the close button by identity; the test also
     * reads its label.
     */
    public Button action;

    public static void start(Context context, ResultHolder holder) {
        LaxActivity.holder = holder;
        // NEW_TASK lets a context that is not an activity, such as the application, start this
        // screen.
        context.startActivity(new Intent(context, LaxActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(this);
        layout.addView(close);
        ImageView icon = new ImageView(this);
        // Added at a fixed 256 by 256 pixels, so the icon has its size before the image arrives.
        layout.addView(icon, 256, 256);
        // Loads asynchronously on the shared Volley queue; the bitmap is set when that request
        // finishes.
        PictureLoader.with(this).load(holder.item.iconUrl).into(icon);
        TextView summary = new TextView(this);
        summary.setText(holder.item.summary);
        layout.addView(summary);
        action = new Button(this);
        action.setText(holder.item.action);
        action.setOnClickListener(this);
        layout.addView(action);
        setContentView(layout);
    }

    @Override
    public void onClick(View view) {
        // Any other view, which here is the close button, only finishes the screen.
        if (view == action) {
            BannerClickListener.open(this, holder.item.packageName);
        }
        // Runs for both buttons, so the screen also closes after the market page is opened.
        finish();
    }
}
