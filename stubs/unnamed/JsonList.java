package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/** Stand-in for the ad library's JSON array. */
public class JsonList extends JsonValue {
    public final List<JsonValue> elements = new ArrayList<>();

    public JsonList() {
        super(null);
    }

    public void add(String value) {
        elements.add(value == null ? JsonNullValue.INSTANCE : new JsonValue(value));
    }

    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(",", "[", "]");
        elements.forEach(element -> text.add(element.toString()));
        return text.toString();
    }
}
