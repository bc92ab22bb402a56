// Stand-in in stubs/: kotlin.collections map functions (MapsKt) under descriptive names.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import tuples.KeyValue;

public final class Maps {
    private Maps() {
    }

    public static Map toMap(Iterable items) {
        return MapsKt.toMap((Iterable) java.util.Arrays.asList(pairs(((java.util.Collection) items).toArray())));
    }

    public static LinkedHashMap linkedMapOf(KeyValue[] items) {
        return MapsKt.linkedMapOf(pairs(items));
    }

    public static Map mapOf(KeyValue... items) {
        return MapsKt.mapOf(pairs(items));
    }

    private static kotlin.Pair[] pairs(Object[] items) {
        kotlin.Pair[] result = new kotlin.Pair[items.length];
        for (int i = 0; i < items.length; i++) {
            result[i] = ((KeyValue) items[i]).toPair();
        }
        return result;
    }
}
