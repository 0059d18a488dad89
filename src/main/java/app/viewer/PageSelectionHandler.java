/*
 * Handles a text query for a sheet view and returns whether it led to a selection. A search runs
 * only when nothing is loading, no cell is being edited, the view is enabled and no error is
 * shown. The search goes through DocumentUtils2.findTimeRange over the item count starting at
 * offset. A match selects that cell and scrolls to its column through
 * CellActions.scrollToPosition. It also launches a0.m0_2 with navigator and the row on scope.
 */
package app.viewer;

import java.util.List;

public final class PageSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final int offset;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loadResult;
    public final androidx.compose.runtime.MutableState isBusy;
    public final androidx.compose.runtime.MutableState isEnabled;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState selectedState;
    public final kotlin.ranges.IntRange layoutState;
    public final int viewportWidth;
    public final int index;
    public final s3.c_2 callback;
    public final androidx.compose.foundation.lazy.LazyListState navigator;
    public final androidx.compose.runtime.MutableIntState zoomState;
    public final List pageList;
    public final androidx.compose.foundation.ScrollState listState;

    public PageSelectionHandler(List items, int offset, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loadResult, androidx.compose.runtime.MutableState isBusy,
            androidx.compose.runtime.MutableState isEnabled, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState selectedState, kotlin.ranges.IntRange layoutState, int viewportWidth,
            int index, s3.c_2 callback, androidx.compose.foundation.lazy.LazyListState navigator, androidx.compose.runtime.MutableIntState zoomState, List pageList, androidx.compose.foundation.ScrollState listState) {
        this.items = items;
        this.offset = offset;
        this.scope = scope;
        this.loadResult = loadResult;
        this.isBusy = isBusy;
        this.isEnabled = isEnabled;
        this.errorState = errorState;
        this.selectedState = selectedState;
        this.layoutState = layoutState;
        this.viewportWidth = viewportWidth;
        this.index = index;
        this.callback = callback;
        this.navigator = navigator;
        this.zoomState = zoomState;
        this.pageList = pageList;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        le.k_2.g(str, "it");
        boolean handled;
        // If any of the four gates fails, the handler returns false without searching, so input
        // while busy or showing an error is ignored.
        if ((kotlin.Pair) loadResult.getValue() == null && !CellActions.isEditing(isBusy)
                && (Boolean) isEnabled.getValue() && (String) errorState.getValue() == null) {
            int size = items.size();
            LambdaDispatcher5 dispatcher = new LambdaDispatcher5(28);
            // A null position means no match: the handler returns false and leaves the selection
            // unchanged.
            CellPosition position = DocumentUtils2.findTimeRange(size, offset, str, dispatcher);
            if (position != null) {
                int row = position.row;
                int column = position.column;
                OdsSelection selection = SheetUtilsKt.makeCellSelection(row, column, null);
                selectedState.setValue(selection);
                kotlin.ranges.IntRange layoutState = this.layoutState;
                int viewportWidth = this.viewportWidth;
                int index = this.index;
                s3.c_2 callback = this.callback;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                CellActions.scrollToPosition(layoutState, viewportWidth, index, callback, scope, zoomState, pageList,
                        listState, column);
                // The row move is launched, not awaited, so true is returned before the list has
                // moved.
                we.z_2.w(scope, null, null, new a0.m0_2(this.navigator, row, null, 2), 3);
                handled = true;
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
