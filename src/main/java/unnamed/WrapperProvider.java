package unnamed;

public final class WrapperProvider implements Factory {
    public final Provider2<SourceConfig> source;

    @Override
    public final Object get() {
        // Each call wraps the current source config in a new signal.
        return new SourceSignal(this.source.get());
    }

    public WrapperProvider(Provider2<SourceConfig> provider2) {
        this.source = provider2;
    }
}
