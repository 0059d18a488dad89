package strings;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.strings.StringPrefixes}. */
public final class StringPrefixes extends app.strings.StringPrefixes {

    private StringPrefixes() {
    }
}
