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

    /** Remembers a new MutableIntState holding value (mutableIntStateOf, then updateRememberedValue). */
    public static MutableIntState e(int value, androidx.compose.runtime.Composer composer) {
        MutableIntState state = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** builder.toString() with its null check. */
    public static String m(String expression, StringBuilder builder) {
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /** The iterator of first..last by step. */
    public static java.util.Iterator<Integer> n(int first, int last, int step) {
        return new kotlin.ranges.IntProgressionIterator(first, last, step);
    }

    /** stringResource(id) inside a replace group keyed groupKey (the trailing flag is unused). */
    public static String k(androidx.compose.runtime.Composer composer, int groupKey, int id, androidx.compose.runtime.Composer textComposer, boolean unused) {
        composer.startReplaceGroup(groupKey);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, textComposer, 0);
        textComposer.endReplaceGroup();
        return text;
    }

    /** A layout node's factory (ComposeUiNode.Constructor), after startReusableNode (the start of Layout's node). */
    public static v2.g_2 p(androidx.compose.ui.node.ComposeUiNode.Companion companion, androidx.compose.runtime.Composer composer) {
        composer.startReusableNode();
        return v2.h_2.b;
    }

    /** Sets the node's measure policy, composition locals and key hash (Layout's updater); the node step that follows. */
    public static Object g(androidx.compose.runtime.Composer composer, androidx.compose.ui.layout.MeasurePolicy policy, androidx.compose.runtime.Composer sameComposer,
            androidx.compose.runtime.CompositionLocalMap locals, int compositeKeyHash) {
        f1.t_2.R(composer, policy, v2.h_2.f);
        f1.t_2.R(sameComposer, locals, v2.h_2.e);
        f1.t_2.R(sameComposer, compositeKeyHash, v2.h_2.g);
        return v2.h_2.h;
    }

    /** The same as g. */
    public static Object h(androidx.compose.runtime.Composer composer, androidx.compose.ui.layout.MeasurePolicy policy, androidx.compose.runtime.Composer sameComposer,
            androidx.compose.runtime.CompositionLocalMap locals, int compositeKeyHash) {
        return g(composer, policy, sameComposer, locals, compositeKeyHash);
    }

    /** Runs the node step, then sets the node's modifier (the end of Layout's updater). */
    public static void s(androidx.compose.runtime.Composer composer, Object nodeStep, androidx.compose.runtime.Composer stepComposer,
            androidx.compose.runtime.Composer modifierComposer, androidx.compose.ui.Modifier modifier) {
        f1.t_2.N(stepComposer, nodeStep);
        f1.t_2.R(modifierComposer, modifier, v2.h_2.d);
    }
}
