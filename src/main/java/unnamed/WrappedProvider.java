package unnamed;

public final class WrappedProvider implements Factory {
    public final Provider2<ModuleListener> provider;

    public WrappedProvider(ListenerModule listenerModule, Provider2<ModuleListener> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        ModuleListener value = this.provider.get();
        // Wraps the listener so its callbacks run on the default executor.
        ExecutorBoundListener wrapped = new ExecutorBoundListener<>(value, AdExecutors.defaultExecutor);
        // The wrapper is created just above, so this check never fails.
        Checks.checkNotNull(wrapped, "Cannot return null from a non-@Nullable @Provides method");
        return wrapped;
    }
}
