// Stand-in in stubs/: kotlin.collections helpers (collectionSizeOrDefault, flatten) under descriptive names.
package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static List clearAll(Iterable iterables) {
        return CollectionsKt.flatten(iterables);
    }
}
