package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.functions.NoArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;
import app.kotlin.Unit;

public final class TextLayoutAction implements TwoArgFunction {
    // Selects which branch this instance runs.
    public final int mode;
    public final float size;
    public final NoArgFunction onStart;
    public final NoArgFunction onEnd;
    public final NoArgFunction onStep;
    public final androidx.compose.ui.Modifier layout;
    public final ThreeArgFunction range;
    public final int flagsA;
    public final int flagsB;

    public TextLayoutAction(float size, NoArgFunction onStart, NoArgFunction onEnd, NoArgFunction onStep, androidx.compose.ui.Modifier layout, ThreeArgFunction range, int flagsA, int flagsB, int mode) {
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
    public final Object n(Object obj, Object obj2) {
        // Both modes make the same Stepper call. Only flagsA gets the force bit; flagsB is passed
        // through unchanged.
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
