package unnamed;

/**
 * Stand-in for the ad library's vision settings: whether ad requests carry view statistics, over
 * which windows (days) and filters, and how many entries per connection type.
 */
public class VisionConfig {
    public boolean enabled;
    public ViewLimits viewLimits;
    public int[] aggregationTimeWindows;
    public String[] aggregationFilters;

    public static class ViewLimits {
        public final int wifi;
        public final int mobile;
        public final int device;

        public ViewLimits(int wifi, int mobile, int device) {
            this.wifi = wifi;
            this.mobile = mobile;
            this.device = device;
        }
    }
}
