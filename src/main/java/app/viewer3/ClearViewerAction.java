/*
 * Callback that clears the owner's shared ownerRef slot, but only while the slot still holds the
 * expected scope. A call that arrives after another scope has taken the slot leaves it untouched.
 */
package app.viewer3;

public final class ClearViewerAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ViewerViewModel owner;
    public final OwnerScope expected;

    public ClearViewerAction(ViewerViewModel owner, OwnerScope expected, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.expected = expected;
    }

    @Override
    public final Object invoke() {
        // Every mode value runs the same compare-and-clear. The test uses reference identity (==),
        // so an OwnerScope that is equal but a different object does not match.
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.MutableFloatState mutableState = (androidx.compose.runtime.MutableFloatState) this.owner.state.ownerRef;
                if (mutableState.getValue() == this.expected) {
                    mutableState.setValue(null);
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.MutableFloatState mutableState2 = (androidx.compose.runtime.MutableFloatState) this.owner.state.ownerRef;
                if (mutableState2.getValue() == this.expected) {
                    mutableState2.setValue(null);
                }
                return ud.o_2.a;
            }
        }
    }
}
