package unnamed;

/** Stand-in for the ad library's session store: a value kept under a lock and an active flag. */
public class SessionStore {
    public final Object lock = new Object();
    public String storedValue;
    public volatile boolean active;

    public boolean isActive() {
        return active;
    }
}
