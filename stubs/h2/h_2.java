// Stand-in in stubs/: kotlin.collections mutableListOf under its R8 name.
package h2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    public static List w(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
