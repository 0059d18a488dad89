/*
 * Joins text and value arguments through one new StringBuilder per call and returns the finished
 * String; the class holds no shared state.
 */
package strings;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class Concatenation {

    private Concatenation() {
    }

    public static String concatFive(String text1, Object value1, Object text2, Object value2, String text3) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .append(value2)
                .append(text3)
                .toString();
    }

    /**
     * The output order differs from the parameter order because text1 comes first, so wrapInt(5,
     * "[", "]") yields [5].
     */
    public static String wrapInt(Object value1, String text1, String text2) {
        return new StringBuilder()
                .append(text1)
                .append(value1)
                .append(text2)
                .toString();
    }
}
