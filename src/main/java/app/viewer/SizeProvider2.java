/*
 * Reads one Compose State in a way chosen by kind: kind 0 gives the int value minus one, e.g. 5
 * gives 4 and 0 gives -1; kinds 1 and 2 both give whether the Number value is above zero; kind 3
 * and any other value copy the long field a of a b2.b_2 into a new b2.b_2.
 */
package app.viewer;

public final class SizeProvider2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.State state;

    public SizeProvider2(androidx.compose.runtime.State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.compose.runtime.State state = this.state;
        boolean positive = false;
        switch (kind) {
            case 0:
                return ComposeHelpersKt.getIntValue(state) - 1;
            case 1:
                // A NaN value compares false, so kinds 1 and 2 both return false for it.
                return Boolean.valueOf(((Number) state.getValue()).floatValue() > 0.0f);
            case 2:
                if (((Number) state.getValue()).floatValue() > 0.0f) {
                    positive = true;
                }
                return Boolean.valueOf(positive);
            case 3: {
                long packedValue = ((b2.b_2) state.getValue()).a;
                return new b2.b_2(packedValue);
            }
            default: {
                o.m_2 defaultValue = v0.o0_2.a;
                long packedValue = ((b2.b_2) state.getValue()).a;
                return new b2.b_2(packedValue);
            }
        }
    }
}
