package com.vungle.warren;

import android.os.Build;

import unnamed.AdCall;
import unnamed.HttpAdCall;
import unnamed.JsonMap;
import unnamed.JsonValue;

/**
 * Stand-in for the ad library's API client: ads endpoint d and app info i (null until configured),
 * the API service n, header value w, the device (b()) and user (e()) objects of a request.
 */
public class VungleApiClient {
    public static String w;
    public String d;
    public JsonValue i;
    public AdService n = HttpAdCall::new;

    public JsonValue b() {
        JsonMap device = new JsonMap();
        device.addProperty("make", Build.MANUFACTURER);
        device.addProperty("model", Build.MODEL);
        device.addProperty("os", "android");
        device.addProperty("osv", Build.VERSION.RELEASE);
        return device;
    }

    /** A new user object each call; nothing about the user is collected. */
    public JsonMap e() {
        return new JsonMap();
    }

    public interface AdService {
        AdCall<JsonMap> ads(String header, String url, JsonMap body);
    }
}
