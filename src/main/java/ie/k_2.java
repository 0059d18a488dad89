package ie;

/** Static helpers of kotlin.text.Regex under the name the code uses; the type itself is kotlin.text.Regex. */
public final class k_2 {

    private k_2() {
    }

    public static kotlin.sequences.Sequence<kotlin.text.MatchResult> c(kotlin.text.Regex regex, CharSequence input) {
        return regex.findAll(input, 0);
    }
}
