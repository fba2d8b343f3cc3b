/*
 * Dagger factory that builds a new AdSourceRegistry from the string-keyed map of AdSource entries
 * each time get is called.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AdMapProvider<AdT> implements Factory {
    public final Provider<Map<String, AdSource<AdT>>> mapProvider;

    public AdMapProvider(Provider<Map<String, AdSource<AdT>>> provider) {
        this.mapProvider = provider;
    }

    @Override
    public final Object get() {
        return new AdSourceRegistry(this.mapProvider.get());
    }
}
