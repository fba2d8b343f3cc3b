package unnamed;

/** Stand-in for the ad library's session information: the stored value and whether it is active. */
public class SessionInfo {
    public final String value;
    public final boolean active;

    public SessionInfo(String value, boolean active) {
        this.value = value;
        this.active = active;
    }
}
