/*
 * Static helpers that finish a string on an existing or new StringBuilder, and that overwrite
 * byte, char or int arrays with zeros in place.
 */
package text;

/** Small string and hash helpers for toString and hashCode bodies. */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    /**
     * If value2 is already a StringBuilder, it is appended to and changed; otherwise its text
     * starts a new builder. The result is value2 + value1 + text1.
     */
    public static String appendAndBuild(Object value1, String text1, Object value2) {
        return (value2 instanceof StringBuilder ? (StringBuilder) value2 : new StringBuilder().append(value2))
                .append(value1)
                .append(text1)
                .toString();
    }

    /**
     * Writes zero into every element of the caller's array; a null array throws
     * NullPointerException.
     */
    public static void clear(byte[] array) {
        java.util.Arrays.fill(array, (byte) 0);
    }

    public static void clear(char[] array) {
        java.util.Arrays.fill(array, (char) 0);
    }

    public static void clear(int[] array) {
        java.util.Arrays.fill(array, 0);
    }
}
