/*
 * Shared defaults for a lazy grid screen. DefaultConfig is a static LazyLayoutInfo built once at
 * class load from an empty layout info, a fresh coroutine scope and packed zero constraints.
 * rememberState remembers a saveable GridState through GridState.SAVER.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.coroutines.CoroutineSupport;
import app.coroutines.scope.SafeJob;
import app.foundation.Orientation;
import kotlin.jvm.functions.Function0;
import app.kotlin.collections.EmptyList;
import app.kotlin.coroutines.EmptyContext;
import app.saveable.RememberSaveable;
import app.saving.Saver;
import app.unit.ConstraintsPacker;
import app.unit.DrawBackgroundModifier;
import app.util3.BatchActions;

public abstract class ScreenDefaults {
    public static final LazyLayoutInfo DefaultConfig;

    public static final GridState rememberState(int defaultValue, Composer composer, int mask) {
        // Bit 0 of mask means the caller omitted defaultValue, so it resets to 0.
        if ((mask & 1) != 0) {
            defaultValue = 0;
        }
        Object[] inputs = new Object[0];
        Saver saver = GridState.SAVER;
        boolean changed = composer.changed(defaultValue) | composer.changed(0);
        Object next = composer.rememberedValue();
        // A new ValueFactory of kind 0, which builds GridState(defaultValue, 0), replaces the
        // remembered one whenever defaultValue changes or the slot is still empty.
        if (changed || next == ComposerEmpty.EMPTY) {
            next = new ValueFactory(defaultValue, 0);
            composer.updateRememberedValue(next);
        }
        return (GridState) RememberSaveable.remember(inputs, saver, (Function0) next, composer, 0);
    }

    static {
        EmptyLayoutInfo layoutInfo = new EmptyLayoutInfo();
        SafeJob coroutineScope = CoroutineSupport.newScope(EmptyContext.INSTANCE);
        DrawBackgroundModifier drawModifier = BatchActions.create();
        // The four packed size values are all 0.
        long constraints = ConstraintsPacker.pack(0, 0, 0, 0, 15);
        DefaultConfig = new LazyLayoutInfo(null, 0, false, 0.0f, layoutInfo, 0.0f, false, coroutineScope, drawModifier, constraints, EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
    }
}
