/*
 * Tests AdLoadRunnable by running it on the calling thread against an AdManager built from a
 * Repository, a VungleApiClient and an ApiRequester. The client's api lambda saves each request's
 * JSON into body, so tests can check the last request even when the call fails. load() turns the
 * listener's callbacks into one string, and each test checks that string, the repository and the
 * manager's queues. The cases cover error codes, wrong-size ads, a playable or downloading ad, how
 * the request body is built, and vision view limits that depend on the connection type.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.vungle.warren.AdConfig;
import com.vungle.warren.AdConfig.AdSize;
import com.vungle.warren.VungleApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdLoadRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Placement placement = new Placement("p", 0);
    private final List<String> events = new ArrayList<>();
    private final VungleApiClient api = new VungleApiClient();
    /**
     * Not final, because failedDeleteGives26 swaps in a throwing Repository and then calls setUp
     * again so the manager uses it.
     */
    private Repository repo = new Repository();
    private AdManager manager;
    private JsonObject body;

    @Before
    public void setUp() {
        manager = new AdManager(repo, api, new ApiRequester(repo, NetworkProvider.getInstance(context)));
        // Loads start initialized; errorCodes shows that clearing the flag gives error 9.
        manager.initializer.initialized = true;
        repo.placements.put("p", placement);
        api.adsEndpoint = "ads";
        // The assignment inside the lambda stores the request JSON in body before the call object
        // is built, so the body stays readable after the call fails.
        api.api = (header, url, json) -> new HttpAdCall<>(header, url, body = json);
    }

    /**
     * Runs one load to completion on this thread, because the listener's executor is
     * Runnable::run; it gives "loaded a", "error 13", or "" when no callback fired, for example
     * when the ad was only queued for download.
     */
    private String load(String id, AdSize size) {
        events.clear();
        new AdLoadRunnable(manager, new AdListener(new AdListener.Callback() {
            public void onAdLoaded(String placementId, Placement p, Advertisement ad) {
                events.add("loaded " + ad.getId());
            }

            public void onError(AdError error, String placementId, String adId) {
                events.add("error " + error.code);
            }
        }, Runnable::run), new AdManager.PlacementRequest(id, size), 5).run();
        return String.join(",", events);
    }

    /**
     * Every ad gets id "a", so each call replaces the last stored ad; an asset is stored only when
     * given, as a one-element list.
     */
    private Advertisement storeAd(String placementId, int state, AdSize size, AdAsset asset) {
        Advertisement ad = new Advertisement("a", placementId, new AdConfig(size), state);
        repo.ads.put("a", ad);
        if (asset != null) {
            repo.assets.put("a", List.of(asset));
        }
        return ad;
    }

    @Test
    public void errorCodes() {
        manager.initializer.initialized = false;
        assertEquals("error 9", load("p", null));
        manager.initializer.initialized = true;
        // Placement "x" is not in the repository, which gives 13.
        assertEquals("error 13", load("x", null));
        // "p" has type 0, so a banner size is invalid there (isSizeInvalid) and gives 28.
        assertEquals("error 28", load("p", AdSize.BANNER));
        placement.snoozedUntil = System.currentTimeMillis() + 10_000;
        // Snoozed but not sleeping: error 1, and the next line checks that nothing was scheduled.
        assertEquals("error 1", load("p", null));
        assertEquals(0, manager.scheduler.getQueue().size());
        placement.sleeping = true;
        assertEquals("error 1", load("p", null));
        // Sleeping and snoozed: error 1, plus a reload scheduled for the rest of the snooze. That
        // is about 10000 ms less the time already passed, hence the 9000 to 10000 bound.
        long delay = ((ScheduledFuture<?>) manager.scheduler.getQueue().peek()).getDelay(TimeUnit.MILLISECONDS);
        assertTrue(delay > 9_000 && delay <= 10_000);
        placement.snoozedUntil = 0;
        manager.config.cacheSettings.set(new CacheSettings(Long.MAX_VALUE));
        // With the snooze cleared but sleeping still set and cache settings present, the result is
        // 18; clearing sleeping on the next lines gives 17.
        assertEquals("error 18", load("p", null));
        placement.sleeping = false;
        assertEquals("error 17", load("p", null));
        // a valid ad without cache settings is marked stale instead of downloaded
        manager.config.cacheSettings.set(null);
        Advertisement ad = storeAd("p", 0, AdSize.DEFAULT, new AdAsset(2, null, "s"));
        assertEquals("error 19", load("p", null));
        assertEquals(4, ad.downloadState);
    }

    @Test
    public void failedDeleteGives26() {
        repo = new Repository() {
            @Override
            public void deleteAdvertisement(String adId) throws Database.DatabaseException {
                throw new Database.DatabaseException(adId);
            }
        };
        // The @Before run wired the manager to the old repository, so it is rebuilt here.
        setUp();
        repo.placements.put("b", new Placement("b", 1));
        // A leaderboard ad for a type-1 placement that asks for BANNER does not match, so it must
        // be deleted; the throwing delete turns this into error 26.
        storeAd("b", 1, AdSize.BANNER_LEADERBOARD, null);
        assertEquals("error 26", load("b", AdSize.BANNER));
    }

    @Test
    public void adOfOtherSizeIsDeletedNotLoaded() {
        repo.placements.put("b", new Placement("b", 1));
        storeAd("b", 1, AdSize.BANNER_LEADERBOARD, null);
        // Once the mismatched ad is deleted a new ad is requested, and that request fails because
        // no server answers.
        assertEquals("error " + AdRequestCallback.REQUEST_FAILED, load("b", AdSize.BANNER));
        assertFalse(repo.ads.containsKey("a"));
    }

    @Test
    public void playableAdIsLoadedAndUnreadyOneDownloaded() {
        Advertisement ad = storeAd("p", 1, AdSize.DEFAULT, null);
        // Download state 1 is playable, so it loads at once and analytics records the placement.
        assertEquals("loaded a", load("p", null));
        assertEquals("p", manager.analytics.loaded.peek());
        ad = storeAd("p", 0, AdSize.DEFAULT, new AdAsset(2, null, "s"));
        manager.config.cacheSettings.set(new CacheSettings(0));
        // An unready ad with cache settings gets no callback: it is queued for download, stamped
        // with the request time, and left in loading.
        assertEquals("", load("p", null));
        assertSame(ad, manager.downloads.peek());
        assertEquals(5, ad.requestTime);
        assertTrue(manager.loading.contains("p"));
    }

    @Test
    public void requestIsBuiltAndFailsWithoutServer() {
        Placement banner = new Placement("b", 1);
        // Set so that header_bidding is true in the request JSON.
        banner.headerBidding = true;
        repo.placements.put("b", banner);
        // the ad's file is missing, so it is marked stale and a new one requested
        Advertisement ad = storeAd("b", 0, AdSize.BANNER, new AdAsset(1, "/missing", "s"));
        assertEquals("error " + AdRequestCallback.REQUEST_FAILED, load("b", AdSize.BANNER));
        assertEquals(4, ad.downloadState);
        assertTrue(manager.loading.isEmpty());
        // ad_size appears here for a banner request, while the request for "p" with a null size
        // leaves it out; a null appBody becomes JsonNull.
        assertEquals("{\"placements\":[\"b\"],\"header_bidding\":true,\"ad_size\":\"banner\"}", body.get("request").toString());
        assertSame(JsonNull.INSTANCE, body.get("app"));
        assertEquals("{}", body.get("user").toString());
        load("p", null);
        assertEquals("{\"placements\":[\"p\"],\"header_bidding\":false}", body.get("request").toString());
        api.adsEndpoint = null;
        // A missing ads endpoint makes run() throw instead of reporting an error to the listener.
        assertThrows(IllegalStateException.class, () -> load("p", null));
    }

    @Test
    public void visionViewLimitFollowsConnection() {
        VisionConfig vision = manager.requester.visionConfig;
        vision.enabled = true;
        // One aggregation window of 7, which comes back as "window":7 in the vision JSON.
        vision.aggregationTimeWindows = new int[] {7};
        vision.aggregationFilters = new String[] {"creative_details"};
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 3; i++) {
            // Three views with creatives c1, c2 and c3, seen 1, 2 and 3 seconds ago, so c1 is the
            // most recent.
            repo.views.add(new Repository.ViewRecord(Map.of("creative", "c" + i), now - i * 1000L));
        }
        Cookie cookie = new Cookie();
        cookie.values.put("data_science_cache", "d");
        repo.cookies.put("visionCookie", cookie);
        // Before view limits are set, no creative is sent; -2 only means no active network.
        assertEquals(0, creatives(-2));
        vision.viewLimits = new VisionConfig.ViewLimits(1, 2, 3);
        // ViewLimits(1, 2, 3) allows 1 creative on wifi, 2 on mobile and 3 with no connection.
        assertEquals(1, creatives(ConnectivityManager.TYPE_WIFI));
        // Only c1 (the newest) fits the wifi limit, yet total_view_count still counts all 3 views;
        // last_time_viewed is in seconds, for example (now - 1000) / 1000.
        assertEquals("{\"data_science_cache\":\"d\",\"aggregate\":[{\"window\":7,\"last_viewed_creative_id\":\"c1\","
                + "\"total_view_count\":3,\"creative_details\":[{\"creative_id\":\"c1\",\"view_count\":1,\"last_time_viewed\":"
                + (now - 1000) / 1000 + "}]}]}", body.getAsJsonObject("user").get("vision").toString());
        assertEquals(2, creatives(ConnectivityManager.TYPE_MOBILE));
        assertEquals(3, creatives(-1));
        vision.viewLimits = new VisionConfig.ViewLimits(0, 2, 3);
        // A wifi limit of 0 gives 3 creatives, the same count as with no connection.
        assertEquals(3, creatives(ConnectivityManager.TYPE_WIFI));
    }

    /** Loads on a connection of the given type (-1 none) and counts the creatives in the request. */
    private int creatives(int type) {
        // A negative type removes the active network; otherwise a connected network of that type
        // is installed in the Robolectric shadow.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        load("p", null);
        // Counts occurrences of "creative_id" with its opening quote. The -1 limit keeps a
        // trailing empty piece, so n matches always give n + 1 pieces; "last_viewed_creative_id"
        // does not match because an underscore, not a quote, comes before creative_id.
        return body.toString().split("\"creative_id\"", -1).length - 1;
    }
}
