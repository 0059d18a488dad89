/*
 * Turns a stored callback into a no-argument action in one of two shapes, chosen by which
 * constructor ran. Kind 0 runs a Function0 and then feeds a fixed float to a Function1. Kind 1
 * converts the offset held in a MutableState into whole steps of size target.
 */
package app.viewer;

public final class ScrollDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final float target;
    /**
     * Typed loosely because its concrete type depends on kind; invoke casts it back, so kind and
     * constructor must match.
     */
    public final kotlin.Function callback;
    public final Object state;

    public ScrollDispatcher(float f, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 1;
        this.target = f;
        this.callback = function2;
        this.state = mutableState;
    }

    public ScrollDispatcher(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, float f) {
        this.kind = 0;
        this.callback = function0;
        this.state = function1;
        this.target = f;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.callback;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.state;
                    function0.invoke();
                    function1.invoke(Float.valueOf(this.target));
                    return ud.o_2.a;
                }
            default:
                {
                    kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.callback;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.state;
                    // Offset packs x in the high 32 bits and y in the low 32 bits
                    float x = Float.intBitsToFloat((int) (((b2.b_2) mutableState.getValue()).a >> 32));
                    float target = this.target;
                    // Casting to long truncates toward zero: x 25 with target 10 gives 2, and y -7
                    // gives 0. A target of 0 turns a positive x into Long.MAX_VALUE and a zero x
                    // into 0.
                    long stepsX = (long) (x / target);
                    long stepsY = (long) (Float.intBitsToFloat((int) (((b2.b_2) mutableState.getValue()).a & 0xffffffffL)) / target);
                    // The state is passed with 0L to n2.a_2.r after both step counts are read and
                    // before the callback runs.
                    n2.a_2.r(0L, mutableState);
                    // The callback is skipped when both step counts are zero.
                    if (stepsX != 0L || stepsY != 0L) {
                        function2.invoke(stepsX, stepsY);
                    }
                    return ud.o_2.a;
                }
        }
    }
}
