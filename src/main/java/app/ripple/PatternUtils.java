package app.ripple;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class PatternUtils {

    private PatternUtils() {
    }

    public static boolean matchesPattern(String regex, String expression, CharSequence input) {
        return java.util.regex.Pattern.compile(regex).matcher(input).matches();
    }
}
