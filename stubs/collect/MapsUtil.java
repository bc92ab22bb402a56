// Stand-in in stubs/: kotlin.collections map functions (MapsKt) under descriptive names.
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import pairs.KeyValuePair;

public final class MapsUtil {
    private MapsUtil() {
    }

    public static Map toMap(Iterable items) {
        return MapsKt.toMap((Iterable) java.util.Arrays.asList(pairs(((java.util.Collection) items).toArray())));
    }

    public static LinkedHashMap mapOf(KeyValuePair[] items) {
        return MapsKt.linkedMapOf(pairs(items));
    }

    public static Map validateMap(Map map) {
        return MapsKt.toMap(map);
    }

    private static kotlin.Pair[] pairs(Object[] items) {
        kotlin.Pair[] result = new kotlin.Pair[items.length];
        for (int i = 0; i < items.length; i++) {
            result[i] = ((KeyValuePair) items[i]).toPair();
        }
        return result;
    }
}
