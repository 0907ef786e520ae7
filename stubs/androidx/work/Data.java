// Stand-in for androidx.work.Data: a worker's input values.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class Data {
    private final Map<String, Object> values = new HashMap<>();

    public Data() {
    }

    public Data(Map<String, ?> values) {
        this.values.putAll(values);
    }

    /** getString (obfuscated name kept: only called so). */
    public String b(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
