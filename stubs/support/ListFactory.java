// Stand-in in stubs/: kotlin.collections.CollectionsKt.listOf under a descriptive name.
package support;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
