package stringutil;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.kotlin.text.StringComparisons}. */
public final class StringChecks extends app.kotlin.text.StringComparisons {

    private StringChecks() {
    }
}
