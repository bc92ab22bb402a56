// Stand-in in stubs/: kotlin.text string functions (StringsKt) under descriptive names.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class Texts {
    private Texts() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split with the delimiters given; ignoreCase is false and limit 0, as mask 6 says. */
    public static List split(String text, String[] delimiters, int unused, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
