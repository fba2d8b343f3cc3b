package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's banner request: the test device ids that it carries.
 */
public final class BannerAdRequest {
    public final List<String> testDevices;

    private BannerAdRequest(Params params) {
        testDevices = new ArrayList<>(params.testDevices);
    }

    public static final class Params {
        public final List<String> testDevices = new ArrayList<>();
    }

    public static final class Builder {
        public final Params params = new Params();

        public BannerAdRequest build() {
            return new BannerAdRequest(params);
        }
    }
}
