package app.viewer4;

import android.content.Context;

import java.util.List;

import app.functions.NoArgFunction;

public final class ClearCellsAction implements NoArgFunction {
    public final Context $context;
    public final List $cells;
    public final f1.h1_2 $cursorCell$delegate;
    public final f1.h1_2 $cursorRow$delegate;
    public final f1.h1_2 $errorMessage;
    public final f1.h1_2 $isSaving;
    public final kotlinx.coroutines.CoroutineScope $jobIds$delegate;
    public final f1.h1_2 $multiSelect$delegate;
    public final f1.h1_2 $pendingDeleteState;
    public final f1.h1_2 $renameOldName;
    public final f1.h1_2 $rowHeights;
    public final f1.h1_2 $savedCellText$delegate;
    public final JobSlot $scope;
    public final f1.h1_2 $selection$delegate;
    public final SheetModel $selectionModel;
    /**
     * Fixed at construction, so switching between clearing and not clearing needs a new action.
     */
    public final boolean $shouldClear;
    public final f1.h1_2 $sort;
    public final androidx.compose.runtime.MutableIntState $sortDesc;
    public final f1.h1_2 $styleRanges;
    public final int $tabIndex;

    /**
     * Arguments are stored as given and reused on every invoke. The state holders are shared
     * references, not copies.
     */
    public ClearCellsAction(boolean shouldClear, List cells, JobSlot jobSlot, kotlinx.coroutines.CoroutineScope jobIds$delegate, f1.h1_2 selection$delegate, f1.h1_2 multiSelect$delegate, f1.h1_2 cursorCell$delegate, f1.h1_2 isSaving, f1.h1_2 errorMessage, f1.h1_2 savedCellText$delegate, f1.h1_2 pendingDeleteState, f1.h1_2 cursorRow$delegate, f1.h1_2 styleRanges, androidx.compose.runtime.MutableIntState sortDesc, SheetModel selectionModel, f1.h1_2 sort, int tabIndex, Context context, f1.h1_2 renameOldName, f1.h1_2 rowHeights) {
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
        // Argument order follows runEditAction's parameter list, not the field order here. The
        // trailing argument is always null from this action.
        CellEditActions.runEditAction(this.$shouldClear, this.$cells, this.$scope, this.$jobIds$delegate, this.$selection$delegate, this.$multiSelect$delegate, this.$cursorCell$delegate, this.$isSaving, this.$errorMessage, this.$savedCellText$delegate, this.$pendingDeleteState, this.$cursorRow$delegate, this.$styleRanges, this.$sortDesc, this.$selectionModel, this.$sort, this.$tabIndex, this.$context, this.$renameOldName, this.$rowHeights, null);
        // The value returned is the same whatever the edit does, so callers cannot read an outcome
        // from it.
        return kd.o_2.a;
    }
}
