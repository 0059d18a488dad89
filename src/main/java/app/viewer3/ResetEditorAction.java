/*
 * Zero-argument action with two behaviors chosen by variant. Variant 0, when editing is allowed,
 * flips useWhitePaperInDark in the view model's ReadyState and launches a BookSyncCoroutine with
 * the new value; otherwise it closes the editor. Any other variant resets the editor, and only
 * when editing is allowed.
 */
package app.viewer3;

import androidx.lifecycle.v0_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import model2.Coroutines;

public final class ResetEditorAction implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int variant;
    public final boolean canEdit;
    public final ViewerViewModel viewModel;

    public ResetEditorAction(boolean z, ViewerViewModel appContainer, int i) {
        this.variant = i;
        this.canEdit = z;
        this.viewModel = appContainer;
    }

    @Override
    public final Object invoke() {
        boolean nextUseWhitePaper;
        switch (this.variant) {
            case 0:
                if (this.canEdit) {
                    MutableStateFlow _stateFlow = this.viewModel.stateFlow;
                    Object current = _stateFlow.getValue();
                    // If the flow holds anything other than a ReadyState, nothing changes and no
                    // coroutine starts.
                    if (current instanceof ReadyState) {
                        ReadyState state = (ReadyState) current;
                        nextUseWhitePaper = true ^ state.useWhitePaperInDark;
                        // In the mask -513 only bit 512 is clear, so the tenth argument,
                        // nextUseWhitePaper, is the only value supplied; every other position
                        // takes its default.
                        _stateFlow.updateValue(null, ReadyState.copy$default(state, null, null, null, false, false, null, null, null, false, nextUseWhitePaper, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -513, -1, 1));
                        // The coroutine receives the same flipped value that was written to the
                        // flow; for example, false becomes true in both places.
                        Coroutines.launch(v0_2.g(this.viewModel), null, null, new BookSyncCoroutine(this.viewModel, nextUseWhitePaper, (Continuation) null, 4), 3);
                    }
                } else {
                    this.viewModel.closeEditor();
                }
                return Unit.INSTANCE;
            default:
                if (this.canEdit) {
                    this.viewModel.resetEditor();
                }
                return Unit.INSTANCE;
        }
    }
}
