package unnamed;

/**
 * Stand-in for the ad SDK's binder wrapper around an ad listener: the loader reports through it.
 */
public final class AdListenerWrapper {
    public final AdLoadListener listener;

    public AdListenerWrapper(AdLoadListener listener) {
        this.listener = listener;
    }
}
