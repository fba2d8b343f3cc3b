package unnamed;

/** Stand-in for the ad library's failure to decode an encoded name. */
public class DecodingException extends Exception {
    public DecodingException(String message) {
        super(message);
    }
}
