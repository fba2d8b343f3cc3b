package unnamed;

/** Stand-in for the ad library's banner view information: the view's size in pixels. */
public class BannerViewInfo {
    public final int width;
    public final int height;

    public BannerViewInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
