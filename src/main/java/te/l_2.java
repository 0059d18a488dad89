package te;

/** Static helpers of kotlin.text.Regex under the name the code uses; the type itself is kotlin.text.Regex. */
public final class l_2 {

    private l_2() {
    }

    public static kotlin.sequences.Sequence<kotlin.text.MatchResult> c(kotlin.text.Regex regex, CharSequence input) {
        return regex.findAll(input, 0);
    }
}
