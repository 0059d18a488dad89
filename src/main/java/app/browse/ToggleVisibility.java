/*
 * Zero-argument callback that switches a SelectionState on or off: kind 0 disables it only when
 * selecting is false, and any other kind enables it unconditionally.
 */
package app.browse;

public final class ToggleVisibility implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final SelectionState state;

    public ToggleVisibility(SelectionState selectionState, int i) {
        this.kind = i;
        this.state = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SelectionState selectionState = this.state;
                // While selecting is true, kind 0 leaves the state unchanged.
                if (!((Boolean) selectionState.selecting.getValue()).booleanValue()) {
                    selectionState.setEnabled(false);
                    break;
                }
                break;
            default:
                this.state.setEnabled(true);
        }
        return ud.o_2.a;
    }
}
