/*
 * Broadcast receiver that calls NetworkMonitor.onChange on every broadcast it receives, without
 * looking at the context or the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final NetworkMonitor callback;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.callback.onChange();
    }

    public NetworkChangeReceiver(NetworkMonitor networkMonitor) {
        this.callback = networkMonitor;
    }
}
