package unnamed;

import java.util.Map;

public final class AdMapProvider<AdT> implements Factory {
    public final Provider2<Map<String, AdSource<AdT>>> mapProvider;

    public AdMapProvider(Provider2<Map<String, AdSource<AdT>>> provider2) {
        this.mapProvider = provider2;
    }

    @Override
    public final Object get() {
        // Each call builds a new registry from the map's current contents.
        return new AdSourceRegistry(this.mapProvider.get());
    }
}
