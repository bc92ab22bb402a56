// Stand-in in stubs/: kotlin.collections iterable functions (_Collections.kt) under their R8 names.
package ma;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    public static List f0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static Object h0(List list) {
        return CollectionsKt.first(list);
    }

    /** joinToString with the separator, prefix, postfix and transform that R8 kept; mask is unused. */
    public static String j0(Iterable iterable, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object k0(List list) {
        return CollectionsKt.last(list);
    }

    public static List m0(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static Collection n0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List o0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List q0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList r0(Iterable iterable) {
        return (ArrayList) CollectionsKt.toCollection(iterable, new ArrayList());
    }

    public static Set u0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
