package app.viewer4;

import codec.DisplayOptions;
import codec.LayoutOptions;
import app.preview.DocumentType;

/**
 * Supplier that renders the sheet from the current content state.
 */
public final class SheetContentLambda implements kotlin.jvm.functions.Function0 {
    public final f1.h1_2 contentState;
    public final DocumentType documentType;
    public final LayoutOptions layoutOptions;
    public final int start;
    public final int end;
    public final f1.h1_2 selectionState;
    public final f1.h1_2 scrollState;
    public final f1.h1_2 zoomState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap rows;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap columns;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cells;
    public final f1.h1_2 focusState;
    public final f1.h1_2 editState;
    public final f1.h1_2 menuState;
    public final f1.h1_2 dialogState;
    public final DisplayOptions displayOptions;
    public final f1.h1_2 errorState;
    public final f1.h1_2 progressState;
    public final androidx.compose.runtime.MutableIntState widthState;
    public final androidx.compose.runtime.MutableIntState heightState;

    public SheetContentLambda(f1.h1_2 contentState, DocumentType documentType, LayoutOptions layoutOptions, int start,
            int end, f1.h1_2 selectionState, f1.h1_2 scrollState, f1.h1_2 zoomState, androidx.compose.runtime.snapshots.SnapshotStateMap rows, androidx.compose.runtime.snapshots.SnapshotStateMap columns,
            androidx.compose.runtime.snapshots.SnapshotStateMap cells, f1.h1_2 focusState, f1.h1_2 editState, f1.h1_2 menuState, f1.h1_2 dialogState,
            DisplayOptions displayOptions, f1.h1_2 errorState, f1.h1_2 progressState, androidx.compose.runtime.MutableIntState widthState,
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
        // The state is read on each call, so the result follows the latest content.
        SheetContent value = (SheetContent) contentState.getValue();
        if (value != null) {
            // The content value is passed last; every other argument is fixed when the lambda is
            // built.
            return SheetRenderer.render(documentType, layoutOptions, start, end, selectionState, scrollState, zoomState,
                    rows, columns, cells, focusState, editState, menuState, dialogState, displayOptions, errorState,
                    progressState, widthState, heightState, value);
        }
        // No content yet gives null rather than an empty render.
        return null;
    }
}
