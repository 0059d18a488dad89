package collections;

/** Static helpers handing on to the Kotlin standard library. */
public final class CharUtils {

    private CharUtils() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
