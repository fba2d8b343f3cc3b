package unnamed;

import android.os.IBinder;

/** Stand-in for the ad library's proxy to a publisher ad view listener in another process. */
public class OnPublisherAdViewLoadedListenerProxy implements OnPublisherAdViewLoadedListener {
    private final IBinder remote;

    public OnPublisherAdViewLoadedListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
