/*
 * Errors reach the callback through the listener's executor, and only when a callback is set; a
 * listener with a null callback, as AdManager.reschedule builds, drops them. AdLoadedTask calls
 * onAdLoaded directly on whatever thread runs it.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ad library's load listener: hands errors and loaded ads to the publisher's
 * callback on the listener's executor.
 */
public class AdListener {
    public final Callback callback;
    public final Executor executor;

    public AdListener(Callback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onError(AdError error, String placementId, String adId) {
        if (callback != null) {
            // With the Runnable::run executor the tests use, the callback runs before onError
            // returns.
            executor.execute(() -> callback.onError(error, placementId, adId));
        }
    }

    public interface Callback {
        void onAdLoaded(String placementId, Placement placement, Advertisement ad);

        void onError(AdError error, String placementId, String adId);
    }

    public static class AdLoadedTask implements Runnable {
        private final AdListener listener;
        private final String placementId;
        private final Placement placement;
        private final Advertisement ad;

        public AdLoadedTask(AdListener listener, String placementId, Placement placement, Advertisement ad) {
            this.listener = listener;
            this.placementId = placementId;
            this.placement = placement;
            this.ad = ad;
        }

        @Override
        public void run() {
            listener.callback.onAdLoaded(placementId, placement, ad);
        }
    }
}
