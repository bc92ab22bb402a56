// Stand-in in stubs/: kotlin.text trim under a descriptive name.
package text;

import kotlin.text.StringsKt;

public final class CharSequences {
    private CharSequences() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}
