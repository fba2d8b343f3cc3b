package unnamed;

/**
 * Stand-in for the ad SDK's banner listener: BannerView reports its load results here.
 */
public interface AdEventListener {
    void onClosed();

    void onFailedToLoad(int errorCode);

    void onLeftApplication();

    void onLoaded();

    void onOpened();

    void onClicked();
}
