package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner view: a plain view that takes its ad size as its minimum size.
 * There is no ad server here, so every load ends in no fill and the view stays empty.
 */
public class BannerAdView extends FrameLayout {
    private String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(size.width * density));
        setMinimumHeight(Math.round(size.height * density));
    }

    public void loadAd(BannerAdRequest request) {
        Log.i("BannerAdView", "no fill for " + adUnitId + " (test devices " + request.testDevices + ")");
    }
}
