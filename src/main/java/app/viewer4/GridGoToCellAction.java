/*
 * Packages a go-to-cell request as a no-argument callback: the constructor captures a commit flag,
 * jump target, jump callback, focus and keyboard controllers, completion callback and two state
 * holders, and each invoke hands all eight to FileNameUtils.go in that order.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GridGoToCellAction extends ae.j_2 implements Function0 {
    public final boolean commit;
    public final GridCellJumpTarget target;
    public final Function1 onJump;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final Function0 onDone;
    public final MutableState inputState;
    public final MutableState errorState;

    public GridGoToCellAction(boolean commit, GridCellJumpTarget target, Function1 onJump, FocusManager focusManager, SoftwareKeyboardController keyboardController, Function0 onDone, MutableState inputState, MutableState errorState) {
        // The super call records arity 0, the name "go" and a JVM signature whose parameter types
        // follow this constructor's argument order.
        super(0, ae.k_2.class, "go", "GridGoToCellDialog$go(ZLcom/example/universalfileopener/ui/screens/viewer/viewers/GridCellJumpTarget;Lkotlin/jvm/functions/Function1;Landroidx/compose/ui/focus/FocusManager;Landroidx/compose/ui/platform/SoftwareKeyboardController;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.commit = commit;
        this.target = target;
        this.onJump = onJump;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onDone = onDone;
        this.inputState = inputState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState0 = this.inputState;
        MutableState mutableState1 = this.errorState;
        // Nothing is stored between calls, so every invocation re-runs go against the same
        // captured state holders.
        FileNameUtils.go(this.commit, this.target, this.onJump, this.focusManager, this.keyboardController, this.onDone, mutableState0, mutableState1);
        return kd.o_2.a;
    }
}
