package unnamed;

/** Stand-in for the ad library's cache settings: the timer reading before which nothing loads. */
public class CacheSettings {
    public final long minAge;

    public CacheSettings(long minAge) {
        this.minAge = minAge;
    }
}
