package unnamed;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in for the ad library's HTTP call to the ad server. There is no ad server here: enqueuing
 * the call fails it.
 */
public class HttpAdCall<T> implements AdCall<T> {
    public final String header;
    public final String url;
    public final JsonObject body;

    public HttpAdCall(String header, String url, JsonObject body) {
        this.header = header;
        this.url = url;
        this.body = body;
    }

    public void enqueue(AdRequestCallback callback) {
        callback.onFailure(this, new IOException("No ad server to send " + url + " to"));
    }
}
