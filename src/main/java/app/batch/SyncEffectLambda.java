/*
 * Composable content lambda that draws one batch button whose click callback is a remembered
 * PickerActions bound to two pieces of Compose state. The variant picks the setup: 0 uses action
 * code 10 with styleA, and any other value uses code 9 with styleB. In both branches the button's
 * third argument is true only when config.extensionInfo is ExtensionInfo.None.
 */
package app.batch;

import app.compose.button.ButtonKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.viewer2.PickerActions;
import kotlin.Unit;

public final class SyncEffectLambda implements Function2 {

    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    public final IconStyle config;

    public SyncEffectLambda(MutableState firstState, MutableState secondState, IconStyle config, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
            Composer composer = (Composer) p1;
            int i = (Integer) p2;
            boolean flag = true;
            // With i = 2 the first argument is false and bit 0 is clear, so the composer may skip
            // the body; i = 0 or i = 3 makes the first argument true.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                MutableState state = firstState;
                boolean changed = composer.changed(state);
                MutableState state2 = secondState;
                changed |= composer.changed(state2);
                Object value = composer.rememberedValue();
                // The callback is rebuilt only when either state object differs from the last
                // composition or nothing is remembered yet, so recompositions otherwise reuse the
                // same instance.
                if (changed || value == ComposerEmpty.instance) {
                    value = new PickerActions(10, state, state2);
                    composer.updateRememberedValue(value);
                }
                ButtonKt.button((Function0) value, null,
                        config.extensionInfo != ExtensionInfo.None ? false : flag,
                        null, null, null,
                        BatchButtonContent.styleA,
                        composer, 805306368, 506);
            } else composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
            default: {
            Composer composer = (Composer) p1;
            int i = (Integer) p2;
            boolean flag = false;
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                MutableState state = firstState;
                boolean changed = composer.changed(state);
                MutableState state2 = secondState;
                changed |= composer.changed(state2);
                Object value = composer.rememberedValue();
                if (changed || value == ComposerEmpty.instance) {
                    // Same caching as in variant 0, but built with code 9.
                    value = new PickerActions(9, state, state2);
                    composer.updateRememberedValue(value);
                }
                ButtonKt.button((Function0) value, null, config.extensionInfo == ExtensionInfo.None ? true : flag,
                        null, null, null,
                        BatchButtonContent.styleB,
                        composer, 805306368, 506);
            } else composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        }
    }
}
