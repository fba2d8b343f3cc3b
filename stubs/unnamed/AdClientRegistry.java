package unnamed;

/**
 * Stand-in for the ad SDK's registry of its client-side services: it holds the client factory.
 */
public final class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();

    public final AdClientFactory clientFactory = new AdClientFactory();
}
