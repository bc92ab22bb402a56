// Stand-in in stubs/: emoji2's glyph checker type (EmojiCompat.GlyphChecker), private in the AAR.
package androidx.emoji2.text;

public interface j_2 {
}
