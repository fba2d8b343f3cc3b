/*
 * Dagger factory that takes the ComponentListener from the injected provider and wraps it in a new
 * ExecutorBoundListener bound to AdExecutors.defaultExecutor on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependencyProvider implements Factory {
    public final Provider<ComponentListener> provider;

    public DependencyProvider(ComponentModule componentModule, Provider<ComponentListener> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is asked again on each get call, so every wrapper holds whatever that call
        // returns.
        ComponentListener value = this.provider.get();
        ExecutorBoundListener wrapped = new ExecutorBoundListener<>(value, AdExecutors.defaultExecutor);
        Preconditions.checkNotNull(wrapped, "Cannot return null from a non-@Nullable @Provides method");
        return wrapped;
    }
}
