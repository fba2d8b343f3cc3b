package unnamed;

import com.selsato.dailyskinbeautycare.activity.MoreActivity;

/**
 * MoreActivity's interstitial listener. Closing the interstitial loads the next one and leaves
 * the screen, one of its two ways out. A failed load is not retried.
 */
public class MoreInterstitialListener extends FullScreenAdListener {
    public final MoreActivity activity;

    public MoreInterstitialListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        MoreActivity.reloadAd(activity);
        activity.finish();
    }
}
