/*
 * Dagger factory that wraps the SourceConfig from its provider in a new SourceSignal on every get
 * call.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrapperProvider implements Factory {
    public final Provider<SourceConfig> source;

    @Override
    public final Object get() {
        return new SourceSignal(this.source.get());
    }

    public WrapperProvider(Provider<SourceConfig> provider) {
        this.source = provider;
    }
}
