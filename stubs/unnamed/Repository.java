package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ad library's store, held in memory: placements, ads, their assets (by ad id),
 * cookies and view records. Reads run on its executor.
 */
public class Repository {
    public final Map<String, Placement> placements = new ConcurrentHashMap<>();
    public final Map<String, Advertisement> ads = new ConcurrentHashMap<>();
    public final Map<String, List<AdAsset>> assets = new ConcurrentHashMap<>();
    public final Map<String, Cookie> cookies = new ConcurrentHashMap<>();
    public final List<ViewRecord> views = new CopyOnWriteArrayList<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "repository");
        thread.setDaemon(true);
        return thread;
    });

    /** Placements, cookies and ads by id. */
    public <T> FutureResult<T> load(String id, Class<T> type) {
        Map<String, ?> items = type == Placement.class ? placements : type == Cookie.class ? cookies : ads;
        return read(() -> type.cast(items.get(id)));
    }

    public FutureResult<Advertisement> findAdvertisementForPlacement(String placementId) {
        return read(() -> ads.values().stream().filter(ad -> placementId.equals(ad.placementId)).findFirst().orElse(null));
    }

    public FutureResult<List<AdAsset>> loadAllAdAssets(String adId) {
        return read(() -> assets.get(adId));
    }

    public void deleteAdvertisement(String adId) throws Database.DatabaseException {
        if (ads.remove(adId) == null) {
            throw new Database.DatabaseException("No advertisement " + adId);
        }
        assets.remove(adId);
    }

    public void execute(RepositoryUpdate update) throws Database.DatabaseException {
        update.apply();
    }

    private <T> FutureResult<T> read(Callable<T> query) {
        return new FutureResult<>(executor.submit(query));
    }

    /** Sets a stored ad's download state. */
    public static class RepositoryUpdate {
        private final Repository repository;
        private final int state;
        private final Advertisement ad;
        private final String placementId;

        public RepositoryUpdate(Repository repository, int state, Advertisement ad, String placementId) {
            this.repository = repository;
            this.state = state;
            this.ad = ad;
            this.placementId = placementId;
        }

        void apply() throws Database.DatabaseException {
            if (!repository.ads.containsKey(ad.getId())) {
                throw new Database.DatabaseException("Advertisement " + ad.getId() + " of " + placementId + " is not stored");
            }
            ad.downloadState = state;
        }
    }

    /** One view of an ad: the ids of what was seen by kind (creative, campaign, advertiser) and when. */
    public static class ViewRecord {
        public final Map<String, String> ids;
        public final long time;

        public ViewRecord(Map<String, String> ids, long time) {
            this.ids = ids;
            this.time = time;
        }
    }
}
