package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's native ad loader: it hands each request to the loader that the
 * builder built.
 */
public final class NativeAdLoader {
    private final AdLoaderBuilderBinder.Loader loader;

    public NativeAdLoader(Context context, AdLoaderBuilderBinder.Loader loader) {
        this.loader = loader;
    }

    public void load(AdRequestParams request) {
        loader.load(request);
    }
}
