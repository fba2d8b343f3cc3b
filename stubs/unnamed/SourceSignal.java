package unnamed;

/** Stand-in for the ad library's signal carrying a source configuration. */
public class SourceSignal {
    public final SourceConfig config;

    public SourceSignal(SourceConfig config) {
        this.config = config;
    }
}
