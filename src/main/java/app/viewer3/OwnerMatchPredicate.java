/*
 * A zero-argument predicate. It takes the view model's current state, turns it into a snapshot
 * when it is a ReadyState2, and passes that snapshot and the stored handoff owner to Intrinsics.c.
 * The mode picks one of three branches, and all three run the same steps, so every mode gives the
 * same answer for the same state.
 */
package app.viewer3;

import app.util.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class OwnerMatchPredicate implements Function0 {
    public final int mode;
    public final ViewerViewModel viewModel;
    public final ViewerReadyHandoff owner;

    public OwnerMatchPredicate(ViewerViewModel fs2, ViewerReadyHandoff handoff, int i) {
        this.mode = i;
        this.viewModel = fs2;
        this.owner = handoff;
    }

    @Override
    public final Object invoke() {
        boolean matches;
        switch (this.mode) {
            case 0: {
                // A state that is not a ReadyState2, null included, is treated as no ready state.
                // A null snapshot is then passed in place of one built by ShareUtilsKt.toSnapshot.
                Object value = this.viewModel.stateHolder.state.getValue();
                ReadyState2 state;
                if (value instanceof ReadyState2) {
                    state = (ReadyState2) value;
                } else {
                    state = null;
                }
                matches = Intrinsics.c(state != null ? ShareUtilsKt.toSnapshot(state) : null, this.owner);
                break;
            }
            case 1: {
                Object value2 = this.viewModel.stateHolder.state.getValue();
                ReadyState2 state2;
                if (value2 instanceof ReadyState2) {
                    state2 = (ReadyState2) value2;
                } else {
                    state2 = null;
                }
                matches = Intrinsics.c(state2 != null ? ShareUtilsKt.toSnapshot(state2) : null, this.owner);
                break;
            }
            default: {
                Object value3 = this.viewModel.stateHolder.state.getValue();
                ReadyState2 state3;
                if (value3 instanceof ReadyState2) {
                    state3 = (ReadyState2) value3;
                } else {
                    state3 = null;
                }
                matches = Intrinsics.c(state3 != null ? ShareUtilsKt.toSnapshot(state3) : null, this.owner);
                break;
            }
        }
        // The boolean from Intrinsics.c is autoboxed, because Function0 returns an Object.
        return matches;
    }
}
