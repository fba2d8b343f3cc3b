package unnamed;

/**
 * Stand-in for the ad SDK's binder wrapper around a native ad callback. There is no ad server
 * here, so no ad is ever delivered to it.
 */
public final class NativeAdListenerWrapper {
    public final NativeAdCallback callback;

    public NativeAdListenerWrapper(NativeAdCallback callback) {
        this.callback = callback;
    }
}
