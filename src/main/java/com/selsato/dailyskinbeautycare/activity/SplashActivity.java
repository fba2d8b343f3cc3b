/*
 * Splash screen that initializes AudienceNetworkAds, starts loading an interstitial, and after
 * five seconds opens StartActivity, shows the interstitial if it finished loading in that time,
 * and closes itself. An ad still loading when the timer fires is never shown here.
 */
package com.selsato.dailyskinbeautycare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.ads.AudienceNetworkAds;
import com.selsato.dailyskinbeautycare.R;

import unnamed.AdRequestParams;
import unnamed.BaseActivity;
import unnamed.FullScreenAd;
import unnamed.SplashInterstitialListener;

public class SplashActivity extends BaseActivity {
    public FullScreenAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AudienceNetworkAds.initialize(this);

        interstitialAd = new FullScreenAd(this);
        interstitialAd.setUnitId(adsimp.splashInterstitialId);
        interstitialAd.setListener(new SplashInterstitialListener(this));

        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        // The request names three test devices.
        builder.data.testDevices.add("34D0C31FA39A0787BDA369E78979BCFB");
        builder.data.testDevices.add("3CE7F69D4E86E203DD9C6B8E8B5125F2");
        builder.data.testDevices.add("F9E92BEEB70AEF5020B5AC9A74B1930F");
        AdRequestParams adRequest = builder.build();
        interstitialAd.load(adRequest);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A splash that the user has already left opens nothing.
                if (isFinishing()) {
                    return;
                }
                // StartActivity is started before the ad is shown, and the splash finishes whether
                // or not an ad appeared.
                startActivity(new Intent(SplashActivity.this, StartActivity.class));
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                finish();
            }
        }, 5000);
    }


}
