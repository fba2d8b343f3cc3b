package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad. There is no ad server here: every load ends in no
 * fill to the listener, so the ad never loads and show() has nothing to show.
 */
public class FullScreenAd {
    private final Context context;
    private String unitId;
    private FullScreenAdListener listener;

    public FullScreenAd(Context context) {
        this.context = context;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setListener(FullScreenAdListener listener) {
        this.listener = listener;
    }

    public void load(AdRequestParams request) {
        final FullScreenAdListener target = listener;
        AdRequestParams.reportNoFill("FullScreenAd", unitId, request, target == null ? null : new Runnable() {
            @Override
            public void run() {
                target.onAdFailedToLoad(AdRequestParams.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
