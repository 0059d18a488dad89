package q;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.math.MathKt;

/**
 * Obfuscated name of a class that also carries small shared helpers of the compiled app (hash steps, string
 * building, remembered values, alignment offsets), as its code calls them.
 */
public final class w_2 {
    private w_2() {
    }

    /** One hash step: (acc + hash(value)) * factor. */
    public static int c(int acc, Object value, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** a + b */
    public static String j(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** a + b + c */
    public static String k(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** A builder holding a, b, c, d, e. */
    public static StringBuilder o(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Appends value and end, and gives the text. */
    public static String l(StringBuilder sb, Object value, Object end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Appends a, b, c, d. */
    public static void s(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** Appends before, value, after. */
    public static void q(Object value, Object before, Object after, StringBuilder sb) {
        sb.append(before);
        sb.append(value);
        sb.append(after);
    }

    /** A builder holding before, value, after. */
    public static StringBuilder m(Object value, Object before, Object after) {
        StringBuilder sb = new StringBuilder();
        sb.append(before);
        sb.append(value);
        sb.append(after);
        return sb;
    }

    /** A builder holding first, middle, second, value. */
    public static StringBuilder n(Object value, Object first, Object middle, Object second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(value);
        return sb;
    }

    /** A biased alignment offset: round(center * (one + bias)). */
    public static int a(int one, float bias, float center) {
        return MathKt.roundToInt(center * (one + bias));
    }

    /** row * columns + column + delta. */
    public static int b(int row, int columns, int column, int delta) {
        return row * columns + column + delta;
    }

    /** A new interaction source, remembered in the composer. */
    public static MutableInteractionSource p(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** remember { mutableStateOf(null) } */
    public static MutableState h(Composer composer, Composer same) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }
}
