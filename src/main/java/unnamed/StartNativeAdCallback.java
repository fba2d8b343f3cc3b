package unnamed;

import android.widget.LinearLayout;

import com.selsato.dailyskinbeautycare.activity.StartActivity;

/**
 * Places a delivered native ad in StartActivity's native_ad_container, in place of any earlier
 * one, and keeps it in StartActivity.nativeAd.
 */
public class StartNativeAdCallback extends NativeAdCallback {
    public final StartActivity activity;
    public final LinearLayout container;

    public StartNativeAdCallback(StartActivity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAdContent ad) {
        activity.nativeAd = ad;
        container.removeAllViews();
        container.addView(ad);
    }
}
