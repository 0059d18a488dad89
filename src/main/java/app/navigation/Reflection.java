/*
 * Turns numbers into sp text sizes. TextUnit is a Kotlin inline value class, so Java receives its
 * packed long.
 */
package app.navigation;

/** Static helpers handing on to the Kotlin standard library. */
public final class Reflection {

    private Reflection() {
    }

    public static long packDouble(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long packDouble(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /**
     * Same as packDouble(int).
     */
    public static long packInt(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
