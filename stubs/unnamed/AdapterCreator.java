package unnamed;

/**
 * Stand-in for the ad SDK's mediation adapter creator. No mediation adapters are here, so it
 * holds nothing.
 */
public final class AdapterCreator {
}
