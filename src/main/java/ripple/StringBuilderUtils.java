package ripple;

/** toString helper under the name the code uses: the text so far, then a value, then a closing text. */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String concat(CharSequence prefix, Object value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix).toString();
    }
}
