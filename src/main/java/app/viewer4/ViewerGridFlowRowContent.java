package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.List;

/**
 * Row content for the grid's FlowRow: a selection label plus clear, single-cell, loading, paste,
 * cut and scroll buttons. It holds every value those buttons' actions capture.
 */
public final class ViewerGridFlowRowContent implements zd.f_2 {
    public final OdsSelection cellRange;
    public final f1.h1_2 selectedCellState;
    public final f1.h1_2 enabledState;
    public final f1.h1_2 rowIndexState;
    public final f1.h1_2 columnIndexState;
    public final f1.h1_2 pageIndexState;
    public final boolean isCompact;
    public final f1.h1_2 zoomState;
    public final f1.h1_2 scrollState;
    public final f1.h1_2 filterState;
    public final List items;
    public final f1.h1_2 selectionState;
    public final f1.h1_2 sortState;
    public final f1.n1_2 pageSizeState;
    public final Releasable gridLayout;
    public final ke.x_2 coroutineScope;
    public final f1.h1_2 visibleRangeState;
    public final SheetModel viewModel;
    public final int columnCount;
    public final Context context;
    public final f1.h1_2 resourcesState;
    public final f1.h1_2 labelState;
    public final f1.h1_2 headerState;
    public final f1.h1_2 footerState;
    public final f1.h1_2 dialogState;
    public final t1.r_2 alphaAnimation;
    public final t1.r_2 scaleAnimation;
    public final w2.i1_2 hapticFeedback;

