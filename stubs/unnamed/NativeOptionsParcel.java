package unnamed;

/**
 * Stand-in for the ad SDK's parcel that takes native ad options to the loader builder.
 */
public final class NativeOptionsParcel {
    public final NativeOptions options;

    public NativeOptionsParcel(NativeOptions options) {
        this.options = options;
    }
}
