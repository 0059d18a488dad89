package textsupport;

/** Hash step for a String field. */
public final class TextSupport {

    private TextSupport() {
    }

    /** Adds the text's hash to result, then multiplies by factor. */
    public static int hashStep(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }
}
