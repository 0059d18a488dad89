/*
 * Static helpers for Jetpack Compose code. Twelve names share one call that expands the composed
 * parts of a Modifier inside the current composition, so that family needs a Composer from an
 * active composition. One overload adds a composed element built by a factory. Small helpers join
 * coroutine contexts, store a boolean in a MutableState and throw when a precondition fails, and
 * the class also holds a public static ImageVector field that is null until assigned.
 */
package app.util3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Modifier materialization in a composition, coroutine context joins, state flags and
 * precondition checks.
 */
public final class BatchActions {
    private BatchActions() {
    }

    /**
     * Expands the composed elements of modifier in the current composition.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Each composed element in modifier has its factory run with this composer and is replaced
        // by the modifier that factory returns; when modifier has no composed parts, it comes back
        // unchanged.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composed(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composedModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier rememberModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier wrapWithComposer(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        // Same call as materialize; this overload is told apart from applyModifier(Modifier,
        // Function3) only by its argument types.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier u0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier withDefaults(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier prepare(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * modifier followed by an element that factory builds in the composition where it is used.
     */
    public static Modifier applyModifier(Modifier modifier, Function3 factory) {
        // No inspector info is attached, so layout inspection shows no name or values for this
        // element; factory receives the modifier, the Composer and an int, and returns the
        // Modifier to use.
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    public static CoroutineContext combineContexts(CoroutineContext first, CoroutineContext second) {
        // Elements of second replace elements of first that have the same key, so a dispatcher in
        // second wins over one in first.
        return first.plus(second);
    }

    public static void setFlag(MutableState state, boolean value) {
        // value is boxed before it is stored, so readers of the state get a Boolean.
        state.setValue(Boolean.valueOf(value));
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            // Thrown without a message, so the stack trace is the only clue to which check failed.
            throw new IllegalStateException();
        }
    }

    public static void check(boolean condition) {
        // Same as checkState.
        checkState(condition);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            // message becomes the exception text; it is built before the call, so it costs the
            // same whether or not the check fails.
            throw new IllegalArgumentException(message);
        }
    }

    public static int checkElementIndex(int index, int size) {
        // Valid indices run from 0 to size - 1, so index 3 with size 3 fails with "index (3) must
        // be in [0, 3)", and any index fails when size is 0 or less.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        // Returns index so the call can sit inline, as in list.get(checkElementIndex(i, n)).
        return index;
    }

    /**
     * Built on first use by the screens that show it.
     */
    public static ImageVector fileManagerIcon;


}
