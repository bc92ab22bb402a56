// Stand-in in stubs/: emoji2's glyph test, handing on to PaintCompat.hasGlyph.
package glyphs;

import android.text.TextPaint;

import androidx.core.graphics.PaintCompat;

public final class GlyphChecker {
    private GlyphChecker() {
    }

    public static boolean hasGlyph(TextPaint paint, String text) {
        return PaintCompat.hasGlyph(paint, text);
    }
}
