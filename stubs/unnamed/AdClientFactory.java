package unnamed;

/**
 * Stand-in for the ad SDK's factory of remote ad clients. There is no ad service here to bind
 * to, so it holds nothing.
 */
public final class AdClientFactory {
}
