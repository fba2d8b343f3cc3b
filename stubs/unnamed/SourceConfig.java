package unnamed;

/** Stand-in for the ad library's configuration of an ad source. */
public class SourceConfig {
}
