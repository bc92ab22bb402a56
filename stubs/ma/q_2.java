// Stand-in in stubs/: kotlin.collections.EmptyList under its R8 name.
package ma;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    public static final List d = CollectionsKt.emptyList();

    private q_2() {
    }
}
