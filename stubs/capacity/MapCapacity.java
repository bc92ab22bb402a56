// Stand-in in stubs/: Kotlin's mapCapacity under a descriptive name.
package capacity;

import kotlin.collections.MapsKt;

public final class MapCapacity {
    private MapCapacity() {
    }

    public static int of(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
