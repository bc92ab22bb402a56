// Stand-in in stubs/: kotlin.collections toList under its R8 name.
package ma;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static List d0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