    public ViewerGridFlowRowContent(OdsSelection cellRange, f1.h1_2 selectedCellState, f1.h1_2 enabledState, f1.h1_2 rowIndexState, f1.h1_2 columnIndexState, f1.h1_2 pageIndexState, boolean isCompact, f1.h1_2 zoomState, f1.h1_2 scrollState, f1.h1_2 filterState, List items, f1.h1_2 selectionState, f1.h1_2 sortState, f1.n1_2 pageSizeState, Releasable gridLayout, ke.x_2 coroutineScope, f1.h1_2 visibleRangeState, SheetModel viewModel, int columnCount, Context context, f1.h1_2 resourcesState, f1.h1_2 labelState, f1.h1_2 headerState, f1.h1_2 footerState, f1.h1_2 dialogState, t1.r_2 alphaAnimation, t1.r_2 scaleAnimation, w2.i1_2 hapticFeedback) {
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

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        y.y0 flowRowScope = (y.y0) scopeArg;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int intValue = (Integer) changedArg;
        ae.l_2.g(flowRowScope, "$this$FlowRow");
        // Bits 6 describe the scope argument. When neither is set, the code records 4 if
        // composer.h reports the scope as changed, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(flowRowScope) ? 4 : 2;
        }
        // 19 masks bits 16, 2 and 1. Only the exact pattern 18 makes the second argument false;
        // then the body is skipped and composer.Z runs instead.
        if (composer.W(intValue & 1, (intValue & 19) != 18)) {
            // Resources are read from the state on each pass, so the label follows the current
            // value.
            Resources resources = (Resources) resourcesState.getValue();
            OdsSelection odsSelection = cellRange;
            String selectionText = SheetUtilsKt.describeSelection_btf9mh(odsSelection, resources);
            v1.r_2 sizedModifier = y.n2_2.i(y.n2_2.u(new y.x2(), 0.0F, 150, 1), 48, 0.0F, 2);
            // The same spacing shapes the label's clip and sizes the spacer after it. Change both
            // together.
            float spacing = 8;
            v1.r_2 clippedModifier = z1.g_2.a(sizedModifier, g0.e_2.a(spacing));
            String goToCellLabel = b4.d_2.k0(R.string.viewer_grid_go_to_cell, composer);
            // StateClickAction captures only selectedCellState, so that is the only value checked.
            boolean selectedChanged = composer.h(selectedCellState);
            Object goToCellAction = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            // Each action is remembered and only recreated when one of its captured values changes.
            if (selectedChanged || goToCellAction == empty) {
                // StateClickAction is shared with the scroll button; the leading int (3 here, 4
                // there) tells the two apart.
                goToCellAction = new StateClickAction(3, selectedCellState);
                composer.q0(goToCellAction);
            }
            v1.r_2 labelModifier = y.x1_2.y(y.n2_2.w(q.o_2.l(clippedModifier, false, goToCellLabel, null, (zd.a_2) goToCellAction, 13), 2), 6, 0.0F, 2);
            g3.s0_2 textStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).o;
            sc.x_2.a(selectionText, labelModifier, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
            y.x1_2.i(composer, y.n2_2.s(v1.o_2.h, spacing));

            // Clear is enabled only while enabledState holds false.
            boolean booleanValue = !(Boolean) enabledState.getValue();
            // This list must name every value ClearCellsAction captures; one left out would keep
            // an action holding stale values. Booleans go through i, ints through f, states
            // through h, other objects through j. The bitwise | runs every check on each pass,
            // whatever earlier ones return.
            boolean clearChanged = composer.h(enabledState) | composer.h(rowIndexState) | composer.h(columnIndexState)
                    | composer.h(pageIndexState) | composer.i(isCompact) | composer.h(zoomState) | composer.h(scrollState)
                    | composer.h(filterState) | composer.j(items) | composer.h(selectionState) | composer.h(sortState)
                    | composer.h(pageSizeState) | composer.j(gridLayout) | composer.j(coroutineScope)
                    | composer.h(visibleRangeState) | composer.j(viewModel) | composer.f(columnCount) | composer.j(context)
                    | composer.h(resourcesState) | composer.h(labelState);
            Object clearAction = composer.T();
            if (clearChanged || clearAction == empty) {
                clearAction = new ClearCellsAction(isCompact, items, gridLayout, coroutineScope, enabledState, rowIndexState,
                        columnIndexState, pageIndexState, zoomState, scrollState, filterState, selectionState, sortState,
                        pageSizeState, viewModel, visibleRangeState, columnCount, context, resourcesState, labelState);
                composer.q0(clearAction);
            }
            // The third argument is the flag computed above; the other action buttons follow the
            // same call shape.
            ce.b_2.j((zd.a_2) clearAction, null, booleanValue, null, null, null, FileNameUtils.clearCellsContent, composer, 805306368, 506);

            // Only in compact mode, and only for a cell selection covering exactly one cell. Rows
            // 3..3 by columns 5..5 qualifies; rows 3..4 does not.
            if (isCompact && (odsSelection.kind == SelectionUnit.Cell && odsSelection.firstRow() == odsSelection.lastRow() && odsSelection.firstCol() == odsSelection.lastCol())) {
                // Both branches open a group with their own key and close it, even when empty, so
                // each path is balanced.
                composer.f0(-543744537);
                boolean singleCellEnabled = CellRangeUtils.canEditSelection(isCompact, columnIndexState, pageIndexState, rowIndexState, zoomState);
                // cellRange is checked here because SingleCellAction is the only action that
                // captures it.
                boolean singleCellChanged = composer.h(columnIndexState) | composer.h(pageIndexState) | composer.i(isCompact)
                        | composer.h(rowIndexState) | composer.h(zoomState) | composer.j(viewModel) | composer.j(items)
                        | composer.f(columnCount) | composer.j(context) | composer.h(resourcesState) | composer.h(scrollState)
                        | composer.h(headerState) | composer.h(footerState) | composer.h(selectionState) | composer.h(sortState)
                        | composer.h(dialogState) | composer.h(pageSizeState) | composer.h(cellRange);
                Object singleCellAction = composer.T();
                if (singleCellChanged || singleCellAction == empty) {
                    singleCellAction = new SingleCellAction(cellRange, viewModel, items, isCompact, columnIndexState, pageIndexState,
                            rowIndexState, zoomState, columnCount, context, resourcesState, scrollState, footerState,
                            selectionState, sortState, headerState, pageSizeState, dialogState);
                    composer.q0(singleCellAction);
                }
                ce.b_2.j((zd.a_2) singleCellAction, null, singleCellEnabled, null, null, null, FileNameUtils.singleCellContent, composer, 805306368, 506);
                composer.r(false);
            } else {
                composer.f0(-543400530);
                composer.r(false);
            }

            // The loading, paste and cut buttons exist only in compact mode. Their group is closed
            // after the cut button.
            if (isCompact) {
                composer.f0(-543327618);
                // Loading also requires enabledState to hold false. Paste and cut depend on
                // canEditSelection alone.
                boolean loadingEnabled = !(Boolean) enabledState.getValue() && CellRangeUtils.canEditSelection(isCompact, columnIndexState, pageIndexState, rowIndexState, zoomState);
                boolean loadingChanged = composer.h(scrollState) | composer.h(enabledState) | composer.h(columnIndexState)
                        | composer.h(pageIndexState) | composer.i(isCompact) | composer.h(rowIndexState) | composer.h(zoomState)
                        | composer.j(items) | composer.f(columnCount) | composer.j(viewModel) | composer.j(context)
                        | composer.h(resourcesState) | composer.h(filterState) | composer.h(selectionState) | composer.h(sortState)
                        | composer.h(pageSizeState) | composer.j(gridLayout) | composer.j(coroutineScope)
                        | composer.h(visibleRangeState) | composer.h(labelState) | composer.h(headerState) | composer.h(footerState)
                        | composer.h(alphaAnimation) | composer.h(scaleAnimation);
                Object loadingAction = composer.T();
                if (loadingChanged || loadingAction == empty) {
                    loadingAction = new LoadingScreenAction(items, columnCount, context, scrollState, enabledState, isCompact,
                            columnIndexState, pageIndexState, rowIndexState, zoomState, viewModel, resourcesState, gridLayout,
                            coroutineScope, alphaAnimation, scaleAnimation, headerState, footerState, selectionState, sortState,
                            pageSizeState, visibleRangeState, filterState, labelState);
                    composer.q0(loadingAction);
                }
                ce.b_2.j((zd.a_2) (ae.j_2) loadingAction, null, loadingEnabled, null, null, null, FileNameUtils.loadingScreenContent, composer, 805306368, 506);

                boolean pasteEnabled = CellRangeUtils.canEditSelection(isCompact, columnIndexState, pageIndexState, rowIndexState, zoomState);
                // hapticFeedback appears only in this list because PasteIntoSelectionAction alone
                // captures it.
                boolean pasteChanged = composer.h(scrollState) | composer.h(columnIndexState) | composer.h(pageIndexState)
                        | composer.i(isCompact) | composer.h(rowIndexState) | composer.h(zoomState) | composer.h(footerState)
                        | composer.h(selectionState) | composer.h(sortState) | composer.h(pageSizeState) | composer.j(coroutineScope)
                        | composer.j(hapticFeedback) | composer.j(context) | composer.h(resourcesState) | composer.h(visibleRangeState)
                        | composer.j(viewModel) | composer.j(items) | composer.f(columnCount) | composer.h(headerState)
                        | composer.h(alphaAnimation) | composer.h(scaleAnimation);
                Object pasteAction = composer.T();
                if (pasteChanged || pasteAction == empty) {
                    pasteAction = new PasteIntoSelectionAction(coroutineScope, scrollState, isCompact, columnIndexState, pageIndexState,
                            rowIndexState, zoomState, footerState, selectionState, sortState, pageSizeState, hapticFeedback, context,
                            viewModel, items, columnCount, resourcesState, visibleRangeState, alphaAnimation, scaleAnimation, headerState);
                    composer.q0(pasteAction);
                }
                ce.b_2.j((zd.a_2) (ae.j_2) pasteAction, null, pasteEnabled, null, null, null, FileNameUtils.pasteIntoSelectionContent, composer, 805306368, 506);

                // Same condition as pasteEnabled; the two buttons are always enabled together.
                boolean cutEnabled = CellRangeUtils.canEditSelection(isCompact, columnIndexState, pageIndexState, rowIndexState, zoomState);
                boolean cutChanged = composer.h(scrollState) | composer.h(columnIndexState) | composer.h(pageIndexState)
                        | composer.i(isCompact) | composer.h(rowIndexState) | composer.h(zoomState) | composer.j(items)
                        | composer.f(columnCount) | composer.j(context) | composer.h(resourcesState) | composer.j(viewModel)
                        | composer.h(headerState) | composer.h(footerState) | composer.h(selectionState) | composer.h(sortState)
                        | composer.h(pageSizeState) | composer.h(visibleRangeState) | composer.h(alphaAnimation)
                        | composer.h(scaleAnimation);
                Object cutAction = composer.T();
                if (cutChanged || cutAction == empty) {
                    // The trailing 0 is a fixed argument, so it needs no change check.
                    cutAction = new CutSelectionAction(items, columnCount, context, scrollState, isCompact, columnIndexState,
                            pageIndexState, rowIndexState, zoomState, resourcesState, viewModel, alphaAnimation, scaleAnimation,
                            headerState, footerState, selectionState, sortState, pageSizeState, visibleRangeState, 0);
                    composer.q0(cutAction);
                }
                ce.b_2.j((zd.a_2) (ae.j_2) cutAction, null, cutEnabled, null, null, null, FileNameUtils.cutSelectionContent, composer, 805306368, 506);
                composer.r(false);
            } else {
                composer.f0(-542389682);
                composer.r(false);
            }

            // Scroll is enabled only when zoomState holds null and no selection is active.
            boolean scrollEnabled = (kd.g_2) zoomState.getValue() == null && !CellRangeUtils.isSelectionActive(rowIndexState);
            // StateClickAction captures only scrollState besides the constant, so that is the only
            // value checked.
            boolean scrollChanged = composer.h(scrollState);
            Object scrollAction = composer.T();
            if (scrollChanged || scrollAction == empty) {
                scrollAction = new StateClickAction(4, scrollState);
                composer.q0(scrollAction);
            }
            ce.b_2.j((zd.a_2) scrollAction, null, scrollEnabled, null, null, null, FileNameUtils.stateClickContent, composer, 805306368, 506);
        } else {
            composer.Z();
        }
        // Returned whether or not the body ran.
        return kd.o_2.a;
    }
}
