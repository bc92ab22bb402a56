// Stand-in in stubs/: Kotlin's mapCapacity under a descriptive name.
package theme;

import kotlin.collections.MapsKt;

public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
