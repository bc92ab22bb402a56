// Stand-in in stubs/: the string concatenations that R8 outlined.
package strings;

public final class Concat {
    private Concat() {
    }

    public static String appendNumber(String text, int number) {
        return text + number;
    }

    public static String append(String text, String other) {
        return text + other;
    }
}
