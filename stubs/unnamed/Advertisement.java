package unnamed;

import com.vungle.warren.AdConfig;

/**
 * Stand-in for the ad library's stored ad. Download states: 0 assets to download, 1 ready to play,
 * 4 stale.
 */
public class Advertisement {
    private final String id;
    public final String placementId;
    public final AdConfig adSize;
    public int downloadState;
    public long requestTime;
    public long loadedAt;

    public Advertisement(String id, String placementId, AdConfig adSize, int downloadState) {
        this.id = id;
        this.placementId = placementId;
        this.adSize = adSize;
        this.downloadState = downloadState;
    }

    public String getId() {
        return id;
    }
}
