package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

/** Stand-in for the ad library's JSON object: named members in insertion order. */
public class JsonMap extends JsonValue {
    public final Map<String, JsonValue> members = new LinkedHashMap<>();

    public JsonMap() {
        super(null);
    }

    /** Turns a string, number, boolean or null into a JSON value. */
    public JsonValue wrap(Object value) {
        return value == null ? JsonNullValue.INSTANCE : new JsonValue(value);
    }

    public void addProperty(String name, String value) {
        members.put(name, wrap(value));
    }

    public void add(String name, JsonValue value) {
        members.put(name, value == null ? JsonNullValue.INSTANCE : value);
    }

    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(",", "{", "}");
        members.forEach((name, value) -> text.add(new JsonValue(name) + ":" + value));
        return text.toString();
    }
}
