package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's banner size, in dp. An adaptive banner takes the given width and a
 * height of 15% of it, kept between 50 and 90 dp.
 */
public final class BannerAdSize {
    public final int width;
    public final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize getAdaptiveBannerSize(Context context, int widthDp) {
        return new BannerAdSize(widthDp, Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }
}
