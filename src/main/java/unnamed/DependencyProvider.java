package unnamed;

public final class DependencyProvider implements Factory {
    public final Provider2<ComponentListener> provider;

    public DependencyProvider(ComponentModule componentModule, Provider2<ComponentListener> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        ComponentListener value = this.provider.get();
        // Wraps the listener so its callbacks run on the default executor.
        ExecutorBoundListener wrapped = new ExecutorBoundListener<>(value, AdExecutors.defaultExecutor);
        Checks.checkNotNull(wrapped, "Cannot return null from a non-@Nullable @Provides method");
        return wrapped;
    }
}
