// Stand-in in stubs/: emoji2's emoji record (TypefaceEmojiRasterizer), private in the AAR: its metadata and the has-glyph cache.
package androidx.emoji2.text;

import tables.TableView;

public final class r_2 {
    public int c;
    private final TableView metadata;

    public r_2(TableView metadata) {
        this.metadata = metadata;
    }

    public TableView c() {
        return metadata;
    }
}
