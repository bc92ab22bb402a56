// Stand-in in stubs/: emoji2's SDK level constant.
package glyphs;

import android.os.Build;

public final class GlyphFlags {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private GlyphFlags() {
    }
}
