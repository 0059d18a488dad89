/*
 * A no-argument callback whose behaviour depends on the constructor that built it. Mode 0 turns
 * the offset held in a MutableState into whole step counts, stores 0L back and calls a
 * two-argument target. Mode 1 runs an action and then reports the step value.
 */
package app.docx;

import androidx.compose.runtime.MutableState;
import app.helpers.HashMix;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LongPressHandler implements Function0 {
    public final int mode;
    public final float step;
    public final Function target;
    public final Object state;

    public LongPressHandler(float step, Function2 target, MutableState state) {
        this.mode = 0;
        this.step = step;
        this.target = target;
        this.state = state;
    }

    public LongPressHandler(Function0 target, Function1 state, float step) {
        this.mode = 1;
        this.target = target;
        this.state = state;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function2 function2 = (Function2) this.target;
                MutableState mutableState = (MutableState) this.state;
                // The state value's long field a packs two floats, with x in the high 32 bits and
                // y in the low 32 bits.
                float x = Float.intBitsToFloat((int) (((b2.b_2) mutableState.getValue()).a >> 32));
                float step = this.step;
                // The long cast truncates toward zero. With step 10, x 25 and y -7 give stepsX 2
                // and stepsY 0.
                long stepsX = (long) (x / step);
                long stepsY = (long) (Float.intBitsToFloat((int) (((b2.b_2) mutableState.getValue()).a & 4294967295L)) / step);
                HashMix.storeOffset(0L, mutableState);
                // The target is skipped when both counts are zero, so a movement of less than one
                // step on each axis triggers nothing.
                if (stepsX != 0 || stepsY != 0) {
                    function2.invoke(stepsX, stepsY);
                }
                return Unit.INSTANCE;
            // Runs target first, then passes step as a Float to the Function1 stored in state.
            default:
                ((Function0) this.target).invoke();
                ((Function1) this.state).invoke(Float.valueOf(this.step));
                return Unit.INSTANCE;
        }
    }
}
