/*
 * Turns a one-argument callback into a call to SheetEditUtils.moveToMatch. The constructor stores
 * the sheet, workbook, cell list, coroutine scope, Compose state holders, list state and callback
 * once. Each invocation passes all of them unchanged, with the received string last, and returns
 * whatever moveToMatch returns. The state holders are kept as references, so any change
 * moveToMatch makes through them is seen by whoever created this object.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import constants.BitmapPool;
import app.viewer4.ColumnWindow;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import xlsx.XlsxSheet;

/**
 * Implementing the raw Function1 lets this object go wherever a one-argument Kotlin function is
 * expected. The argument must be a non-null String.
 */
public final class QueryHandlerLambda implements Function1 {
    /**
     * Every field is final and set only in the constructor, so each call reuses the same captured
     * objects.
     */
    public final XlsxSheet $sheet;
    public final int $columnTotal;
    public final BitmapPool $workbook;
    public final List $cells;
    public final CoroutineScope $animationScope;
    public final MutableState $toolSheet$delegate;
    public final MutableState $result$delegate;
    public final MutableState $isSlim$delegate;
    public final MutableState $lastSavedTimestamp$delegate;
    public final MutableState $selectionUnavailabFeedback$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $rowsMenu;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $columnsMenu;
    public final MutableState $tabs$delegate;
    public final androidx.compose.runtime.MutableIntState $historyLimit;
    public final MutableState $local$delegate;
    public final MutableState $lastSavedProgress$delegate;
    public final ColumnWindow $editSession;
    public final int $editProgressMax;
    public final int $rowcomponents;
    public final androidx.compose.runtime.MutableIntState $editProgressValue;
    public final MutableState $dragTarget$delegate;
    public final androidx.compose.foundation.lazy.LazyListState $zoom;
    public final Function1 $onStateChange;

    /**
     * The parameters map to the fields in the same order: i12 becomes $columnTotal, columnWindow
     * becomes $editSession, and i15 becomes $editProgressMax.
     */
    public QueryHandlerLambda(XlsxSheet xlsxSheet, int i12, BitmapPool workbook, List cells, CoroutineScope coroutineScope, MutableState toolSheet, MutableState result, MutableState isSlim, MutableState lastSavedTimestamp, MutableState selectionUnavailabFeedback, androidx.compose.runtime.snapshots.SnapshotStateMap rowsMenu, androidx.compose.runtime.snapshots.SnapshotStateMap columnsMenu, MutableState tabs, androidx.compose.runtime.MutableIntState historyLimit, MutableState local, MutableState lastSavedProgress, ColumnWindow columnWindow, int i15, int rowcomponents, androidx.compose.runtime.MutableIntState editProgressValue, MutableState dragTarget, androidx.compose.foundation.lazy.LazyListState zoom, Function1 function1) {
        this.$sheet = xlsxSheet;
        this.$columnTotal = i12;
        this.$workbook = workbook;
        this.$cells = cells;
        this.$animationScope = coroutineScope;
        this.$toolSheet$delegate = toolSheet;
        this.$result$delegate = result;
        this.$isSlim$delegate = isSlim;
        this.$lastSavedTimestamp$delegate = lastSavedTimestamp;
        this.$selectionUnavailabFeedback$delegate = selectionUnavailabFeedback;
        this.$rowsMenu = rowsMenu;
        this.$columnsMenu = columnsMenu;
        this.$tabs$delegate = tabs;
        this.$historyLimit = historyLimit;
        this.$local$delegate = local;
        this.$lastSavedProgress$delegate = lastSavedProgress;
        this.$editSession = columnWindow;
        this.$editProgressMax = i15;
        this.$rowcomponents = rowcomponents;
        this.$editProgressValue = editProgressValue;
        this.$dragTarget$delegate = dragTarget;
        this.$zoom = zoom;
        this.$onStateChange = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-String argument. checkNotNullParameter then
        // rejects null, reporting the parameter name "it", so moveToMatch never receives a null
        // string.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order must match moveToMatch's parameter list exactly. Many arguments share
        // the type MutableState, so swapping two would still compile but would hand moveToMatch
        // the wrong state.
        return SheetEditUtils.moveToMatch(this.$sheet, this.$columnTotal, this.$workbook, this.$cells, this.$animationScope, this.$toolSheet$delegate, this.$result$delegate, this.$isSlim$delegate, this.$lastSavedTimestamp$delegate, this.$selectionUnavailabFeedback$delegate, this.$rowsMenu, this.$columnsMenu, this.$tabs$delegate, this.$historyLimit, this.$local$delegate, this.$lastSavedProgress$delegate, this.$editSession, this.$editProgressMax, this.$rowcomponents, this.$editProgressValue, this.$dragTarget$delegate, this.$zoom, this.$onStateChange, it);
    }
}
