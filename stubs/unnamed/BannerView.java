package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner view: a plain view that takes its banner size as its minimum
 * size. There is no ad server here, so every load ends in no fill to the listener.
 */
public class BannerView extends FrameLayout {
    private String adUnitId;
    private AdEventListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(size.width * density));
        setMinimumHeight(Math.round(size.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void load(AdRequestParams request) {
        final AdEventListener target = listener;
        AdRequestParams.reportNoFill("BannerView", adUnitId, request, target == null ? null : new Runnable() {
            @Override
            public void run() {
                target.onFailedToLoad(AdRequestParams.ERROR_CODE_NO_FILL);
            }
        });
    }
}
