package unnamed;

import java.util.Map;

/** Stand-in for the ad library's registry of ad sources by name: a copy of the map it is given. */
public class AdSourceRegistry<AdT> {
    public final Map<String, AdSource<AdT>> sources;

    public AdSourceRegistry(Map<String, AdSource<AdT>> sources) {
        this.sources = Map.copyOf(sources);
    }
}
