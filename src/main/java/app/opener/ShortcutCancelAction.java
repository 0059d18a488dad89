/*
 * Resets a pair of MutableState objects on invoke, with kind choosing how. Kinds 0 and 1 set both
 * states to null, while any other kind, such as 2, sets valueState to FALSE and visibleState to
 * null.
 */
package app.opener;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ShortcutCancelAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Holds the constructor's kind. invoke switches on it, so it decides which values the two
     * states receive.
     */
    public final int stateHolder;
    public final MutableState valueState;
    public final MutableState visibleState;

    public ShortcutCancelAction(int kind, MutableState valueState, MutableState visibleState) {
        // Only kind 2 refers to dismissActionSearch; every other kind refers to cancelShortcut.
        super(0, ae.k_2.class, kind == 2 ? "dismissActionSearch" : "cancelShortcut",
                kind == 2
                        ? "ViewerScreenContent$dismissActionSearch(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                        : "UfoApp$cancelShortcut(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.stateHolder = kind;
        // All three arms store the same two states; kind affects only the superclass name and the
        // branch taken in invoke.
        switch (kind) {
            case 1:
                this.valueState = valueState;
                this.visibleState = visibleState;
                return;
            case 2:
                this.valueState = valueState;
                this.visibleState = visibleState;
                return;
            default:
                this.valueState = valueState;
                this.visibleState = visibleState;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.stateHolder) {
            case 0:
                this.valueState.setValue(null);
                this.visibleState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.valueState.setValue(null);
                this.visibleState.setValue(null);
                return Unit.INSTANCE;
            default:
                {
                    // valueState receives FALSE here rather than null, so anything reading it
                    // afterward sees a Boolean.
                    Boolean hidden = Boolean.FALSE;
                    this.valueState.setValue(hidden);
                    this.visibleState.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
