package unnamed;

/**
 * Stand-in for the ad libraries' argument checks: a null value throws NullPointerException with
 * the given message.
 */
public final class Checks {
    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
