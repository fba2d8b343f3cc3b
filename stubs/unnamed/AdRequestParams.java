package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's ad request: the test device ids that a request carries. Loads
 * with it end in ERROR_CODE_NO_FILL, as there is no ad server here.
 */
public final class AdRequestParams {
    public static final int ERROR_CODE_NO_FILL = 3;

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
