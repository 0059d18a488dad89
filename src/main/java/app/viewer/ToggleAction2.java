/*
 * Toggles, or forces off, a boolean visibility state tied to a document editor. Kind 0 flips the
 * state, and any other kind sets it false. Whenever a call leaves the state false, it clears the
 * editor's search and raises the int counter by one through ArchiveExportUtils.updateScope.
 */
package app.viewer;

import document.render.DocumentEditor;

public final class ToggleAction2 implements kotlin.jvm.functions.Function0 {
    public final DocumentEditor viewModel;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableIntState counter;
    public final int kind;

    public ToggleAction2(DocumentEditor viewModel, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableIntState counter, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.visibleState = visibleState;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.MutableState visible = this.visibleState;
                visible.setValue(!((Boolean) visible.getValue()).booleanValue());
                // The value just written is read back, so the search is cleared only when this
                // toggle turned visibility off. Turning it on leaves the search and the counter
                // unchanged. Example: hiding moves the counter from 4 to 5.
                if (!((Boolean) visible.getValue()).booleanValue()) {
                    this.viewModel.clearSearch();
                    androidx.compose.runtime.MutableIntState mutableIntState = this.counter;
                    ArchiveExportUtils.updateScope(mutableIntState, mutableIntState.getIntValue() + 1);
                }
                return ud.o_2.a;
            }
        }
        // Every kind except 0 falls out of the switch to here. It always hides, clears and bumps
        // the counter, even if the state was already false.
        Boolean hidden = Boolean.FALSE;
        this.visibleState.setValue(hidden);
        this.viewModel.clearSearch();
        androidx.compose.runtime.MutableIntState mutableIntState = this.counter;
        ArchiveExportUtils.updateScope(mutableIntState, mutableIntState.getIntValue() + 1);
        return ud.o_2.a;
    }
}
