// Stand-in in stubs/: emoji2's default glyph checker, private in the AAR: a paint and a per-thread builder.
package androidx.emoji2.text;

import android.text.TextPaint;

public final class f_2 implements j_2 {
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();
    public final TextPaint a = new TextPaint();
}
