/*
 * Tells whether a string is null or has length zero; blank text such as " " counts as non-empty.
 */
package web.dialog;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
