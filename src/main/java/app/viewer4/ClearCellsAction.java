/*
 * Packages a deferred edit call: the constructor captures a flag, a cell list, a JobSlot, a
 * coroutine scope, a SheetModel, a tab index, an Android Context and a set of Compose state
 * holders, and invoke later hands each of them, in one fixed order, to
 * CellEditActions.runEditAction. The captured MutableState objects are shared holders rather than
 * copies of their values, so runEditAction sees what they hold when invoke runs, not when the
 * action was built. Each invoke makes exactly one call and returns kd.o_2.a.
 */
package app.viewer4;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ClearCellsAction implements Function0 {
    public final Context $context;
    public final List $cells;
    public final androidx.compose.runtime.MutableState $cursorCell$delegate;
    public final androidx.compose.runtime.MutableState $cursorRow$delegate;
    public final androidx.compose.runtime.MutableState $errorMessage;
    public final androidx.compose.runtime.MutableState $isSaving;
    public final kotlinx.coroutines.CoroutineScope $jobIds$delegate;
    public final androidx.compose.runtime.MutableState $multiSelect$delegate;
    public final androidx.compose.runtime.MutableState $pendingDeleteState;
    public final androidx.compose.runtime.MutableState $renameOldName;
    public final androidx.compose.runtime.MutableState $rowHeights;
    public final androidx.compose.runtime.MutableState $savedCellText$delegate;
    /**
     * The constructor stores its jobSlot parameter here and its CoroutineScope parameter in
     * $jobIds$delegate; invoke passes $scope third and $jobIds$delegate fourth, matching the
     * constructor's own parameter order.
     */
    public final JobSlot $scope;
    public final androidx.compose.runtime.MutableState $selection$delegate;
    public final SheetModel $selectionModel;
    public final boolean $shouldClear;
    public final androidx.compose.runtime.MutableState $sort;
    public final androidx.compose.runtime.MutableIntState $sortDesc;
    public final androidx.compose.runtime.MutableState $styleRanges;
    public final int $tabIndex;

    /**
     * Fields are assigned straight from the parameters with no checks, so null or empty arguments
     * reach runEditAction unchanged.
     */
    public ClearCellsAction(boolean shouldClear, List cells, JobSlot jobSlot, kotlinx.coroutines.CoroutineScope jobIds$delegate, androidx.compose.runtime.MutableState selection$delegate, androidx.compose.runtime.MutableState multiSelect$delegate, androidx.compose.runtime.MutableState cursorCell$delegate, androidx.compose.runtime.MutableState isSaving, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState savedCellText$delegate, androidx.compose.runtime.MutableState pendingDeleteState, androidx.compose.runtime.MutableState cursorRow$delegate, androidx.compose.runtime.MutableState styleRanges, androidx.compose.runtime.MutableIntState sortDesc, SheetModel selectionModel, androidx.compose.runtime.MutableState sort, int tabIndex, Context context, androidx.compose.runtime.MutableState renameOldName, androidx.compose.runtime.MutableState rowHeights) {
        this.$shouldClear = shouldClear;
        this.$cells = cells;
        this.$scope = jobSlot;
        this.$jobIds$delegate = jobIds$delegate;
        this.$selection$delegate = selection$delegate;
        this.$multiSelect$delegate = multiSelect$delegate;
        this.$cursorCell$delegate = cursorCell$delegate;
        this.$isSaving = isSaving;
        this.$errorMessage = errorMessage;
        this.$savedCellText$delegate = savedCellText$delegate;
        this.$pendingDeleteState = pendingDeleteState;
        this.$cursorRow$delegate = cursorRow$delegate;
        this.$styleRanges = styleRanges;
        this.$sortDesc = sortDesc;
        this.$selectionModel = selectionModel;
        this.$sort = sort;
        this.$tabIndex = tabIndex;
        this.$context = context;
        this.$renameOldName = renameOldName;
        this.$rowHeights = rowHeights;
    }

    @Override
    public final Object invoke() {
        // Argument order must match runEditAction's parameter list exactly, because many
        // neighbouring parameters share the MutableState type and a swap would still compile; the
        // trailing null fills its final parameter.
        CellEditActions.runEditAction(this.$shouldClear, this.$cells, this.$scope, this.$jobIds$delegate, this.$selection$delegate, this.$multiSelect$delegate, this.$cursorCell$delegate, this.$isSaving, this.$errorMessage, this.$savedCellText$delegate, this.$pendingDeleteState, this.$cursorRow$delegate, this.$styleRanges, this.$sortDesc, this.$selectionModel, this.$sort, this.$tabIndex, this.$context, this.$renameOldName, this.$rowHeights, null);
        return kd.o_2.a;
    }
}
