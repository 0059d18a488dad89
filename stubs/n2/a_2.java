package n2;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shrunk helpers under one name, handing on to the real library: a compares two packed Keys (Key.equals),
 * c adds count * perItem + overhead to a running total, j is resources.getString(id) with its null checks,
 * t adds to a MutableIntState, w appends a long, a text and an int to a builder (the middle of a toString).
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean a(long key, long other) {
        return key == other;
    }

    public static long c(int count, long perItem, long overhead, long total) {
        return total + count * perItem + overhead;
    }

    public static String j(Resources resources, int id, String expression, Context context, String name) {
        String text = resources.getString(id);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        Intrinsics.checkNotNullParameter(context, name);
        return text;
    }

    public static void t(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }

    public static void w(StringBuilder builder, long value, String text, int next) {
        builder.append(value);
        builder.append(text);
        builder.append(next);
    }
}
