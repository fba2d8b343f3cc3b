package unnamed;

/**
 * Stand-in for the ad SDK's native ad options: they carry the media options.
 */
public final class NativeOptions {
    public final MediaOptions mediaOptions;

    private NativeOptions(Builder builder) {
        mediaOptions = builder.mediaOptions;
    }

    public static final class Builder {
        public MediaOptions mediaOptions;

        public NativeOptions build() {
            return new NativeOptions(this);
        }
    }
}
