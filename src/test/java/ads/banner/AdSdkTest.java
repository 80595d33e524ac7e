/*
 * Runs the ad code under Robolectric against a local PromoServer that is built with
 * AppConfig.encodedValue as its key. The test is its own request-finished listener and its own
 * PlaceholderData, counting finished requests, fails and releases. await idles the main looper
 * until the finished count reaches a target, so the request counts inside one test add up. setUp
 * points promoUrl and ConfigStore's queue at the test's own objects, and tearDown clears them
 * again.
 */
package ads.banner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a.b.c.incent.activity.LaxActivity;
import a.b.c.view.OliviaView;
import android.app.*;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import app.incent.model.PlaceholderData;
import app.promo.*;
import app.promo.sdk.interstitial.AdManager;
import app.promo.store.ConfigStore;
import com.android.volley.*;
import com.android.volley.toolbox.Volley;
import data.model.AdModel;
import java.io.File;
import java.nio.file.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import promo.server.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest implements RequestQueue.RequestFinishedListener<Object>, PlaceholderData {
    public Application app;
    public PromoServer server;
    public String icon;
    /**
     * Counts every finished request in a test, so each await target includes the requests before
     * it.
     */
    public int finished;
    public int fails;
    public int releases;
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Copies an asset into the cache directory that is handed to the server, and the icon URL
        // below is built from the server's URL and that file's name.
        Files.copy(app.getAssets().open("default_img.png"), new File(app.getCacheDir(), "icon.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        server = new PromoServer(AppConfig.encodedValue, app.getCacheDir());
        icon = server.url + "/icon.png";
        AppConfig.promoUrl = server.url + "/promo?v=1";
        // Set before any code calls ConfigStore.enqueue, so the queue is not created lazily and
        // every request reports to this test.
        ConfigStore.queue = Volley.newRequestQueue(app);
        ConfigStore.queue.addRequestFinishedListener(this);
    }
    @After
    public void tearDown() {
        ConfigStore.queue.stop();
        ConfigStore.queue = null;
        server.stop();
    }
    @Override
    public void onRequestFinished(Request<Object> request) {
        finished++;
    }
    @Override
    public void fail() {
        fails++;
    }
    @Override
    public void release() {
        releases++;
    }
    // Waits until the test has seen this many requests finish.
    public void await(int requests) throws Exception {
        // At most 500 rounds of 10 ms, about five seconds; idling the main looper delivers the
        // Volley callbacks that are posted to it.
        for (int i = 0; i < 500 && finished < requests; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks for equality, so an extra request fails the test as well as a missing one.
        assertEquals(requests, finished);
    }
    public OliviaView loadSlot(int requests) throws Exception {
        OliviaView slot = new OliviaView(app, null);
        // Starts INVISIBLE so that GONE from fail and VISIBLE from release can be told apart from
        // no callback at all.
        slot.setVisibility(View.INVISIBLE);
        slot.loadCurrentAd();
        await(requests);
        return slot;
    }
    public void block(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Adds the package to the shadow package manager, so AdUtils.isBlocked reports it as
        // installed.
        shadowOf(app.getPackageManager()).installPackage(info);
    }
    @Test
    public void bannerShowsFirstItemOrEndsAsTheCodeSays() throws Exception {
        // With no items on the server, one request is made and the slot ends up hidden.
        OliviaView slot = loadSlot(1);
        assertEquals(View.GONE, slot.getVisibility());
        // An unknown path makes the request fail, and the slot is still hidden, bringing the total
        // to 2.
        AppConfig.promoUrl = server.url + "/missing?v=1";
        assertEquals(View.GONE, loadSlot(2).getVisibility());
        AppConfig.promoUrl = server.url + "/promo?v=1";
        server.addItem("com.ad.one", icon, "First app", "Get");
        server.addItem("com.ad.two", icon, "Second app", "Go");
        // Two requests this time, the item list and then its icon, bringing the total to 4.
        slot = loadSlot(4);
        AdBannerView banner = (AdBannerView) slot.getChildAt(0);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // The banner shows the first item, not the second.
        assertEquals("First app", banner.title.getText().toString());
        assertEquals("Get", banner.button.getText().toString());
        assertNotNull(banner.icon.getDrawable());
        banner.button.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.ad.one", open.getDataString());
        // Reloading the same banner makes two more requests and still leaves three children, so a
        // reload does not add views.
        banner.loadAd();
        await(6);
        assertEquals(3, banner.getChildCount());
        block("com.ad.one");
        // With the first item's app installed, the single request ends in neither callback: the
        // slot stays INVISIBLE and its banner has no children.
        slot = loadSlot(7);
        assertEquals(View.INVISIBLE, slot.getVisibility());
        assertEquals(0, ((AdBannerView) slot.getChildAt(0)).getChildCount());
    }
    @Test
    public void houseInterstitialOpensItsItemOnce() throws Exception {
        server.addItem("com.ad.one", icon, "First app", "Get");
        InterstitialAd2 ad = new InterstitialAd2(app);
        ad.adListener = this;
        ad.requestAd();
        await(1);
        // One request, and one release once the item is ready.
        assertTrue(ad.ready);
        assertEquals(1, releases);
        ad.showAd();
        // Builds the screen from the intent that showAd started; its onCreate queues the icon
        // request, which is why the next await is 2.
        LaxActivity lax = Robolectric.buildActivity(LaxActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(2);
        assertEquals("Get", lax.action.getText().toString());
        lax.action.performClick();
        assertEquals("market://details?id=com.ad.one", shadowOf(app).getNextStartedActivity().getDataString());
        // The action click opens the market page and finishes the screen.
        assertTrue(lax.isFinishing());
        // A second showAd starts nothing, so the ad opens its item only once.
        ad.showAd();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Requesting again makes one more request but causes neither a second release nor a fail.
        ad.requestAd();
        await(3);
        assertEquals(1, releases);
        assertEquals(0, fails);
        // Once the item's package is installed, a new ad reports fail instead.
        block("com.ad.one");
        InterstitialAd2 blocked = new InterstitialAd2(app);
        blocked.adListener = this;
        blocked.requestAd();
        await(4);
        assertEquals(1, fails);
    }
    @Test
    public void adManagerFallsBackToHouseAdUntilReleased() throws Exception {
        server.addItem("com.ad.one", icon, "First app", "Get");
        AdManager manager = new AdManager(app, true);
        // The house ad is only requested from the Facebook listener's onError, so the interstitial
        // ends in an error here, and the house ad's one request is the one awaited.
        manager.load();
        await(1);
        assertTrue(manager.houseAd.shown);
        assertEquals(LaxActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        AdManager released = new AdManager(app, true);
        released.load();
        // Set after load but before the house ad's response, so HouseAdListener skips showAd.
        released.released = true;
        await(2);
        assertFalse(released.houseAd.shown);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
    @Test
    public void adModelParsesWhatItWrites() throws Exception {
        AdModel model = new AdModel();
        model.adName = "name";
        model.adType = 3;
        model.adUrl = "url";
        model.imageUrl = "image";
        model.targetUrl = "target";
        model.description = "text";
        model.buttonText = "button";
        model.extra = "extra";
        model.trackingUrl = "tracking";
        // Round trip: parsing the output of toJson has to give back the same JSON text.
        AdModel back = (AdModel) new AdModel().parse(model.toJson().toString());
        assertEquals(model.toJson().toString(), back.toJson().toString());
        // Malformed JSON and empty input both parse to null.
        assertNull(new AdModel().parse("{not json"));
        assertNull(new AdModel().parse(""));
    }
}
