package unnamed;

/** Stand-in for the ad library's provider of a value that comes later. */
public interface Provider<T> {
    PendingResult<T> get();
}
