package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Stand-in for the ad library's network provider: the connection type from ConnectivityManager. */
public class NetworkProvider {
    private static NetworkProvider instance;
    private final Context context;

    private NetworkProvider(Context context) {
        this.context = context;
    }

    public static synchronized NetworkProvider getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new NetworkProvider(app);
        }
        return instance;
    }

    /** A ConnectivityManager TYPE_ value, -1 when there is no connection. */
    public int getConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }
}
