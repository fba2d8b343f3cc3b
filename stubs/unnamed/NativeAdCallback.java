package unnamed;

/**
 * Stand-in for the ad SDK's listener of delivered native ads.
 */
public abstract class NativeAdCallback {
    public abstract void onNativeAdLoaded(NativeAdContent ad);
}
