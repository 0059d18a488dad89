/*
 * Applies an index selection event. The first number goes to the primary int state only when it is
 * not negative, and the second goes to the secondary state only when the Boolean flag is set. Both
 * variant values run the same steps.
 */
package app.viewer;

import kotlin.jvm.functions.Function3;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;

public final class IndexSelectionHandler implements Function3 {
    public final int variant;
    public final MutableIntState primaryState;
    public final MutableIntState secondaryState;

    public IndexSelectionHandler(MutableIntState mutableIntState2, MutableIntState mutableIntState22, int i) {
        this.variant = i;
        this.primaryState = mutableIntState2;
        this.secondaryState = mutableIntState22;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // Each argument is unboxed directly, so a null argument throws NullPointerException.
        // Example: (-1, 4, true) adds only 4 to the secondary state, and (2, 4, false) adds only 2
        // to the primary state.
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        boolean booleanValue = (Boolean) obj3;
        switch (i) {
            case 0:
                MutableIntState mutableIntState2 = this.primaryState;
                if (intValue >= 0) {
                    mutableIntState2.add(intValue);
                }
                if (booleanValue) {
                    this.secondaryState.add(intValue2);
                }
                return Unit.INSTANCE;
            default:
                MutableIntState mutableIntState22 = this.primaryState;
                if (intValue >= 0) {
                    mutableIntState22.add(intValue);
                }
                if (booleanValue) {
                    this.secondaryState.add(intValue2);
                }
                return Unit.INSTANCE;
        }
    }
}
