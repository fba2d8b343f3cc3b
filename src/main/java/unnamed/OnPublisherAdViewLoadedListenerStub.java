/*
 * Binder stub base whose static asInterface turns an IBinder into the listener type. A null binder
 * gives null, a local interface of the matching type is returned directly, and any other binder is
 * wrapped in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnPublisherAdViewLoadedListenerStub extends BinderStub implements OnPublisherAdViewLoadedListener {
    public static OnPublisherAdViewLoadedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local interface is found only when the binder lives in this process and answers to
        // this descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        if (queryLocalInterface instanceof OnPublisherAdViewLoadedListener) {
            return (OnPublisherAdViewLoadedListener) queryLocalInterface;
        }
        return new OnPublisherAdViewLoadedListenerProxy(iBinder);
    }

    protected OnPublisherAdViewLoadedListenerStub() {
        super(null);
    }
}
