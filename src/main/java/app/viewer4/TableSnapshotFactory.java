/*
 * Builds a fresh TableEditorSnapshot on each call from the live TableEditorState. It combines the
 * state's current items, label, input text and toggle flag with the captured item list and index
 * range.
 */
package app.viewer4;

import java.util.List;

public final class TableSnapshotFactory implements kotlin.jvm.functions.Function0 {
    public final List items;
    public final TableEditorState state;
    public final int startIndex;
    public final int endIndex;
    public final boolean editable;
    public final boolean focused;
    public final androidx.compose.runtime.MutableState selectionState;

    public TableSnapshotFactory(List items, TableEditorState state, int startIndex, int endIndex, boolean editable, boolean focused, androidx.compose.runtime.MutableState selectionState) {
        this.items = items;
        this.state = state;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.editable = editable;
        this.focused = focused;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        TableEditorState state = this.state;
        List list = state.getItems();
        String label = state.getLabel();
        String input = (String) state.inputState.getValue();
        boolean toggled = (Boolean) state.toggleState.getValue();
        // Editability is recomputed on each call from the state, the editable and focused flags
        // and the selection holder, so the snapshot reflects the moment of the call; nothing is
        // cached between calls.
        boolean canEdit = TableEditorKt.isEditable(state, this.editable, this.focused, this.selectionState);
        return new TableEditorSnapshot(this.items, list, this.startIndex, this.endIndex, label, input, toggled, canEdit);
    }
}
