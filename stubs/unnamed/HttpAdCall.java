package unnamed;

import java.io.IOException;

/**
 * Stand-in for the ad library's HTTP call to the ad server. There is no ad server here: enqueuing
 * the call fails it.
 */
public class HttpAdCall<T> implements AdCall<T> {
    public final String header;
    public final String url;
    public final JsonMap body;

    public HttpAdCall(String header, String url, JsonMap body) {
        this.header = header;
        this.url = url;
        this.body = body;
    }

    public void enqueue(AdRequestCallback callback) {
        callback.onFailure(this, new IOException("No ad server to send " + url + " to"));
    }
}
