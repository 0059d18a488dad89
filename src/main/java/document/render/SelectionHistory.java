/*
 * Keeps the current selection Draft in observable Compose state and records replaced selections
 * for undo. The initial Draft's text is the point count of the Track2 that vd.o_2.u0 takes from
 * the editor's values. Every real change pushes the old selection onto an undo list capped at 100
 * and empties the redo list.
 */
package document.render;

import app.document2.DecodedPayload;
import app.document2.Track2;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionHistory {
    public final DecodedPayload editor;
    public final androidx.compose.runtime.MutableFloatState selectionState;
    public final ArrayList undoStack;
    public final ArrayList redoStack;

    public SelectionHistory(DecodedPayload documentState) {
        Intrinsics.checkNotNullParameter(documentState, "editor");
        this.editor = documentState;
        DecodedPayload decodedPayload = documentState;
        Track2 burnRecord = (Track2) vd.o_2.u0(decodedPayload.values);
        // If u0 yields null, the seed text is the empty string.
        String pointCount = burnRecord != null ? String.valueOf(burnRecord.points.size()) : null;
        this.selectionState = f1.r_2.F(new Draft(0, pointCount == null ? "" : pointCount, 59));
        this.undoStack = new ArrayList();
        this.redoStack = new ArrayList();
    }

    public final Draft getSelection() {
        return (Draft) this.selectionState.getValue();
    }

    public final void selectSlide(int index) {
        // index must be valid for editor.values, or get throws IndexOutOfBoundsException. The
        // Draft's text is that track's point count.
        setSelection(new Draft(index, String.valueOf(((Track2) editor.values.get(index)).points.size()), 58));
    }

    public final void setSelection(Draft newSelection) {
        // Uses Draft equality: selecting an equal value pushes no history and leaves redo intact.
        if (newSelection.equals(getSelection())) {
            return;
        }

        // Push current selection to undo before updating
        undoStack.add(getSelection());
        // Once the list passes 100 entries, the oldest entry at the front is dropped, so at most
        // 100 remain.
        if (undoStack.size() > 100) undoStack.remove(0);
        // Any new selection makes the old redo entries invalid.
        redoStack.clear();

        // Update selection state
        selectionState.setValue(newSelection);
    }
}
