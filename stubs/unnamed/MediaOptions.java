package unnamed;

/**
 * Stand-in for the ad SDK's video options of native ads; the defaults are all there is here.
 */
public final class MediaOptions {
    public MediaOptions(Builder builder, Object unused) {
    }

    public static final class Builder {
    }
}
