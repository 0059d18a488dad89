package textops;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.text.TextHelpers}. */
public final class StringUtils extends app.text.TextHelpers {

    private StringUtils() {
    }
}
