/*
 * Resets one MutableState when invoked, choosing the reset by variant. Variants 0 and 1 set it to
 * null, variant 2 clears it through DraftHelpers.updateFlag with false, and any other variant sets
 * Boolean.FALSE.
 */
package app.viewer3;

public final class StateReset implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState activeKey;
    public final int variant;

    public StateReset(int variant, final androidx.compose.runtime.MutableState activeKey) {
        this.variant = variant;
        this.activeKey = activeKey;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // The default case is written first but matches only variants other than 0, 1 and 2.
            default: {
                this.activeKey.setValue(Boolean.FALSE);
                break;
            }
            case 2: {
                DraftHelpers.updateFlag(this.activeKey, false);
                break;
            }
            case 1: {
                this.activeKey.setValue(null);
                break;
            }
            // Case 0 needs no break because it is the last case.
            case 0: {
                this.activeKey.setValue(null);
            }
        }
        return ud.o_2.a;
    }

}
