// Stand-in in stubs/: kotlin.collections helpers (Iterables.kt: collectionSizeOrDefault, flatten) under their R8 names.
package ma;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static int a0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static List b0(Iterable iterables) {
        return CollectionsKt.flatten(iterables);
    }
}
