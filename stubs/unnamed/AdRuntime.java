package unnamed;

/** Stand-in for the ad library's runtime singleton: here its session store. */
public final class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();
    public final SessionStore sessionStore = new SessionStore();
}
