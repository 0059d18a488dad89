/*
 * No-argument action that runs undo when kind is 0 and redo for any other kind, passing the same
 * text history, generation state, scroll state and four other mutable states to TextEditing. It
 * holds references to the states rather than their values, so each call works on their current
 * contents, and it always returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;

public final class StateActionRunner implements Function0 {
    public final int kind;
    public final TextHistory pendingEdits;
    public final MutableState resumeGeneration;
    public final MutableState showFormatSheet;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final MutableState showInsert;
    public final MutableState showSourcePreview;
    public final MutableState showUsedCells;

    /**
     * kind is the last argument, after the seven shared references.
     */
    public StateActionRunner(TextHistory pendingEdits, MutableState resumeGeneration, MutableState showFormatSheet, androidx.compose.foundation.ScrollState scrollState, MutableState showInsert, MutableState showSourcePreview, MutableState showUsedCells, int i) {
        this.kind = i;
        this.pendingEdits = pendingEdits;
        this.resumeGeneration = resumeGeneration;
        this.showFormatSheet = showFormatSheet;
        this.scrollState = scrollState;
        this.showInsert = showInsert;
        this.showSourcePreview = showSourcePreview;
        this.showUsedCells = showUsedCells;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.showSourcePreview;
        MutableState mutableState2 = this.showUsedCells;
        // Both branches pass the arguments in the same order, so undoEdit and redoEdit must keep
        // matching parameter lists.
        switch (i) {
            case 0:
                TextEditing.undoEdit(this.pendingEdits, this.resumeGeneration, this.showFormatSheet, this.scrollState, this.showInsert, mutableState, mutableState2);
                return Unit.INSTANCE;
            default:
                TextEditing.redoEdit(this.pendingEdits, this.resumeGeneration, this.showFormatSheet, this.scrollState, this.showInsert, mutableState, mutableState2);
                return Unit.INSTANCE;
        }
    }
}
