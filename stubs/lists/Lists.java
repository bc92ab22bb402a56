// Stand-in in stubs/: kotlin.collections list functions (CollectionsKt) under descriptive names.
package lists;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List reordered(List list) {
        return CollectionsKt.shuffled(list);
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
