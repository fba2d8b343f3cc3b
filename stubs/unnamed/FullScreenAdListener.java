package unnamed;

/**
 * Stand-in for the ad SDK's interstitial listener base: FullScreenAd reports its load failures
 * here, and a shown ad its closing.
 */
public abstract class FullScreenAdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
