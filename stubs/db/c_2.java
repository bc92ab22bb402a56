// Stand-in in stubs/: kotlin.text's lazy split sequence: it yields the substrings between the delimiters.
package db;

import java.util.Iterator;

import kotlin.text.StringsKt;

import util.sequence.d_2;

public final class c_2 implements d_2 {
    public final CharSequence input;
    public final String delimiter;

    public c_2(CharSequence input, String delimiter) {
        this.input = input;
        this.delimiter = delimiter;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.splitToSequence(input, new String[]{delimiter}, false, 0).iterator();
    }
}
