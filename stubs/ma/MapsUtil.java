// Stand-in in stubs/: kotlin.collections map functions (MapsKt) under their R8 names.
package ma;

import java.util.Map;

import kotlin.collections.MapsKt;

import la.KeyValuePair;

public final class MapsUtil {
    private MapsUtil() {
    }

    public static Map F(KeyValuePair[] items) {
        return MapsKt.mapOf(pairs(items));
    }

    public static Map L(Iterable items) {
        return MapsKt.toMap((Iterable) java.util.Arrays.asList(pairs(((java.util.Collection) items).toArray())));
    }

    public static Map O(Map map) {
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
