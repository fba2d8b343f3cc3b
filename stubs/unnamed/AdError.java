package unnamed;

/** Stand-in for the ad library's error: a numeric code. */
public class AdError extends Exception {
    public final int code;

    public AdError(int code) {
        super("Ad error " + code);
        this.code = code;
    }
}
