package unnamed;

import android.os.SystemClock;

import com.vungle.warren.AdConfig;
import com.vungle.warren.VungleApiClient;

import java.io.File;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ad library's load manager: what a load reads and calls, its placements in loading,
 * its queue of downloads to run and a scheduler for sleeping placements. No downloader is rebuilt.
 */
public class AdManager {
    public final Initializer initializer = new Initializer();
    public final Config config = new Config();
    public final Timer timer = new Timer();
    public final Analytics analytics = new Analytics();
    public final Repository repository;
    public final VungleApiClient apiClient;
    public final ApiRequester requester;
    public final Set<String> loading = ConcurrentHashMap.newKeySet();
    public final Queue<Advertisement> downloads = new ConcurrentLinkedQueue<>();
    public final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "ad-reschedule");
        thread.setDaemon(true);
        return thread;
    });

    public AdManager(Repository repository, VungleApiClient apiClient, ApiRequester requester) {
        this.repository = repository;
        this.apiClient = apiClient;
        this.requester = requester;
    }

    /** Type 1 placements take banner sizes only; the others take no banner size. */
    public boolean isSizeInvalid(Placement placement, AdConfig.AdSize adSize) {
        return (placement.type == 1) != AdConfig.AdSize.isBannerAdSize(adSize);
    }

    /** Download state 1 is an ad whose assets are all in place. */
    public boolean canPlayAd(Advertisement ad) {
        return ad.downloadState == 1;
    }

    public boolean isAssetFileValid(File file, AdAsset asset) {
        return file.isFile() && file.length() > 0;
    }

    /** Loads the placement again once the delay has passed; nobody listens to that load. */
    public void reschedule(Placement placement, AdConfig.AdSize adSize, long delayMillis) {
        AdLoadRunnable load = new AdLoadRunnable(this, new AdListener(null, Runnable::run),
                new PlacementRequest(placement.id, adSize), System.currentTimeMillis() + delayMillis);
        scheduler.schedule(load, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void setLoading(AdManager manager, String placementId, boolean loading) {
        if (loading) {
            manager.loading.add(placementId);
        } else {
            manager.loading.remove(placementId);
        }
    }

    /** Queues the ad for the downloader, which fetches its assets. */
    public static void downloadAssets(AdManager manager, PlacementRequest request, Advertisement ad, AdListener listener) {
        manager.downloads.add(ad);
    }

    public static class PlacementRequest {
        public final String placementId;
        public final AdConfig.AdSize adSize;

        public PlacementRequest(String placementId, AdConfig.AdSize adSize) {
            this.placementId = placementId;
            this.adSize = adSize;
        }
    }

    public static class Initializer {
        public volatile boolean initialized;

        public boolean isInitialized() {
            return initialized;
        }
    }

    /** The settings the configuration call brings; empty until it has run. */
    public static class Config {
        public final AtomicReference<CacheSettings> cacheSettings = new AtomicReference<>();
        public final AtomicReference<SessionState> sessionState = new AtomicReference<>();
    }

    /** Milliseconds since boot. */
    public static class Timer {
        public long current() {
            return SystemClock.elapsedRealtime();
        }
    }

    public static class Analytics {
        public final Queue<String> loaded = new ConcurrentLinkedQueue<>();

        public void markLoaded(String placementId) {
            loaded.add(placementId);
        }
    }
}
