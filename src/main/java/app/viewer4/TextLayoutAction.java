/*
 * Repeats a StepperKt.Stepper composable call with its captured size, three callbacks, modifier
 * and Function3, using the Composer passed to invoke. Both switch branches run the same code, so
 * the value of mode does not change what happens.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;

public final class TextLayoutAction implements Function2 {
    // Selects which branch this instance runs.
    public final int mode;
    public final float size;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final Function0 onStep;
    public final androidx.compose.ui.Modifier layout;
    public final Function3 range;
    /**
     * flagsA is the changed-flags value, ORed with 1 before updateChangedFlags, while flagsB is
     * passed unchanged as Stepper's final argument.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * The three trailing ints are flagsA, flagsB, then mode. Swapping them still compiles, but it
     * changes which value reaches updateChangedFlags.
     */
    public TextLayoutAction(float size, Function0 onStart, Function0 onEnd, Function0 onStep, androidx.compose.ui.Modifier layout, Function3 range, int flagsA, int flagsB, int mode) {
        this.mode = mode;
        this.size = size;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onStep = onStep;
        this.layout = layout;
        this.range = range;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    // Re-invokes the composable with the updated changed flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode, including 0 and negatives, yields the same Stepper call.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(this.flagsA | 1);
                StepperKt.Stepper(this.size, this.onStart, this.onEnd, this.onStep, this.layout, this.range, composer, changed, this.flagsB);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ComposerKt.updateChangedFlags(this.flagsA | 1);
                StepperKt.Stepper(this.size, this.onStart, this.onEnd, this.onStep, this.layout, this.range, composer, changed, this.flagsB);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
