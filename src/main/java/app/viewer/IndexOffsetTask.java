/*
 * Sets an int state to base minus or plus offset when invoked, with the subtraction floored at
 * zero.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;

public final class IndexOffsetTask implements Function0 {

    // 0 subtracts the offset (clamped at zero), anything else adds it.
    public final int kind;
    public final int base;
    public final int offset;
    public final MutableIntState state;

    /**
     * Arguments are base, offset, state, then kind. For example, base 3 and offset 5 give 0 for
     * kind 0 and 8 for any other kind.
     */
    public IndexOffsetTask(int i, int i2, MutableIntState mutableIntState2, int i3) {
        this.kind = i3;
        this.base = i;
        this.offset = i2;
        this.state = mutableIntState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.offset;
        int i2 = this.base;
        MutableIntState mutableIntState2 = this.state;
        switch (this.kind) {
            case 0:
                int i3 = i2 - i;
                if (i3 < 0) {
                    i3 = 0;
                }
                mutableIntState2.setIntValue(i3);
                break;
            default:
                // The addition is not clamped, so large values can wrap past Integer.MAX_VALUE.
                mutableIntState2.setIntValue(i2 + i);
                break;
        }
        return Unit.INSTANCE;
    }
}
