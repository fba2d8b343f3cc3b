package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's ad request: the test device ids that a request carries. Loads
 * with it end in ERROR_CODE_NO_FILL, as there is no ad server here.
 */
public final class AdRequestParams {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Logs that the ad unit got no fill for the request and posts the failure report, if any, to
     * the main looper, where an ad network's callbacks come.
     */
    static void reportNoFill(String tag, String unitId, AdRequestParams request, Runnable report) {
        Log.i(tag, "no fill for " + unitId + " (test devices " + request.testDevices + ")");
        if (report != null) {
            new Handler(Looper.getMainLooper()).post(report);
        }
    }

    public final List<String> testDevices;

    private AdRequestParams(Data data) {
        testDevices = new ArrayList<>(data.testDevices);
    }

    public static final class Data {
        public final List<String> testDevices = new ArrayList<>();
    }

    public static final class Builder {
        public final Data data = new Data();

        public AdRequestParams build() {
            return new AdRequestParams(data);
        }
    }
}
