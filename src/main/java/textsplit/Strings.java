package textsplit;

/** Small helpers for toString, hashCode and text bodies, handing on to kotlin-stdlib where it has the call. */
public final class Strings {

    private Strings() {
    }

    public static java.util.List splitByRegex(int limit, String regex, CharSequence input) {
        return new kotlin.text.Regex(regex).split(input, limit);
    }
}
