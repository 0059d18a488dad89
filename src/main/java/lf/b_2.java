package lf;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * Obfuscated name of a class of small shared helpers of the compiled app (hash steps, string
 * building, layout-node updates, remembered int states), as its code calls them.
 */
public final class b_2 {
    private b_2() {
    }

    /** (a + the float whose bits are given) / divisor. */
    public static float b(float a, float divisor, int bits) {
        return (a + Float.intBitsToFloat(bits)) / divisor;
    }

    /** One hash step with a float: (acc + hash(value)) * factor. */
    public static int c(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    /** One hash step with a long: (acc + hash(value)) * factor. */
    public static int d(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** One hash step with a boolean: (acc + hash(value)) * factor. */
    public static int e(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** A new int state holding initial, remembered in the composer. */
    public static MutableIntState f(int initial, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(initial);
        composer.updateRememberedValue(state);
        return state;
    }

    /** value kept within min..max. */
    public static Integer h(int min, int max, Integer value) {
        return Integer.valueOf(RangesKt.coerceIn(value.intValue(), min, max));
    }

    public static String l(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** A new list stored in map under key. */
    public static List o(Map map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /** An iterator over from..to by step. */
    public static IntIterator p(int from, int to, int step) {
        return IntProgression.Companion.fromClosedRange(from, to, step).iterator();
    }

    /** Adds prefix + text to parts. */
    public static void x(String prefix, String text, List parts) {
        parts.add(prefix + text);
    }

    /** Adds the pair (first, second) to list. */
    public static void C(Object first, Object second, List list) {
        list.add(new Pair(first, second));
    }

    /** Adds delta to the int state. */
    public static void u(MutableIntState state, int delta) {
        state.setIntValue(state.getIntValue() + delta);
    }

    /** The layout-node factory; starts a reusable node in the composer. */
    public static Function0 q(ComposeUiNode.Companion companion, Composer composer) {
        Function0 factory = companion.getConstructor();
        composer.startReusableNode();
        return factory;
    }

    /** Sets the node's measure policy and composition locals; returns key. */
    public static int i(Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap locals, int key) {
        set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        set(composer2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        return key;
    }

    /** Sets the node's measure policy and composition locals; returns key. */
    public static int j(Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap locals, int key) {
        return i(composer, policy, composer2, locals, key);
    }

    /** Sets the node's composite key hash and modifier. */
    public static void t(Composer composer, int key, Composer composer2, Composer composer3, Modifier modifier) {
        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(key))) {
            composer2.updateRememberedValue(Integer.valueOf(key));
            composer3.apply(Integer.valueOf(key), setKey);
        }
        set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
    }

    /** Sets the node's composite key hash and modifier. */
    public static void B(Composer composer, int key, Composer composer2, Composer composer3, Modifier modifier) {
        t(composer, key, composer2, composer3, modifier);
    }

    private static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Puts the packed offset into the state, boxed as the offset its readers cast to. */
    public static void s(long packed, androidx.compose.runtime.MutableState state) {
        state.setValue(new b2.b_2(packed));
    }

    /** Spacer(modifier.height(height)), then stringResource(id) (the next text of a column). */
    public static String n(androidx.compose.ui.Modifier modifier, float height, Composer composer, int id, Composer textComposer) {
        y.a2_2.i(composer, y.q2_2.g(modifier, height));
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, textComposer, 0);
    }
}
