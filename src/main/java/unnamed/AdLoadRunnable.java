/*
 * Runs one ad load for a placement and reports the outcome through AdListener. After checking
 * initialization, that the placement exists and the requested size, it looks up the stored
 * advertisement. A playable ad is reported as loaded at once. An ad whose assets are all present
 * gets its assets downloaded. Otherwise, unless the placement is snoozed or the cache minimum age
 * blocks it, a JSON ad request is built and enqueued with an AdRequestCallback. Each failure calls
 * listener.onError with a numeric AdError code and ends run. Repository reads use blocking get
 * calls, so run blocks the thread it runs on.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.vungle.warren.AdConfig;
import com.vungle.warren.VungleApiClient;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdLoadRunnable implements Runnable {
    public final AdManager manager;
    public final AdListener listener;
    /**
     * Copied onto an ad that is about to download its assets, together with a fresh loadedAt time.
     */
    public final long requestTime;
    public final AdManager.PlacementRequest placementRequest;

    @Override
    public void run() {
        // Before initialization nothing is read from the repository; the request ends with error
        // 9.
        if (!this.manager.initializer.isInitialized()) {
            this.listener.onError(new AdError(9), this.placementRequest.placementId, null);
            return;
        }
        // Blocks until the repository returns the placement.
        Placement placement = this.manager.repository.load(this.placementRequest.placementId, Placement.class).get();
        if (placement == null) {
            this.listener.onError(new AdError(13), this.placementRequest.placementId, null);
        } else if (this.manager.isSizeInvalid(placement, this.placementRequest.adSize)) {
            this.listener.onError(new AdError(28), this.placementRequest.placementId, null);
        } else {
            Advertisement ad = this.manager.repository.findAdvertisementForPlacement(placement.id).get();
            // For type 1 placements, a cached ad of a different size than the one requested is
            // deleted and no longer used. A failed delete ends the request with an error.
            if (placement.type == 1 && ad != null && ad.adSize.getAdSize() != this.placementRequest.adSize) {
                try {
                    this.manager.repository.deleteAdvertisement(ad.getId());
                    ad = null;
                } catch (Database.DatabaseException exception) {
                    this.listener.onError(new AdError(26), this.placementRequest.placementId, null);
                    return;
                }
            }
            // Reached when no ad is stored or canPlayAd rejects the stored one; a playable ad
            // skips to the loaded report at the end.
            if (ad == null || !this.manager.canPlayAd(ad)) {
                // the ad is valid when every one of its assets is available
                boolean isValidAd = false;
                // Only ads in download state 0 or 1 are checked; a null or empty asset list leaves
                // isValidAd false.
                if (ad != null && (ad.downloadState == 0 || ad.downloadState == 1)) {
                    List<AdAsset> assets = this.manager.repository.loadAllAdAssets(ad.getId()).get();
                    if (assets != null && assets.size() != 0) {
                        isValidAd = true;
                        for (AdAsset asset : assets) {
                            // A file-type 1 asset needs a local file that isAssetFileValid
                            // accepts; any other asset needs only a non-empty server path.
                            boolean available = asset.fileType == 1
                                    ? this.manager.isAssetFileValid(new File(asset.localPath), asset)
                                    : !TextUtils.isEmpty(asset.serverPath);
                            if (!available) {
                                isValidAd = false;
                                break;
                            }
                        }
                    }
                }
                if (isValidAd) {
                    Log.d("wz3", "Found valid adv but not ready - downloading content");
                    CacheSettings cacheSettings = this.manager.config.cacheSettings.get();
                    // Downloading is held back when cache settings are missing or the timer has
                    // not reached minAge; the ad is moved to state 4 unless it is already there,
                    // and the request ends with error 19.
                    if (cacheSettings == null || this.manager.timer.current() < cacheSettings.minAge) {
                        if (ad.downloadState != 4) {
                            try {
                                Repository repository = this.manager.repository;
                                repository.execute(new Repository.RepositoryUpdate(repository, 4, ad, this.placementRequest.placementId));
                            } catch (Database.DatabaseException exception) {
                                this.listener.onError(new AdError(26), this.placementRequest.placementId, null);
                                return;
                            }
                        }
                        this.listener.onError(new AdError(19), this.placementRequest.placementId, null);
                        return;
                    }
                    // Marks the placement as loading before the state update and download begin.
                    AdManager.setLoading(this.manager, this.placementRequest.placementId, true);
                    // The ad is moved to state 0 before downloading unless it is already in that
                    // state.
                    if (ad.downloadState != 0) {
                        try {
                            Repository repository = this.manager.repository;
                            repository.execute(new Repository.RepositoryUpdate(repository, 0, ad, this.placementRequest.placementId));
                        } catch (Database.DatabaseException exception) {
                            this.listener.onError(new AdError(26), this.placementRequest.placementId, null);
                            return;
                        }
                    }
                    ad.requestTime = this.requestTime;
                    ad.loadedAt = System.currentTimeMillis();
                    AdManager.downloadAssets(this.manager, this.placementRequest, ad, this.listener);
                    return;
                }
                // The snooze check comes before any network request. A snoozed placement gets
                // error 1, and a sleeping one is also rescheduled for the time left; for example,
                // snoozedUntil 5,000 ms ahead gives a delay of about 5,000 ms.
                if (placement.snoozedUntil > System.currentTimeMillis()) {
                    this.listener.onError(new AdError(1), this.placementRequest.placementId, null);
                    Log.w("wz3", new StringBuilder("Placement ").append(placement.id).append(" is  snoozed").toString());
                    if (placement.isSleeping()) {
                        Log.d("wz3", new StringBuilder("Placement ").append(placement.id).append(" is sleeping rescheduling it ").toString());
                        this.manager.reschedule(placement, this.placementRequest.adSize, placement.snoozedUntil - System.currentTimeMillis());
                        return;
                    }
                    return;
                }
                Log.i("wz3", new StringBuilder("didn't find cached adv for ").append(this.placementRequest.placementId).append(" downloading ").toString());
                // An unusable stored ad is moved to state 4 before new data is fetched.
                if (ad != null) {
                    try {
                        Repository repository = this.manager.repository;
                        repository.execute(new Repository.RepositoryUpdate(repository, 4, ad, this.placementRequest.placementId));
                    } catch (Database.DatabaseException exception) {
                        this.listener.onError(new AdError(26), this.placementRequest.placementId, null);
                        return;
                    }
                }
                CacheSettings cacheSettings = this.manager.config.cacheSettings.get();
                // Unlike the earlier check, missing cache settings let the request go ahead here;
                // only a timer below minAge stops it, with 18 for a sleeping placement and 17
                // otherwise.
                if (cacheSettings != null && this.manager.timer.current() < cacheSettings.minAge) {
                    this.listener.onError(new AdError(placement.isSleeping() ? 18 : 17), this.placementRequest.placementId, null);
                    return;
                }
                Log.d("wz3", new StringBuilder("No adv for placement ").append(placement.id).append(" getting new data ").toString());
                AdManager.setLoading(this.manager, this.placementRequest.placementId, true);
                SessionState sessionState = this.manager.config.sessionState.get();
                long requestStart = System.currentTimeMillis();
                VungleApiClient apiClient = this.manager.apiClient;
                String placementId = this.placementRequest.placementId;
                String adSizeName;
                // Only banner sizes send an ad_size; any other size leaves the name empty, and the
                // property is then left out below.
                if (AdConfig.AdSize.isBannerAdSize(this.placementRequest.adSize)) {
                    adSizeName = this.placementRequest.adSize.getName();
                } else {
                    adSizeName = "";
                }
                boolean headerBidding = placement.headerBidding;
                ApiRequester requester = this.manager.requester;
                JsonObject vision;
                // Vision data is built only when enabled, and it goes into the user object of the
                // request.
                if (requester.visionConfig.enabled) {
                    vision = new JsonObject();
                    Cookie cookie = requester.repository.load("visionCookie", Cookie.class).get();
                    String dataScienceCache;
                    if (cookie == null) {
                        dataScienceCache = null;
                    } else {
                        dataScienceCache = cookie.values.get("data_science_cache");
                    }
                    if (dataScienceCache != null) {
                        vision.addProperty("data_science_cache", dataScienceCache);
                    }
                    // view limit depends on the current connection type
                    int viewLimit;
                    // Uses the per-connection limit when it is positive and falls back to the
                    // device limit otherwise; for example, wifi 0 and device 20 give 20 on Wi-Fi.
                    // With no limits configured the limit is 0.
                    if (requester.visionConfig.viewLimits != null) {
                        int connectionType = requester.networkProvider.getConnectionType();
                        VisionConfig.ViewLimits limits = requester.visionConfig.viewLimits;
                        switch (connectionType) {
                            case ConnectivityManager.TYPE_WIFI:
                            case ConnectivityManager.TYPE_WIMAX:
                            case ConnectivityManager.TYPE_ETHERNET:
                                viewLimit = limits.wifi > 0 ? limits.wifi : limits.device;
                                break;
                            case ConnectivityManager.TYPE_MOBILE:
                            case ConnectivityManager.TYPE_MOBILE_DUN:
                            case ConnectivityManager.TYPE_BLUETOOTH:
                            case ConnectivityManager.TYPE_VPN:
                                viewLimit = limits.mobile > 0 ? limits.mobile : limits.device;
                                break;
                            default:
                                viewLimit = limits.device;
                                break;
                        }
                    } else {
                        viewLimit = 0;
                    }
                    long now = System.currentTimeMillis();
                    JsonArray aggregate = new JsonArray();
                    vision.add("aggregate", aggregate);
                    int[] timeWindows = requester.visionConfig.aggregationTimeWindows;
                    if (timeWindows != null) {
                        for (int window : timeWindows) {
                            // Each window counts days back from now; for example, window 7 gives
                            // since = now - 604,800,000 ms.
                            long since = now - TimeUnit.DAYS.toMillis(window);
                            Repository summaryRepository = requester.repository;
                            // The query runs on the repository executor, and this thread waits for
                            // its result.
                            ViewCountSummary summary = new FutureResult<>(summaryRepository.executor.submit(new ViewSummaryQuery(summaryRepository, since))).get();
                            JsonObject windowData = new JsonObject();
                            windowData.addProperty("window", window);
                            windowData.addProperty("last_viewed_creative_id", summary != null ? summary.lastViewedCreativeId : null);
                            // A missing summary is sent as a null creative id and a count of 0.
                            windowData.addProperty("total_view_count", summary != null ? summary.totalViewCount : 0);
                            String[] filters = requester.visionConfig.aggregationFilters;
                            if (filters != null) {
                                for (String filter : filters) {
                                    JsonArray entries = new JsonArray();
                                    windowData.add(filter, entries);
                                    String type;
                                    // Maps each filter name to the entity type used in the query
                                    // and in the "<type>_id" key of each entry; an unrecognized
                                    // filter gives a null type.
                                    switch (filter) {
                                        case "creative_details":
                                            type = "creative";
                                            break;
                                        case "campaign_details":
                                            type = "campaign";
                                            break;
                                        case "advertiser_details":
                                            type = "advertiser";
                                            break;
                                        default:
                                            type = null;
                                            break;
                                    }
                                    Repository countRepository = requester.repository;
                                    List<EntityViewCount> list = new FutureResult<>(countRepository.executor.submit(new ViewCountQuery(countRepository, type, viewLimit, since))).get();
                                    if (list != null) {
                                        for (EntityViewCount count : list) {
                                            JsonObject entry = new JsonObject();
                                            entry.addProperty(type + "_id", count.id);
                                            entry.addProperty("view_count", count.viewCount);
                                            // Stored times are milliseconds and are sent as whole
                                            // seconds; for example, 1,500,000 ms becomes 1,500.
                                            entry.addProperty("last_time_viewed", TimeUnit.MILLISECONDS.toSeconds(count.lastTimeViewed));
                                            entries.add(entry);
                                        }
                                    }
                                }
                            }
                            aggregate.add(windowData);
                        }
                    }
                } else {
                    vision = null;
                }
                // Throws before any request body is built if the ads endpoint has not been set.
                if (apiClient.adsEndpoint == null) {
                    throw new IllegalStateException("API Client not configured yet! Must call /config first.");
                }
                JsonObject body = new JsonObject();
                body.add("device", apiClient.deviceBody());
                body.add("app", apiClient.appBody);
                JsonObject user = apiClient.userBody();
                if (vision != null) {
                    user.add("vision", vision);
                }
                body.add("user", user);
                JsonObject requestData = new JsonObject();
                JsonArray placements = new JsonArray();
                placements.add(placementId);
                requestData.add("placements", placements);
                // header_bidding comes from the placement.
                requestData.addProperty("header_bidding", headerBidding);
                if (!TextUtils.isEmpty(adSizeName)) {
                    requestData.addProperty("ad_size", adSizeName);
                }
                body.add("request", requestData);
                AdCall<JsonObject> call = apiClient.api.ads(VungleApiClient.header, apiClient.adsEndpoint, body);
                // The callback receives the session state and the time captured before the vision
                // work, along with the manager, listener and request.
                AdRequestCallback callback = new AdRequestCallback(this.manager, this.listener, this.placementRequest, sessionState, requestStart);
                ((HttpAdCall) call).enqueue(callback);
                return;
            }
            // A playable stored ad is recorded as loaded without any network call.
            this.manager.analytics.markLoaded(this.placementRequest.placementId);
            // The loaded notification is posted on the listener's executor only when the listener
            // has a callback.
            if (this.listener.callback != null) {
                this.listener.executor.execute(new AdListener.AdLoadedTask(this.listener, this.placementRequest.placementId, placement, ad));
            }
        }
    }

    public AdLoadRunnable(AdManager adManager, AdListener adListener, AdManager.PlacementRequest placementRequest, long requestTime) {
        this.manager = adManager;
        this.listener = adListener;
        this.placementRequest = placementRequest;
        this.requestTime = requestTime;
    }
}
