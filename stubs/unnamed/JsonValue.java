package unnamed;

/** Stand-in for the ad library's JSON value: a string, number or boolean; written as JSON text. */
public class JsonValue {
    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        if (value instanceof String) {
            return "\"" + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
        return String.valueOf(value);
    }
}
