/*
 * Dagger factory that takes the ModuleListener from the injected provider and wraps it in a new
 * ExecutorBoundListener bound to AdExecutors.defaultExecutor on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrappedProvider implements Factory {
    public final Provider<ModuleListener> provider;

    public WrappedProvider(ListenerModule listenerModule, Provider<ModuleListener> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider is asked again on each get call, so each wrapper holds that call's
        // listener.
        ModuleListener value = this.provider.get();
        ExecutorBoundListener wrapped = new ExecutorBoundListener<>(value, AdExecutors.defaultExecutor);
        Preconditions.checkNotNull(wrapped, "Cannot return null from a non-@Nullable @Provides method");
        return wrapped;
    }
}
