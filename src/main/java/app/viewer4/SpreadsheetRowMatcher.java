/*
 * Reports whether a pending clipboard copy request still applies. Several editor conditions must
 * hold first: editing allowed, `isSaving` true, no text being edited, not busy, and the cursor
 * compared with the stored anchor. With `lockRows` set, the cell must also be editable and
 * selection mode off. The request must then match the current owner list and selection, and be
 * built on the very same rows list.
 */
package app.viewer4;

import java.util.List;

public final class SpreadsheetRowMatcher implements kotlin.jvm.functions.Function0 {
    public final kotlin.Pair anchor;
    public final boolean allowEdit;
    public final boolean lockRows;
    public final boolean focusFlag;
    public final androidx.compose.runtime.MutableState editingState;
    public final CsvEditorState table;
    public final SpreadsheetClipboardCopyRequest snapshot;
    public final androidx.compose.runtime.State ownerState;

    public SpreadsheetRowMatcher(SpreadsheetClipboardCopyRequest spreadsheetClipboardCopyRequest, CsvEditorState sessionState, boolean allowEdit, kotlin.Pair anchor, boolean lockRows, androidx.compose.runtime.State owner, androidx.compose.runtime.MutableState editing, boolean focus) {
        this.snapshot = spreadsheetClipboardCopyRequest;
        this.table = sessionState;
        this.allowEdit = allowEdit;
        this.anchor = anchor;
        this.lockRows = lockRows;
        this.ownerState = owner;
        this.editingState = editing;
        this.focusFlag = focus;
    }

    @Override
    public final Object invoke() {
        SpreadsheetClipboardCopyRequest spreadsheetCopyRequest = this.snapshot;
        CsvEditorState tableState = this.table;
        List owner = (List) this.ownerState.getValue();
        List currentRows = tableState.getRows();
        SheetSelection currentSel = tableState.getSelection();
        boolean matches = false;
        // The cursor and anchor are compared with `ae.l_2.c`. The `lockRows` clause only adds
        // checks, so with it false the editability check is never called.
        final boolean canMatch = this.allowEdit && tableState.isSaving() && ((String) this.editingState.getValue()) == null && !tableState.isBusy() && ae.l_2.c(tableState.getCursorPosition(), this.anchor) && (!this.lockRows || (FilePreviewKt.canEditCell(tableState, this.focusFlag, this.allowEdit, this.editingState) && !tableState.isSelectionMode()));
        ae.l_2.g(owner, "owner");
        ae.l_2.g(currentRows, "currentRows");
        // If any condition fails, the request is reported as not matching without looking at its
        // contents.
        if (canMatch) {
            // Owner lists are compared with `equals`, but the rows list by identity. Replacing the
            // rows list, even with equal contents, makes an older request stop matching.
            if (owner.equals(spreadsheetCopyRequest.sourceOwner)
                    && currentRows == spreadsheetCopyRequest.rows
                    && ae.l_2.c(currentSel, spreadsheetCopyRequest.selection)) {
                matches = true;
            }
        }
        // Returned boxed; true only when every condition and all three comparisons pass.
        return matches;
    }
}
