package app.text;

/** Static helpers handing on to the Kotlin standard library. */
public final class BuilderUtils {

    private BuilderUtils() {
    }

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
