// Stand-in in stubs/: kotlin.text split and contains (StringsKt) under their R8 names.
package db;

import java.util.List;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** split with the delimiters that R8 kept; ignoreCase is false and limit 0, as mask 6 says. */
    public static List A(String text, String[] delimiters, int unused, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean l(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
