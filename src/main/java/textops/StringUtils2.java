package textops;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.kotlin.text.StringComparisons}. */
public final class StringUtils2 extends app.kotlin.text.StringComparisons {

    private StringUtils2() {
    }
}
