package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad library's stored cookie: named values. */
public class Cookie {
    public final Map<String, String> values = new HashMap<>();
}
