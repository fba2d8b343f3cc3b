package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the ad library's work that reads the banner view's information. */
public class BannerViewCallable implements Callable<BannerViewInfo> {
    private final BannerViewProvider provider;

    public BannerViewCallable(BannerViewProvider provider) {
        this.provider = provider;
    }

    @Override
    public BannerViewInfo call() {
        return new BannerViewInfo(provider.view.getWidth(), provider.view.getHeight());
    }
}
