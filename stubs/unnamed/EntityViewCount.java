package unnamed;

/** Stand-in for the ad library's view count of one creative, campaign or advertiser. */
public class EntityViewCount {
    public final String id;
    public int viewCount;
    public long lastTimeViewed;

    public EntityViewCount(String id) {
        this.id = id;
    }
}
