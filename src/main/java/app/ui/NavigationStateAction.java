/*
 * Turns a ModalSheetState and a coroutine scope into a no-argument callback. Mode 0 hides the
 * sheet only if its confirmChange check allows the Hidden value, then runs onHidden after the hide
 * job finishes. Mode 1 looks at the sheet's current value and either calls onHidden right away or
 * launches an ActionRunner job.
 */
package app.ui;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import core.Unit;

public final class NavigationStateAction implements Function0 {
    public final int mode;
    public final ModalSheetState state;
    public final Function0 onHidden;
    public final CoroutineScope scope;

    /**
     * The argument order picks the mode: scope before onHidden builds mode 0.
     */
    public NavigationStateAction(ModalSheetState state, CoroutineScope scope, Function0 onHidden) {
        this.mode = 0;
        this.state = state;
        this.scope = scope;
        this.onHidden = onHidden;
    }

    /**
     * onHidden before scope builds mode 1.
     */
    public NavigationStateAction(ModalSheetState state, Function0 onHidden, CoroutineScope scope) {
        this.mode = 1;
        this.state = state;
        this.onHidden = onHidden;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ModalSheetState anchoredState = this.state;
                // confirmChange can veto the change to Hidden. When it refuses, no job is launched
                // and onHidden is not called.
                boolean canHide = (Boolean)anchoredState.anchoredDraggableState.confirmChange.invoke(TrackedChange.Hidden);
                if (canHide) {
                    ActionRunner block = new ActionRunner(anchoredState, null, 3);
                    // The completion handler runs when the launched job ends, whether it finished
                    // or was cancelled.
                    BuildersKt.launch(this.scope, null, null, block, 3).invokeOnCompletion(new Action(anchoredState, this.onHidden, 0));
                }
                return Unit.INSTANCE;
        }
        ModalSheetState anchoredState = this.state;
        // The branch depends on the enum's ordinal, so reordering the TrackedChange constants
        // would change which branch runs.
        int state = ((TrackedChange)anchoredState.anchoredDraggableState.currentValue.getValue()).ordinal();
        switch (state) {
            case 1:
                this.onHidden.invoke();
                break;
            case 2:
                ActionRunner block2 = new ActionRunner(anchoredState, null, 4);
                BuildersKt.launch(this.scope, null, null, block2, 3);
                break;
            default:
                ActionRunner block3 = new ActionRunner(anchoredState, null, 5);
                BuildersKt.launch(this.scope, null, null, block3, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
