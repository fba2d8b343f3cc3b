package unnamed;

/** Stand-in for the dependency injector's provider of a typed value. */
public interface Provider2<T> {
    T get();
}
