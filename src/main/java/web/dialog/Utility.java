package web.dialog;

public final class Utility {
    private Utility() {
    }

    /** Refuses a null, empty or blank value, naming the argument. */
    public static void requireNonBlank(String value, String name) {
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or blank");
        }
    }
}
