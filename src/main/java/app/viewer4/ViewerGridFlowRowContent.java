/*
 * Builds a row of controls for a sheet selection, as a Compose lambda that takes the FlowRow
 * scope, the Composer and a change bitmask. It first emits a clickable description of cellRange,
 * then hands a series of remembered actions (clear, single-cell, loading-screen, paste, cut and a
 * second StateClickAction) to ce.b_2.j, each with its own enabled flag and a content value from
 * FileNameUtils. The single-cell action appears only in compact mode with a one-cell selection,
 * and the loading, paste and cut actions appear only in compact mode. Every action is built from
 * the same captured state holders. Each one is remembered under keys that match exactly the values
 * it captures, so it is rebuilt whenever any of them changes.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.List;

/**
 * All fields are final captures, and Compose runs invoke on each composition of the row, so every
 * State read inside invoke subscribes the row to that state.
 */
public final class ViewerGridFlowRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * cellRange supplies the label text and also decides whether the single-cell branch runs.
     */
    public final OdsSelection cellRange;
    public final androidx.compose.runtime.MutableState selectedCellState;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableState rowIndexState;
    public final androidx.compose.runtime.MutableState columnIndexState;
    public final androidx.compose.runtime.MutableState pageIndexState;
    /**
     * isCompact gates the single-cell, loading, paste and cut controls, and it is a remember key
     * for every action except the two StateClickAction ones.
     */
    public final boolean isCompact;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState filterState;
    public final List items;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableIntState pageSizeState;
    public final Releasable gridLayout;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState visibleRangeState;
    public final SheetModel viewModel;
    public final int columnCount;
    public final Context context;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState labelState;
    public final androidx.compose.runtime.MutableState headerState;
    public final androidx.compose.runtime.MutableState footerState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList alphaAnimation;
    public final androidx.compose.runtime.snapshots.SnapshotStateList scaleAnimation;
    /**
     * Typed as a Compose Clipboard and passed only to PasteIntoSelectionAction.
     */
    public final androidx.compose.ui.platform.Clipboard hapticFeedback;

    public ViewerGridFlowRowContent(OdsSelection cellRange, androidx.compose.runtime.MutableState selectedCellState, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState rowIndexState, androidx.compose.runtime.MutableState columnIndexState, androidx.compose.runtime.MutableState pageIndexState, boolean isCompact, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState filterState, List items, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableIntState pageSizeState, Releasable gridLayout, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState visibleRangeState, SheetModel viewModel, int columnCount, Context context, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState labelState, androidx.compose.runtime.MutableState headerState, androidx.compose.runtime.MutableState footerState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.snapshots.SnapshotStateList alphaAnimation, androidx.compose.runtime.snapshots.SnapshotStateList scaleAnimation, androidx.compose.ui.platform.Clipboard hapticFeedback) {
        this.cellRange = cellRange;
        this.selectedCellState = selectedCellState;
        this.enabledState = enabledState;
        this.rowIndexState = rowIndexState;
        this.columnIndexState = columnIndexState;
        this.pageIndexState = pageIndexState;
        this.isCompact = isCompact;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.filterState = filterState;
        this.items = items;
        this.selectionState = selectionState;
        this.sortState = sortState;
        this.pageSizeState = pageSizeState;
        this.gridLayout = gridLayout;
        this.coroutineScope = coroutineScope;
        this.visibleRangeState = visibleRangeState;
        this.viewModel = viewModel;
        this.columnCount = columnCount;
        this.context = context;
        this.resourcesState = resourcesState;
        this.labelState = labelState;
        this.headerState = headerState;
        this.footerState = footerState;
        this.dialogState = dialogState;
        this.alphaAnimation = alphaAnimation;
        this.scaleAnimation = scaleAnimation;
        this.hapticFeedback = hapticFeedback;
    }

    /**
     * The three arguments are cast unchecked, so they must be a RowScope, a Composer and an
     * Integer carrying the change bitmask.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        ae.l_2.g(flowRowScope, "$this$FlowRow");
        // The bits masked by 6 hold the scope's change state. When the caller left them at 0, they
        // are filled in: 4 if composer.changed reports the scope changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(flowRowScope) ? 4 : 2;
        }
        // The masked value 18 means the scope's bits read 2 (unchanged) and bit 16 is set with the
        // low bit clear. Any other value requests execution, and shouldExecute also receives the
        // low bit on its own.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // The cast requires resourcesState to hold a Resources. Reading it during composition
            // makes the row recompose when it is replaced.
            Resources resources = (Resources) resourcesState.getValue();
            OdsSelection odsSelection = cellRange;
            // This text is recomputed on every execution rather than remembered, so it follows
            // each new cellRange or Resources.
            String selectionText = SheetUtilsKt.describeSelection_btf9mh(odsSelection, resources);
            androidx.compose.ui.Modifier sizedModifier = y.n2_2.i(y.n2_2.u(new y.x2(), 0.0F, 150, 1), 48, 0.0F, 2);
            // The same spacing value feeds the modifier built on the next line and the call placed
            // after the label.
            float spacing = 8;
            androidx.compose.ui.Modifier clippedModifier = z1.g_2.a(sizedModifier, g0.e_2.a(spacing));
            String goToCellLabel = b4.d_2.k0(R.string.viewer_grid_go_to_cell, composer);
            boolean selectedChanged = composer.changed(selectedCellState);
            Object goToCellAction = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // Each action is remembered and only recreated when one of its captured values changes.
            if (selectedChanged || goToCellAction == empty) {
                // Keyed only on selectedCellState, the one value this action captures; the
                // constant 3 is fixed and needs no key.
                goToCellAction = new StateClickAction(3, selectedCellState);
                composer.updateRememberedValue(goToCellAction);
            }
            // goToCellAction and the go-to-cell string are both passed into the label's modifier
            // chain, which ties the click handler to the selection text.
            androidx.compose.ui.Modifier labelModifier = y.x1_2.y(y.n2_2.w(q.o_2.l(clippedModifier, false, goToCellLabel, null, (kotlin.jvm.functions.Function0) goToCellAction, 13), 2), 6, 0.0F, 2);
            // consume reads a CompositionLocal, and the label's style is taken from field o of the
            // consumed object.
            androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            sc.x_2.a(selectionText, labelModifier, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
            y.x1_2.i(composer, y.n2_2.s(v1.o_2.h, spacing));

            // The clear action is enabled only while enabledState holds false. A null value there
            // throws on unboxing.
            boolean booleanValue = !(Boolean) enabledState.getValue();
            // The keys are exactly the 20 values given to ClearCellsAction. changed compares with
            // equals and is used for state holders and primitives; changedInstance compares
            // identity and is used for plain objects.
            boolean clearChanged = composer.changed(enabledState) | composer.changed(rowIndexState) | composer.changed(columnIndexState)
                    | composer.changed(pageIndexState) | composer.changed(isCompact) | composer.changed(zoomState) | composer.changed(scrollState)
                    | composer.changed(filterState) | composer.changedInstance(items) | composer.changed(selectionState) | composer.changed(sortState)
                    | composer.changed(pageSizeState) | composer.changedInstance(gridLayout) | composer.changedInstance(coroutineScope)
                    | composer.changed(visibleRangeState) | composer.changedInstance(viewModel) | composer.changed(columnCount) | composer.changedInstance(context)
                    | composer.changed(resourcesState) | composer.changed(labelState);
            Object clearAction = composer.rememberedValue();
            if (clearChanged || clearAction == empty) {
                clearAction = new ClearCellsAction(isCompact, items, gridLayout, coroutineScope, enabledState, rowIndexState,
                        columnIndexState, pageIndexState, zoomState, scrollState, filterState, selectionState, sortState,
                        pageSizeState, viewModel, visibleRangeState, columnCount, context, resourcesState, labelState);
                composer.updateRememberedValue(clearAction);
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) clearAction, null, booleanValue, null, null, null, FileNameUtils.clearCellsContent, composer, 805306368, 506);

            // One cell means kind Cell with equal first and last row and equal first and last
            // column. For example, rows 3..3 and columns 5..5 qualify, but rows 3..4 do not.
            // Non-compact mode never enters this branch.
            if (isCompact && (odsSelection.kind == SelectionUnit.Cell && odsSelection.firstRow() == odsSelection.lastRow() && odsSelection.firstCol() == odsSelection.lastCol())) {
                // Distinct replace-group keys for the two branches let the composer tell which
                // branch produced the slots, so switching branches drops the other branch's
                // remembered action instead of reusing it.
                composer.startReplaceGroup(-543744537);
                // Enablement is recomputed from the same four states on each pass and, unlike
                // clear, does not depend on enabledState.
                boolean singleCellEnabled = CellRangeUtils.canEditSelection(isCompact, columnIndexState, pageIndexState, rowIndexState, zoomState);
                // The 18 keys include cellRange, so a new selection object rebuilds the action
                // even when every state holder is unchanged.
                boolean singleCellChanged = composer.changed(columnIndexState) | composer.changed(pageIndexState) | composer.changed(isCompact)
                        | composer.changed(rowIndexState) | composer.changed(zoomState) | composer.changedInstance(viewModel) | composer.changedInstance(items)
                        | composer.changed(columnCount) | composer.changedInstance(context) | composer.changed(resourcesState) | composer.changed(scrollState)
                        | composer.changed(headerState) | composer.changed(footerState) | composer.changed(selectionState) | composer.changed(sortState)
                        | composer.changed(dialogState) | composer.changed(pageSizeState) | composer.changed(cellRange);
                Object singleCellAction = composer.rememberedValue();
                if (singleCellChanged || singleCellAction == empty) {
                    singleCellAction = new SingleCellAction(cellRange, viewModel, items, isCompact, columnIndexState, pageIndexState,
                            rowIndexState, zoomState, columnCount, context, resourcesState, scrollState, footerState,
                            selectionState, sortState, headerState, pageSizeState, dialogState);
                    composer.updateRememberedValue(singleCellAction);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) singleCellAction, null, singleCellEnabled, null, null, null, FileNameUtils.singleCellContent, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure at this position in step with the
                // single-cell branch.
                composer.startReplaceGroup(-543400530);
                composer.endReplaceGroup();
            }

            if (isCompact) {
                composer.startReplaceGroup(-543327618);
                // Loading needs both enabledState false and an editable selection, whereas paste
                // and cut below check only canEditSelection.
                boolean loadingEnabled = !(Boolean) enabledState.getValue() && CellRangeUtils.canEditSelection(isCompact, columnIndexState, pageIndexState, rowIndexState, zoomState);
                // The 24 keys cover every value LoadingScreenAction captures, including both
                // animation lists.
                boolean loadingChanged = composer.changed(scrollState) | composer.changed(enabledState) | composer.changed(columnIndexState)
                        | composer.changed(pageIndexState) | composer.changed(isCompact) | composer.changed(rowIndexState) | composer.changed(zoomState)
                        | composer.changedInstance(items) | composer.changed(columnCount) | composer.changedInstance(viewModel) | composer.changedInstance(context)
                        | composer.changed(resourcesState) | composer.changed(filterState) | composer.changed(selectionState) | composer.changed(sortState)
                        | composer.changed(pageSizeState) | composer.changedInstance(gridLayout) | composer.changedInstance(coroutineScope)
                        | composer.changed(visibleRangeState) | composer.changed(labelState) | composer.changed(headerState) | composer.changed(footerState)
                        | composer.changed(alphaAnimation) | composer.changed(scaleAnimation);
                Object loadingAction = composer.rememberedValue();
                if (loadingChanged || loadingAction == empty) {
                    loadingAction = new LoadingScreenAction(items, columnCount, context, scrollState, enabledState, isCompact,
                            columnIndexState, pageIndexState, rowIndexState, zoomState, viewModel, resourcesState, gridLayout,
                            coroutineScope, alphaAnimation, scaleAnimation, headerState, footerState, selectionState, sortState,
                            pageSizeState, visibleRangeState, filterState, labelState);
                    composer.updateRememberedValue(loadingAction);
                }
                // The double cast requires the remembered object to be a FunctionReferenceImpl
                // that also implements Function0; otherwise it throws ClassCastException.
                ce.b_2.j((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) loadingAction, null, loadingEnabled, null, null, null, FileNameUtils.loadingScreenContent, composer, 805306368, 506);

                boolean pasteEnabled = CellRangeUtils.canEditSelection(isCompact, columnIndexState, pageIndexState, rowIndexState, zoomState);
                // The 21 keys match PasteIntoSelectionAction's captured values one to one.
                boolean pasteChanged = composer.changed(scrollState) | composer.changed(columnIndexState) | composer.changed(pageIndexState)
                        | composer.changed(isCompact) | composer.changed(rowIndexState) | composer.changed(zoomState) | composer.changed(footerState)
                        | composer.changed(selectionState) | composer.changed(sortState) | composer.changed(pageSizeState) | composer.changedInstance(coroutineScope)
                        | composer.changedInstance(hapticFeedback) | composer.changedInstance(context) | composer.changed(resourcesState) | composer.changed(visibleRangeState)
                        | composer.changedInstance(viewModel) | composer.changedInstance(items) | composer.changed(columnCount) | composer.changed(headerState)
                        | composer.changed(alphaAnimation) | composer.changed(scaleAnimation);
                Object pasteAction = composer.rememberedValue();
                if (pasteChanged || pasteAction == empty) {
                    pasteAction = new PasteIntoSelectionAction(coroutineScope, scrollState, isCompact, columnIndexState, pageIndexState,
                            rowIndexState, zoomState, footerState, selectionState, sortState, pageSizeState, hapticFeedback, context,
                            viewModel, items, columnCount, resourcesState, visibleRangeState, alphaAnimation, scaleAnimation, headerState);
                    composer.updateRememberedValue(pasteAction);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) pasteAction, null, pasteEnabled, null, null, null, FileNameUtils.pasteIntoSelectionContent, composer, 805306368, 506);

                boolean cutEnabled = CellRangeUtils.canEditSelection(isCompact, columnIndexState, pageIndexState, rowIndexState, zoomState);
                // The trailing constant 0 given to CutSelectionAction is fixed, so only its 19
                // captured values serve as keys.
                boolean cutChanged = composer.changed(scrollState) | composer.changed(columnIndexState) | composer.changed(pageIndexState)
                        | composer.changed(isCompact) | composer.changed(rowIndexState) | composer.changed(zoomState) | composer.changedInstance(items)
                        | composer.changed(columnCount) | composer.changedInstance(context) | composer.changed(resourcesState) | composer.changedInstance(viewModel)
                        | composer.changed(headerState) | composer.changed(footerState) | composer.changed(selectionState) | composer.changed(sortState)
                        | composer.changed(pageSizeState) | composer.changed(visibleRangeState) | composer.changed(alphaAnimation)
                        | composer.changed(scaleAnimation);
                Object cutAction = composer.rememberedValue();
                if (cutChanged || cutAction == empty) {
                    cutAction = new CutSelectionAction(items, columnCount, context, scrollState, isCompact, columnIndexState,
                            pageIndexState, rowIndexState, zoomState, resourcesState, viewModel, alphaAnimation, scaleAnimation,
                            headerState, footerState, selectionState, sortState, pageSizeState, visibleRangeState, 0);
                    composer.updateRememberedValue(cutAction);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) cutAction, null, cutEnabled, null, null, null, FileNameUtils.cutSelectionContent, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                // Same empty-group pairing as the single-cell else branch, under a key distinct
                // from the compact branch's.
                composer.startReplaceGroup(-542389682);
                composer.endReplaceGroup();
            }

            // The last action is enabled only when zoomState holds null and
            // CellRangeUtils.isSelectionActive reports no active selection for rowIndexState. The
            // cast requires zoomState to hold a kotlin.Pair or null.
            boolean scrollEnabled = (kotlin.Pair) zoomState.getValue() == null && !CellRangeUtils.isSelectionActive(rowIndexState);
            boolean scrollChanged = composer.changed(scrollState);
            Object scrollAction = composer.rememberedValue();
            if (scrollChanged || scrollAction == empty) {
                // Same class as the go-to-cell action but built with 4 and scrollState, and keyed
                // on scrollState alone.
                scrollAction = new StateClickAction(4, scrollState);
                composer.updateRememberedValue(scrollAction);
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) scrollAction, null, scrollEnabled, null, null, null, FileNameUtils.stateClickContent, composer, 805306368, 506);
        } else {
            // When skipped, the previously emitted controls and their remembered actions stay as
            // they were.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
