package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the audience network ad SDK's entry point: there is no ad server here, so
 * initializing only notes that the SDK is up.
 */
public final class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialized for " + context.getPackageName());
    }
}
