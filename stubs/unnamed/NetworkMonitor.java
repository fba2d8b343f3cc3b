package unnamed;

/** Stand-in for the ad library's network monitor, told when the network may have changed. */
public interface NetworkMonitor {
    void onChange();
}
