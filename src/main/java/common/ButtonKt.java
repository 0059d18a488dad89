package common;

import java.util.Set;

/** Static set, number and character helpers handing on to the Kotlin standard library. */
public final class ButtonKt {

    private ButtonKt() {
    }

    public static <T> Set<T> setOf(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static boolean isSpaceChar(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
