/*
 * Defers a sheet render until it is asked for. It holds the document type, the layout and display
 * options, a start and an end value, and many Compose states and maps. On invoke, it hands all of
 * these, with the current content, to SheetRenderer.render. The content is read from contentState
 * at call time, so each call sees the latest value, and nothing is rendered while that state holds
 * null. Construction only stores the arguments.
 */
package app.viewer4;

import codec.DisplayOptions;
import codec.LayoutOptions;
import app.preview.DocumentType;

public final class SheetContentLambda implements kotlin.jvm.functions.Function0 {
    /**
     * The only state that invoke reads itself; every other field goes straight to render.
     */
    public final androidx.compose.runtime.MutableState contentState;
    public final DocumentType documentType;
    public final LayoutOptions layoutOptions;
    public final int start;
    public final int end;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap rows;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap columns;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cells;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState editState;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final DisplayOptions displayOptions;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableIntState widthState;
    public final androidx.compose.runtime.MutableIntState heightState;

    /**
     * Stores each argument as given; the order matches render's parameters, except that
     * contentState's value goes last there.
     */
    public SheetContentLambda(androidx.compose.runtime.MutableState contentState, DocumentType documentType, LayoutOptions layoutOptions, int start,
            int end, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.snapshots.SnapshotStateMap rows, androidx.compose.runtime.snapshots.SnapshotStateMap columns,
            androidx.compose.runtime.snapshots.SnapshotStateMap cells, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState editState, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState dialogState,
            DisplayOptions displayOptions, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableIntState widthState,
            androidx.compose.runtime.MutableIntState heightState) {
        this.contentState = contentState;
        this.documentType = documentType;
        this.layoutOptions = layoutOptions;
        this.start = start;
        this.end = end;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.zoomState = zoomState;
        this.rows = rows;
        this.columns = columns;
        this.cells = cells;
        this.focusState = focusState;
        this.editState = editState;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.displayOptions = displayOptions;
        this.errorState = errorState;
        this.progressState = progressState;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke() {
        // A null value returns null without calling render, so callers must handle a missing
        // result.
        SheetContent value = (SheetContent) contentState.getValue();
        if (value != null) {
            // The content passed last is the value read above, not a second read, so render gets
            // the same content that passed the null check.
            return SheetRenderer.render(documentType, layoutOptions, start, end, selectionState, scrollState, zoomState,
                    rows, columns, cells, focusState, editState, menuState, dialogState, displayOptions, errorState,
                    progressState, widthState, heightState, value);
        }
        return null;
    }
}
