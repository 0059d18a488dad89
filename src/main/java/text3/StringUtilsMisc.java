package text3;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.kotlin.text.StringComparisons}. */
public final class StringUtilsMisc extends app.kotlin.text.StringComparisons {

    private StringUtilsMisc() {
    }
}
