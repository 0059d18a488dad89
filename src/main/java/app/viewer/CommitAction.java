/*
 * Zero-argument callback that runs CellEditors.tryCommit on the captured editing state. It adapts
 * the boolean result to the form the caller expects, chosen by kind. Kind 0 drops the result and
 * returns Unit, and kind 1 returns it boxed as a Boolean. Any other kind maps true to
 * SaveOutcome.Committed and false to SaveOutcome.Refused. The last tryCommit argument is false in
 * every branch.
 */
package app.viewer;

import classpath.LayoutTarget;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import locale.InputSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

public final class CommitAction implements Function0 {
    public final Function1 callback;
    public final FocusRequester focusRequester;
    public final InputSource inputState;
    public final int kind;
    public final LayoutTarget layoutState;
    public final Function2 onResult;
    public final EditTargetState state;
    public final MutableState visibleState;

    public CommitAction(Function1 function1, FocusRequester cellClickCallback, Function2 function2, EditTargetState editTargetState, MutableState mutableState, LayoutTarget layoutTarget, InputSource inputSource, int i) {
        this.kind = i;
        this.callback = function1;
        this.focusRequester = cellClickCallback;
        this.onResult = function2;
        this.state = editTargetState;
        this.visibleState = mutableState;
        this.layoutState = layoutTarget;
        this.inputState = inputSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All branches make the same call with the same arguments; only the return value differs.
        // For example, a refused commit yields Unit for kind 0, Boolean.FALSE for kind 1 and
        // SaveOutcome.Refused for kind 2.
        switch (this.kind) {
            case 0:
                CellEditors.tryCommit(this.callback, this.focusRequester, this.onResult, this.state, this.visibleState, this.layoutState, this.inputState, false);
                return Unit.a;
            case 1:
                return Boolean.valueOf(CellEditors.tryCommit(this.callback, this.focusRequester, this.onResult, this.state, this.visibleState, this.layoutState, this.inputState, false));
            default:
                return CellEditors.tryCommit(this.callback, this.focusRequester, this.onResult, this.state, this.visibleState, this.layoutState, this.inputState, false) ? SaveOutcome.Committed : SaveOutcome.Refused;
        }
    }
}
