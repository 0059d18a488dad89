package textutil;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link app.text.util.StringUtils}. */
public final class TextTruncation extends app.text.util.StringUtils {

    private TextTruncation() {
    }
}
