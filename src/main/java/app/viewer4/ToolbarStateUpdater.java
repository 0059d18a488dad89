/*
 * Calls FormFieldMessages.restoreDraft with nine captured MutableStates when invoked as a
 * no-argument callback, and returns Unit. Both variant branches make the identical call with the
 * same arguments in the same order, so the variant value does not change behavior.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import core.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarStateUpdater implements Function0 {
    /**
     * Set from the last constructor argument; any value other than 0 takes the default branch.
     */
    public final int variant;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final MutableState sixth;
    public final MutableState seventh;
    public final MutableState eighth;
    public final MutableState ninth;

    /**
     * The states reach restoreDraft in exactly this parameter order, so swapping two arguments
     * here swaps their roles there.
     */
    public ToolbarStateUpdater(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, MutableState seventh, MutableState eighth, MutableState ninth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.eighth;
                MutableState mutableState2 = this.ninth;
                // eighth and ninth are copied to locals first. The nine states are passed in the
                // fields' declaration order.
                FormFieldMessages.restoreDraft(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, mutableState, mutableState2);
                return Unit.INSTANCE;
            default:
                MutableState mutableState3 = this.eighth;
                MutableState mutableState4 = this.ninth;
                FormFieldMessages.restoreDraft(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, mutableState3, mutableState4);
                return Unit.INSTANCE;
        }
    }
}
