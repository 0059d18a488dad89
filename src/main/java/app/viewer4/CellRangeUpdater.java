/*
 * Packages a deferred cell-selection action as a no-argument Kotlin function. The first
 * constructor stores a snapshot and Compose states under an explicit kind. The second fixes kind
 * to 2 and stores a list, coroutine scope, column window and list state in the same untyped
 * fields. invoke switches on kind and casts payload, scope, sharedState and target back to the
 * types stored for that kind, so the kind must match the constructor that set it. Kinds 0 and 1
 * delegate to DocumentViewerKt.updateSlideSelection; any other kind selects every cell of the list
 * and updates a counter.
 */
package app.viewer4;

import java.util.List;

public final class CellRangeUpdater implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; the second constructor always stores 2, which lands in the
     * default branch.
     */
    public final int kind;
    /**
     * Holds a ViewerSnapshot for kinds 0 and 1, or the item list for the default branch; scope,
     * sharedState and target are reused across kinds the same way, with a different type per kind.
     */
    public final Object payload;
    public final int columnCount;
    public final Object scope;
    public final int startIndex;
    public final int endIndex;
    public final Object sharedState;
    public final Object target;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableIntState resultState;

    /**
     * kind is stored as given and must be 0 or 1 so that the stored types match the casts invoke
     * makes for those kinds.
     */
    public CellRangeUpdater(int columnCount, ViewerSnapshot payload, int startIndex, int endIndex,
                            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState scope, androidx.compose.runtime.MutableState sharedState,
                            androidx.compose.runtime.MutableIntState resultState, androidx.compose.runtime.MutableIntState target, int kind) {
        this.kind = kind;
        this.columnCount = columnCount;
        this.payload = payload;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.selectionState = selectionState;
        this.scope = scope;
        this.sharedState = sharedState;
        this.resultState = resultState;
        this.target = target;
    }

    /**
     * Builds the select-all variant: kind is fixed at 2, so invoke reaches its default branch.
     */
    public CellRangeUpdater(List items, int columnCount, kotlinx.coroutines.CoroutineScope scope,
                            androidx.compose.runtime.MutableState selectionState, ColumnWindow sharedState, int startIndex, int endIndex,
                            androidx.compose.foundation.lazy.LazyListState target, androidx.compose.runtime.MutableIntState resultState) {
        this.kind = 2;
        this.payload = items;
        this.columnCount = columnCount;
        this.scope = scope;
        this.selectionState = selectionState;
        this.sharedState = sharedState;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.target = target;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Every branch returns this Unit value as the Function0 result.
        kotlin.Unit unit = kd.o_2.a;
        Object obj = this.target;
        Object obj2 = this.sharedState;
        Object obj3 = this.scope;
        Object obj4 = this.payload;
        switch (i) {
            // Kinds 0 and 1 forward the same fields in the same order; target carries the second
            // int state passed to updateSlideSelection.
            case 0:
                ViewerSnapshot viewerSnapshot = (ViewerSnapshot) obj4;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj2;
                androidx.compose.runtime.MutableIntState mutableIntState = this.resultState;
                androidx.compose.runtime.MutableIntState mutableIntState2 = (androidx.compose.runtime.MutableIntState) obj;
                DocumentViewerKt.updateSlideSelection(this.columnCount, viewerSnapshot, this.startIndex,
                        this.endIndex, this.selectionState, mutableState, mutableState2, mutableIntState, mutableIntState2);
                return unit;
            case 1:
                ViewerSnapshot viewerSnapshot2 = (ViewerSnapshot) obj4;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) obj2;
                androidx.compose.runtime.MutableIntState mutableIntState3 = this.resultState;
                androidx.compose.runtime.MutableIntState mutableIntState4 = (androidx.compose.runtime.MutableIntState) obj;
                DocumentViewerKt.updateSlideSelection(this.columnCount, viewerSnapshot2, this.startIndex,
                        this.endIndex, this.selectionState, mutableState3, mutableState4, mutableIntState3, mutableIntState4);
                return unit;
            default:
                List list = (List) obj4;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj3;
                ColumnWindow columnWindow = (ColumnWindow) obj2;
                androidx.compose.foundation.lazy.LazyListState documentLoader = (androidx.compose.foundation.lazy.LazyListState) obj;
                int size = list.size();
                kotlin.text.Regex regex = ColumnNames.pattern;
                Selection orElse = null;
                int i2 = this.columnCount;
                // A selection is built only when there is at least one item and at least one
                // column. Its bounds run from 0, 0 to size - 1 and columnCount - 1; for example, 5
                // items and 3 columns give 0, 0, 4, 2. With an empty list or zero columns nothing
                // is changed and only Unit is returned.
                if (size > 0 && i2 > 0) {
                    orElse = new Selection(GridPart.Cell, 0, 0, list.size() - 1, i2 - 1);
                }
                if (orElse != null) {
                    selectionState.setValue(orElse);
                    int startColumn = this.startIndex;
                    int endColumn = this.endIndex;
                    // resolveColumn takes the window's current index, 0, the column count, and the
                    // start and end bounds; its result becomes the new value of resultState.
                    int newColumn = ColumnNames.resolveColumn(columnWindow.index, 0, i2, startColumn, endColumn);
                    EditSessionKt.setCounterValue(this.resultState, newColumn);
                    // Passes the coroutine scope and a new a0.k0_2 holding the list state to
                    // ke.a0_2.w. This is reached only after a selection was stored.
                    ke.a0_2.w(coroutineScope, null, null, new a0.k0_2(10, documentLoader, null), 3);
                }
                return unit;
        }
    }
}
