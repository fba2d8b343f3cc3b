package com.vungle.warren;

import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import unnamed.AdCall;
import unnamed.HttpAdCall;

/**
 * Stand-in for the ad library's API client: the ads endpoint and the app object (null until
 * configured), the API service, the header value, and the device and user objects of a request.
 */
public class VungleApiClient {
    public static String header;
    public String adsEndpoint;
    public JsonElement appBody;
    public AdService api = HttpAdCall::new;

    public JsonElement deviceBody() {
        JsonObject device = new JsonObject();
        device.addProperty("make", Build.MANUFACTURER);
        device.addProperty("model", Build.MODEL);
        device.addProperty("os", "android");
        device.addProperty("osv", Build.VERSION.RELEASE);
        return device;
    }

    /** A new user object each call; nothing about the user is collected. */
    public JsonObject userBody() {
        return new JsonObject();
    }

    public interface AdService {
        AdCall<JsonObject> ads(String header, String url, JsonObject body);
    }
}
