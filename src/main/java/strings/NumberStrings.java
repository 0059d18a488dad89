package strings;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class NumberStrings {

    private NumberStrings() {
    }

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
