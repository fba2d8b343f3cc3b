package unnamed;

import com.selsato.dailyskinbeautycare.activity.SplashActivity;

/**
 * The splash interstitial's listener. An ad that failed to load is dropped, so the splash's timer
 * skips show() and only opens StartActivity.
 */
public class SplashInterstitialListener extends FullScreenAdListener {
    public final SplashActivity activity;

    public SplashInterstitialListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.interstitialAd = null;
    }
}
