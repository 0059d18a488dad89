/*
 * Handles a (text, advance) callback that writes one edited value through the OdsCellEditRequest
 * held in matcher. The edit proceeds only when that request exists, CellRangeUtils.findEditError
 * returns null, and matchesRequest accepts the current rows, styles, formats and the (startIndex,
 * endIndex) pair. The edit is then committed as a one-entry list through
 * CellRangeUtils.commitEdits, which receives nearly every captured state. After a successful
 * commit the session is cleared. If advance is set and another item follows,
 * CellRangeUtils.startEditing opens the next position.
 */
package app.viewer4;

import android.content.Context;

import app.util.Intrinsics;

import java.util.List;
import java.util.Map;

// Commits the edited cell text and, when asked to advance, starts editing the next item.
public final class StepTextHandler implements kotlin.jvm.functions.Function2 {
    /**
     * First position of the edited cell. Advancing adds one to it, and items.size() bounds the
     * result.
     */
    public final int startIndex;
    /**
     * Second position of the edited cell; it stays unchanged when advancing.
     */
    public final int endIndex;
    public final List items;
    public final SheetModel model;
    /**
     * Holds the OdsCellEditRequest for the current session, or null, in which case invoke returns
     * false.
     */
    public final androidx.compose.runtime.MutableState matcher;
    public final boolean caseSensitive;
    public final int matchCount;
    public final androidx.compose.runtime.MutableState rowState;
    public final androidx.compose.runtime.MutableState styleState;
    public final androidx.compose.runtime.MutableState formatState;
    public final androidx.compose.runtime.MutableState exportingState;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList undoList;
    public final androidx.compose.runtime.MutableState editingState;
    public final androidx.compose.runtime.MutableState replacementState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState lastState;
    public final androidx.compose.runtime.MutableState highlightState;
    public final androidx.compose.runtime.MutableIntState indexState;
    public final androidx.compose.runtime.MutableState hintState;
    public final androidx.compose.runtime.MutableState resultState;

    public StepTextHandler(int startIndex, int endIndex, List items, SheetModel model, androidx.compose.runtime.MutableState matcher, boolean caseSensitive, int matchCount, androidx.compose.runtime.MutableState rowState, androidx.compose.runtime.MutableState styleState, androidx.compose.runtime.MutableState formatState, androidx.compose.runtime.MutableState exportingState, Context context, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList undoList, androidx.compose.runtime.MutableState editingState, androidx.compose.runtime.MutableState replacementState, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState lastState, androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableIntState indexState, androidx.compose.runtime.MutableState hintState, androidx.compose.runtime.MutableState resultState) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.items = items;
        this.model = model;
        this.matcher = matcher;
        this.caseSensitive = caseSensitive;
        this.matchCount = matchCount;
        this.rowState = rowState;
        this.styleState = styleState;
        this.formatState = formatState;
        this.exportingState = exportingState;
        this.context = context;
        this.itemList = itemList;
        this.undoList = undoList;
        this.editingState = editingState;
        this.replacementState = replacementState;
        this.focusState = focusState;
        this.lastState = lastState;
        this.highlightState = highlightState;
        this.indexState = indexState;
        this.hintState = hintState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object textArg, Object advanceArg) {
        String value = (String) textArg;
        boolean advance = ((Boolean) advanceArg).booleanValue();
        // A null text fails here before any state is read.
        Intrinsics.checkNotNullParameter(value, "text");
        androidx.compose.runtime.MutableState mutableState = this.matcher;
        OdsCellEditRequest matcherSession = (OdsCellEditRequest) mutableState.getValue();
        boolean result = false;
        // Both conditions short-circuit, so with no request findEditError is not called. In either
        // failing case this method writes no state and returns false.
        if (matcherSession != null && CellRangeUtils.findEditError(this.caseSensitive, this.model, this.items, this.matchCount, this.startIndex, this.endIndex) == null) {
            List rows = (List) this.rowState.getValue();
            Map styles = (Map) this.styleState.getValue();
            Map formats = (Map) this.formatState.getValue();
            // The pair passed to matchesRequest is the same (startIndex, endIndex) used for the
            // edit.
            kotlin.Pair containerRange = new kotlin.Pair(Integer.valueOf(this.startIndex), Integer.valueOf(this.endIndex));
            // True only while CellRangeUtils.isExporting reports false for exportingState.
            boolean useBatchSave = !CellRangeUtils.isExporting(this.exportingState);
            if (matcherSession.matchesRequest(rows, this.model, styles, formats, containerRange, useBatchSave)) {
                // The single Triple (startIndex, endIndex, text) is the whole edit list. For
                // example, startIndex 2, endIndex 5 and text "x" give [(2, 5, "x")].
                List stepEdits = w7.u_2.c0(new kotlin.Triple(this.startIndex, this.endIndex, value));
                // commitEdits gets the request read at the start of this call, not a fresh read of
                // matcher.
                if (CellRangeUtils.commitEdits(
                        this.caseSensitive,
                        this.model,
                        this.context,
                        this.itemList,
                        this.undoList,
                        this.focusState,
                        this.lastState,
                        this.exportingState,
                        this.editingState,
                        this.matcher,
                        this.rowState,
                        this.styleState,
                        this.formatState,
                        this.highlightState,
                        this.indexState,
                        this.hintState,
                        stepEdits,
                        matcherSession
                )) {
                    // The session is cleared before deciding whether to continue, so startEditing
                    // below begins after the clear.
                    CellRangeUtils.clearEditSession(this.editingState, this.replacementState, this.matcher);
                    int newStart = this.startIndex + 1;
                    // Editing stops when advance is false or the next index is past the list. With
                    // 5 items and startIndex 4, newStart is 5, which is not below 5.
                    if (!advance || newStart >= this.items.size()) {
                        // editingState ends null and replacementState empty when editing does not
                        // continue.
                        this.editingState.setValue(null);
                        this.replacementState.setValue("");
                    } else {
                        // The next edit opens at (newStart, endIndex): the same second position,
                        // one step on.
                        CellRangeUtils.startEditing(
                                this.model,
                                this.items,
                                this.caseSensitive,
                                this.focusState,
                                this.lastState,
                                this.exportingState,
                                this.editingState,
                                this.matchCount,
                                this.context,
                                this.highlightState,
                                this.resultState,
                                this.rowState,
                                this.styleState,
                                this.formatState,
                                this.matcher,
                                this.indexState,
                                this.replacementState,
                                newStart,
                                this.endIndex,
                                null
                        );
                    }
                    // True marks a successful commit, whether or not a next edit was opened.
                    result = true;
                }
            }
        }
        // False whenever the request was missing, findEditError reported an error, matchesRequest
        // rejected the edit or commitEdits failed.
        return result;
    }
}
