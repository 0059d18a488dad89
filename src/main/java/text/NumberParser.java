package text;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.text.NumberParser}. */
public final class NumberParser extends app.text.NumberParser {

    private NumberParser() {
    }
}
