package unnamed;

/** Stand-in for the dependency injector's factory: makes one value each call. */
public interface Factory {
    Object get();
}
