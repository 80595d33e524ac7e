/*
 * Shows a three-column grid of collage layouts and turns the images returned for request code 553
 * into a launch of ProductionActivity. The launch intent carries a layout type, a theme and a
 * piece count read from selectedLayout, plus the picked image paths. The startedProduction flag
 * ties the two halves together: it is set only after that launch, and onRestart consumes it to
 * rebuild and load an AdManager once per return. releaseAds tears the current manager down both on
 * destroy and before each rebuild.
 */
package com.braveza.imagecollage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.promo.sdk.interstitial.AdManager;

import collage.app.core.adapter.LayoutAdapter;
import collage.app.core.layout.slant.BaseSlantLayout;
import collage.app.core.layout.straight.BaseStraightLayout;
import collage.app.core.listener.LayoutClickListener;
import collage.shared.tools.common.util.CollageUtils;

import com.esafirm.imagepicker.model.Image;
import com.braveza.imagecollage.activity.base.BaseActivity;

import e.h.a.a.a.c_2;
import e.h.a.a.d_2;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Filled once in onCreate; its click listener is a LayoutClickListener holding this activity.
     */
    public LayoutAdapter adapter;
    /**
     * Read when picker results arrive; when it is null, type and theme both fall back to 0.
     */
    public d_2 selectedLayout;
    /**
     * True only between launching ProductionActivity and the next onRestart, so the ad reload runs
     * once per return from that screen.
     */
    public boolean startedProduction;
    /**
     * Stays null until the first onRestart after a production launch, then is replaced on each
     * such restart.
     */
    public AdManager adManager;

    /**
     * Static accessor exposing the inherited activity field to code that holds only a MainActivity
     * reference.
     */
    public static Activity getActivity(MainActivity activity) {
        return activity.activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131296285);
        RecyclerView recyclerView = findViewById(2131165300);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new LayoutAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new LayoutClickListener(this);
        try {
            // Clearing first keeps a recreated activity from doubling the list; the add order
            // fixes the grid order: slant 2 and 3, then straight 2 through 9.
            adapter.layouts.clear();
            adapter.addLayouts(CollageUtils.getSlantLayouts(2));
            adapter.addLayouts(CollageUtils.getSlantLayouts(3));
            adapter.addLayouts(CollageUtils.getStraightLayouts(2));
            adapter.addLayouts(CollageUtils.getStraightLayouts(3));
            adapter.addLayouts(CollageUtils.getStraightLayouts(4));
            adapter.addLayouts(CollageUtils.getStraightLayouts(5));
            adapter.addLayouts(CollageUtils.getStraightLayouts(6));
            adapter.addLayouts(CollageUtils.getStraightLayouts(7));
            adapter.addLayouts(CollageUtils.getStraightLayouts(8));
            adapter.addLayouts(CollageUtils.getStraightLayouts(9));
            // One notify after all the adds, so the grid redraws once.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        oliviaView = findViewById(2131165190);
        oliviaView.loadCurrentAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    /**
     * Marks the manager released, destroys its interstitial and drops its listener, context and
     * callback references; does nothing when no manager exists yet.
     */
    public final void releaseAds() {
        try {
            if (adManager != null) {
                adManager.released = true;
                try {
                    if (adManager.interstitialAd != null) {
                        adManager.interstitialAd.destroy();
                    }
                    adManager.interstitialAd = null;
                    adManager.adListener = null;
                    adManager.context = null;
                    adManager.callback = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Other restarts, such as returning from the picker, leave the ad untouched.
        if (!startedProduction) return;
        // Cleared before reloading, so a later restart does not reload again unless another
        // production launch sets it.
        startedProduction = false;
        try {
            // The old manager is released before the field is overwritten, so its interstitial is
            // destroyed rather than dropped.
            releaseAds();
            adManager = new AdManager(context, true);
            adManager.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored and leave startedProduction
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 553 && data != null) {
            try {
                List<Image> images = data.<Image>getParcelableArrayListExtra("selectedImages");
                if (images == null) return;
                ArrayList<String> imagePaths = new ArrayList<>();
                for (Image image : images) {
                    // One string per picked image, kept in picker order; ProductionActivity fills
                    // its pieces from this list.
                    imagePaths.add(image.a());
                }
                Intent intent = new Intent(context, ProductionActivity.class);
                // 0 for null or a c_2 instance, 1 otherwise; ProductionActivity builds a slant
                // layout for 0 and a straight one for any other value.
                intent.putExtra("type", selectedLayout == null ? 0 : selectedLayout instanceof c_2 ? 0 : 1);
                // Reads the theme field of either layout base class; any other layout type sends
                // 0.
                intent.putExtra("theme", selectedLayout == null ? 0 : selectedLayout instanceof BaseSlantLayout ? ((BaseSlantLayout) selectedLayout).theme : selectedLayout instanceof BaseStraightLayout ? ((BaseStraightLayout) selectedLayout).theme : 0);
                // Becomes ProductionActivity's pieceCount, which picks the layout class there.
                intent.putExtra("piece", selectedLayout.d());
                intent.putExtra("images", imagePaths);
                startActivity(intent);
                // Set only after startActivity returns normally, so a failed launch does not
                // trigger an ad reload on restart.
                startedProduction = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
