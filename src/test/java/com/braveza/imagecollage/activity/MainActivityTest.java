/*
 * Runs the app's screens under Robolectric. StartActivity, the launcher, hands off to MainActivity
 * after one second. MainActivity's grid shows slant layouts, then straight ones. Tapping a layout
 * asks the picker for as many images as it has pieces, opens ProductionActivity with them, and
 * coming back shows a LaxActivity interstitial once. The third test must start its PromoServer and
 * set AppConfig.promoUrl before building MainActivity, and its interstitial wait sleeps in real
 * time as well as moving the looper clock.
 */
package com.braveza.imagecollage.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a.b.c.incent.activity.LaxActivity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import app.promo.*;
import collage.shared.tools.common.util.CollageUtils;
import com.esafirm.imagepicker.model.Image;
import e.h.a.a.d_2;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import promo.server.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    public Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startOpensTheGridAfterOneSecond() {
        // The application must have filled PromoManager.context before any screen starts.
        assertEquals(app, PromoManager.context);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // Moving the looper clock 900 ms and then 100 more pins the hand-off delay between 901 and
        // 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
        // A second StartActivity, destroyed at once, must never hand off even long after its
        // delay, so destroying cancels the pending start.
        Robolectric.buildActivity(StartActivity.class).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void gridListsSlantThenStraightLayoutsThreeToARow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Single-image layouts are left out: slant layouts for 2 and 3 images come first, then
        // straight ones for 2 to 9, and the adapter must match this order class by class.
        List<d_2> expected = new ArrayList<>(CollageUtils.getSlantLayouts(2));
        expected.addAll(CollageUtils.getSlantLayouts(3));
        for (int n = 2; n <= 9; n++) {
            expected.addAll(CollageUtils.getStraightLayouts(n));
        }
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).getClass(), main.adapter.layouts.get(i).getClass());
        }
        RecyclerView grid = main.findViewById(2131165300);
        assertEquals(expected.size(), main.adapter.layouts.size());
        // Three to a row, rounding up with (size + 2) / 3: 10 layouts would need 4 rows, the last
        // holding one.
        assertEquals((expected.size() + 2) / 3, grid.rows.getChildCount());
        assertEquals(3, ((ViewGroup) grid.rows.getChildAt(0)).getChildCount());
    }

    @Test
    public void pickedLayoutOpensTheCollageAndReturningShowsTheInterstitialOnce() throws Exception {
        // A local promo server offering one app, with AppConfig.promoUrl pointed at it before
        // MainActivity is built.
        PromoServer server = new PromoServer(AppConfig.encodedValue, app.getCacheDir());
        server.addItem("com.ad.one", server.url + "/icon.png", "First app", "Get");
        AppConfig.promoUrl = server.url + "/promo?v=1";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Taps the third layout (two slant pieces, theme 2) and answers the picker with two images.
        RecyclerView grid = main.findViewById(2131165300);
        ((ViewGroup) grid.rows.getChildAt(0)).getChildAt(2).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // The picker limit must equal the chosen layout's two pieces.
        assertEquals(2, picker.intent.getIntExtra("limit", 0));
        ArrayList<Image> images = new ArrayList<>(Arrays.asList(new Image("/a.png"), new Image("/b.png")));
        // -1 is Activity.RESULT_OK; the picked paths must reach ProductionActivity in the same
        // order.
        shadowOf(main).receiveResult(picker.intent, -1, new Intent().putParcelableArrayListExtra("selectedImages", images));
        Intent collage = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductionActivity.class.getName(), collage.getComponent().getClassName());
        assertEquals(0, collage.getIntExtra("type", -1));
        assertEquals(2, collage.getIntExtra("theme", -1));
        assertEquals(2, collage.getIntExtra("piece", -1));
        assertEquals(Arrays.asList("/a.png", "/b.png"), collage.getStringArrayListExtra("images"));
        // After clearing, the checks below see only what starts after returning.
        shadowOf(app).clearNextStartedActivities();
        // Cycling the controller back to resumed stands for returning from the collage; the loop
        // allows up to 500 rounds of 10 ms, about 5 seconds of real time, running the looper after
        // each.
        controller.pause().stop().restart().start().resume();
        for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(LaxActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A second return within 300 ms must start nothing, so the interstitial shows only once.
        controller.pause().stop().restart().start().resume();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        controller.pause().stop().destroy();
        assertTrue(main.adManager.released);
        server.stop();
    }
}
