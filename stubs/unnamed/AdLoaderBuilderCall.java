package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's call that makes a native ad loader builder for an ad unit. With no
 * remote ad service here, it always makes the builder locally.
 */
public final class AdLoaderBuilderCall {
    private final String adUnitId;

    public AdLoaderBuilderCall(AdClientFactory clientFactory, Context context, String adUnitId,
                               AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remote) {
        return new AdLoaderBuilderBinder(adUnitId);
    }
}
