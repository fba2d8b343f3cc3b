package unnamed;

/**
 * Stand-in for the ad SDK's ad listener base of the native ad loader: load failures come here.
 */
public abstract class AdLoadListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
