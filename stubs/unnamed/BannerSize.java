package unnamed;

/**
 * Stand-in for the ad SDK's banner sizes, in dp: EXIT_DIALOG is the 300 x 250 rectangle of the
 * exit dialog.
 */
public final class BannerSize {
    public static final BannerSize EXIT_DIALOG = new BannerSize(300, 250);

    public final int width;
    public final int height;

    private BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
