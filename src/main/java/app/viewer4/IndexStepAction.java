/*
 * Writes a captured base moved by a fixed step into an int state. Mode 0 subtracts the step and
 * clamps at zero; other modes add it.
 */
package app.viewer4;

public final class IndexStepAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int baseValue;
    public final int step;
    public final androidx.compose.runtime.MutableIntState counter;

    public IndexStepAction(int i, int i2, androidx.compose.runtime.MutableIntState mutableIntState, int i3) {
        this.mode = i3;
        this.baseValue = i;
        this.step = i2;
        this.counter = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The base comes from baseValue, not from the counter's current value. Example:
                // base 3 and step 5 give -2, which is stored as 0.
                int i = this.baseValue - this.step;
                if (i < 0) {
                    i = 0;
                }
                (this.counter).setIntValue(i);
                return kd.o_2.a;
            default:
                // Only the decrement path is clamped; this sum has no upper bound.
                int i2 = this.baseValue + this.step;
                this.counter.setIntValue(i2);
                return kd.o_2.a;
        }
    }
}
