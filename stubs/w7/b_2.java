// Stand-in in stubs/: the push SDK's preferences service, kept in memory.
package w7;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    private final Map<String, String> values = new HashMap<>();

    public String getString(String key) {
        return values.get(key);
    }

    public void saveString(String key, String value) {
        values.put(key, value);
    }
}
