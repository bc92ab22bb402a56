// Stand-in in stubs/: kotlin.collections functions (CollectionsKt) under descriptive names.
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Iterable asIterable(Iterable iterable) {
        return iterable;
    }

    public static ArrayList concat(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.toCollection(second, new ArrayList(first));
    }

    public static void shuffle(List list) {
        java.util.Collections.shuffle(list);
    }
}
