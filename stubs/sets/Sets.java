// Stand-in in stubs/: kotlin.collections set builders (SetsKt) under descriptive names.
package sets;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class Sets {
    private Sets() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static LinkedHashSet linkedSetOf(Object[] elements) {
        return SetsKt.linkedSetOf(elements);
    }
}
