package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.List;

// Content of the FlowRow holding the selection label and the grid's action buttons.
public final class GridCellRowContent implements ke.f_2 {
    public final OdsSelection cellModel;
    public final f1.d1_2 goToCellRequest;
    public final f1.d1_2 isCollapsed;
    public final f1.d1_2 rowHeightState;
    public final f1.d1_2 zoomState;
    public final f1.d1_2 focusState;
    public final boolean isEditable;
    public final f1.d1_2 pageTapState;
    public final f1.d1_2 selectedState;
    public final f1.d1_2 hasOverlayState;
    public final List cellList;
    public final f1.d1_2 anchorState;
    public final f1.d1_2 scrollOffsetState;
    public final f1.j1_2 gestureHandler;
    public final OdsSheetModel sheetModel;
    public final we.x_2 coroutineScope;
    public final f1.d1_2 dragState;
    public final SheetEditor sheetEditor;
    public final int columnCount;
    public final Context appContext;
    public final f1.d1_2 resourcesState;
    public final f1.d1_2 tapState;
    public final f1.d1_2 pinchState;
    public final f1.d1_2 menuState;
    public final f1.d1_2 cellPosition;
    public final t1.r_2 primaryFocusRequester;
    public final t1.r_2 secondaryFocusRequester;
    public final w2.i1_2 keyboardController;

    public GridCellRowContent(OdsSelection cellModel, f1.d1_2 goToCellRequest, f1.d1_2 isCollapsed,
            f1.d1_2 rowHeightState, f1.d1_2 zoomState, f1.d1_2 focusState, boolean isEditable,
            f1.d1_2 pageTapState, f1.d1_2 selectedState, f1.d1_2 hasOverlayState, List cellList,
            f1.d1_2 anchorState, f1.d1_2 scrollOffsetState, f1.j1_2 gestureHandler, OdsSheetModel sheetModel,
            we.x_2 coroutineScope, f1.d1_2 dragState, SheetEditor sheetEditor, int columnCount, Context appContext,
            f1.d1_2 resourcesState, f1.d1_2 tapState, f1.d1_2 pinchState, f1.d1_2 menuState, f1.d1_2 cellPosition,
            t1.r_2 primaryFocusRequester, t1.r_2 secondaryFocusRequester, w2.i1_2 keyboardController) {
        this.cellModel = cellModel;
        this.goToCellRequest = goToCellRequest;
        this.isCollapsed = isCollapsed;
        this.rowHeightState = rowHeightState;
        this.zoomState = zoomState;
        this.focusState = focusState;
        this.isEditable = isEditable;
        this.pageTapState = pageTapState;
        this.selectedState = selectedState;
        this.hasOverlayState = hasOverlayState;
        this.cellList = cellList;
        this.anchorState = anchorState;
        this.scrollOffsetState = scrollOffsetState;
        this.gestureHandler = gestureHandler;
        this.sheetModel = sheetModel;
        this.coroutineScope = coroutineScope;
        this.dragState = dragState;
        this.sheetEditor = sheetEditor;
        this.columnCount = columnCount;
        this.appContext = appContext;
        this.resourcesState = resourcesState;
        this.tapState = tapState;
        this.pinchState = pinchState;
        this.menuState = menuState;
        this.cellPosition = cellPosition;
        this.primaryFocusRequester = primaryFocusRequester;
        this.secondaryFocusRequester = secondaryFocusRequester;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        y.b1_2 flowRowScope = (y.b1_2) o1;
        f1.i0_2 composer = (f1.i0_2) o2;
        int changedFlags = (Integer) o3;
        le.k_2.g(flowRowScope, "$this$FlowRow");
        // When neither bit of mask 6 is set, the scope is checked here and 4 or 2 is recorded;
        // bits the caller already set are kept as they are.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.h(flowRowScope) ? 4 : 2;
        }
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear; the else
        // branch then calls Z instead of emitting the row.
        if (composer.W(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            Resources resources = (Resources) resourcesState.getValue();
            OdsSelection selection = cellModel;
            String description = SheetUtilsKt.describeSelection(selection, resources);
            v1.r_2 labelModifier = y.q2_2.i(y.q2_2.u(new y.a3_2(), 0.0F, 150, 1), 48, 0.0F, 2);
            // One gap value feeds both the label's clip shape and the spacer after it, so changing
            // it moves both.
            float gap = 8;
            v1.r_2 clippedModifier = z1.g_2.a(labelModifier, g0.e_2.a(gap));
            String goToCellLabel = ne.b_2.d0(R.string.viewer_grid_go_to_cell, composer);
            // Each action below follows one pattern: the stored object is read back with T and
            // rebuilt only if a watched value differs or the slot equals f1.l_2.a; otherwise the
            // earlier instance is reused.
            boolean goToCellChanged = composer.h(goToCellRequest);
            Object goToCellAction = composer.T();
            f1.w0_2 emptySlot = f1.l_2.a;
            if (goToCellChanged || goToCellAction == emptySlot) {
                // The constant 5 and goToCellRequest are all this action holds, so goToCellRequest
                // is the only watched value.
                goToCellAction = new BooleanStateAction(5, goToCellRequest);
                composer.q0(goToCellAction);
            }
            v1.r_2 textModifier = y.a2_2.y(y.q2_2.w(q.o_2.l(clippedModifier, false, goToCellLabel, null,
                    (ke.a_2) goToCellAction, 13), 2), 6, 0.0F, 2);
            g3.p0_2 textStyle = ((b1.oc_2) composer.l(b1.pc_2.a)).o;
            zc.x_2.b(description, textModifier, c2.v_2.c(0.62F, ((b1.a2_2) composer.l(b1.c2_2.a)).q), 0L, null,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
            y.a2_2.i(composer, y.q2_2.s(v1.o_2.g, gap));

            // The toolbar button is disabled while isCollapsed holds true.
            boolean toolbarEnabled = !(Boolean) isCollapsed.getValue();
            // Plain | instead of || runs every check on every pass, so the calls on composer come
            // in the same order each time. Every value the action constructor captures must be
            // listed here, or the reused action keeps an old one.
            boolean toolbarChanged = composer.h(isCollapsed) | composer.h(rowHeightState) | composer.h(zoomState)
                    | composer.h(focusState) | composer.i(isEditable) | composer.h(pageTapState)
                    | composer.h(selectedState) | composer.h(hasOverlayState) | composer.j(cellList)
                    | composer.h(anchorState) | composer.h(scrollOffsetState) | composer.h(gestureHandler)
                    | composer.j(sheetModel) | composer.j(coroutineScope) | composer.h(dragState)
                    | composer.j(sheetEditor) | composer.f(columnCount) | composer.j(appContext)
                    | composer.h(resourcesState) | composer.h(tapState);
            Object toolbarAction = composer.T();
            if (toolbarChanged || toolbarAction == emptySlot) {
                toolbarAction = new GridToolbarAction(isEditable, cellList, sheetModel, coroutineScope, isCollapsed,
                        rowHeightState, zoomState, focusState, pageTapState, selectedState, hasOverlayState,
                        anchorState, scrollOffsetState, gestureHandler, sheetEditor, dragState, columnCount,
                        appContext, resourcesState, tapState);
                composer.q0(toolbarAction);
            }
            w7.u_2.g((ke.a_2) toolbarAction, null, toolbarEnabled, null, null, null,
                    ArchiveExportUtils.toolbarActionIcon, composer, 805306368, 506);

            // Only offered when exactly one cell is selected.
            if (isEditable && (selection.kind == SelectionKind.Cell && selection.startRow() == selection.endRow()
                    && selection.startColumn() == selection.endColumn())) {
                // Each branch makes its own f0 call with a distinct key followed by r(false), so
                // the pairs match whichever branch runs.
                composer.f0(-543744537);
                // The button is shown for any single-cell selection on an editable sheet but
                // enabled only when CellActions.isEditAllowed agrees.
                boolean singleCellEnabled = CellActions.isEditAllowed(isEditable, zoomState, focusState,
                        rowHeightState, pageTapState);
                // selection is watched here in addition, since only SingleCellAction captures it.
                boolean singleCellChanged = composer.h(zoomState) | composer.h(focusState) | composer.i(isEditable)
                        | composer.h(rowHeightState) | composer.h(pageTapState) | composer.j(sheetEditor)
                        | composer.j(cellList) | composer.f(columnCount) | composer.j(appContext)
                        | composer.h(resourcesState) | composer.h(selectedState) | composer.h(pinchState)
                        | composer.h(menuState) | composer.h(anchorState) | composer.h(scrollOffsetState)
                        | composer.h(cellPosition) | composer.h(gestureHandler) | composer.h(selection);
                Object singleCellAction = composer.T();
                if (singleCellChanged || singleCellAction == emptySlot) {
                    singleCellAction = new SingleCellAction(selection, sheetEditor, cellList, isEditable, zoomState,
                            focusState, rowHeightState, pageTapState, columnCount, appContext, resourcesState,
                            selectedState, menuState, anchorState, scrollOffsetState, pinchState, gestureHandler,
                            cellPosition);
                    composer.q0(singleCellAction);
                }
                w7.u_2.g((ke.a_2) singleCellAction, null, singleCellEnabled, null, null, null,
                        ArchiveExportUtils.singleCellActionIcon, composer, 805306368, 506);
                composer.r(false);
            } else {
                composer.f0(-543400530);
                composer.r(false);
            }

            // The three editing buttons appear only when isEditable is true; otherwise only an
            // empty f0/r pair is made.
            if (isEditable) {
                composer.f0(-543327618);
                // Unlike the other two editing buttons, this one is also disabled while
                // isCollapsed is true.
                boolean editEnabled = !(Boolean) isCollapsed.getValue()
                        && CellActions.isEditAllowed(isEditable, zoomState, focusState, rowHeightState, pageTapState);
                boolean editChanged = composer.h(selectedState) | composer.h(isCollapsed) | composer.h(zoomState)
                        | composer.h(focusState) | composer.i(isEditable) | composer.h(rowHeightState)
                        | composer.h(pageTapState) | composer.j(cellList) | composer.f(columnCount)
                        | composer.j(sheetEditor) | composer.j(appContext) | composer.h(resourcesState)
                        | composer.h(hasOverlayState) | composer.h(anchorState) | composer.h(scrollOffsetState)
                        | composer.h(gestureHandler) | composer.j(sheetModel) | composer.j(coroutineScope)
                        | composer.h(dragState) | composer.h(tapState) | composer.h(pinchState)
                        | composer.h(menuState) | composer.h(primaryFocusRequester)
                        | composer.h(secondaryFocusRequester);
                Object editAction = composer.T();
                if (editChanged || editAction == emptySlot) {
                    editAction = new EditSelectionAction(cellList, columnCount, appContext, selectedState, isCollapsed,
                            isEditable, zoomState, focusState, rowHeightState, pageTapState, sheetEditor,
                            resourcesState, sheetModel, coroutineScope, primaryFocusRequester,
                            secondaryFocusRequester, pinchState, menuState, anchorState, scrollOffsetState,
                            gestureHandler, dragState, hasOverlayState, tapState);
                    composer.q0(editAction);
                }
                w7.u_2.g((ke.a_2) (le.i_2) editAction, null, editEnabled, null, null, null,
                        ArchiveExportUtils.editSelectionIcon, composer, 805306368, 506);

                boolean keyboardEditEnabled = CellActions.isEditAllowed(isEditable, zoomState, focusState,
                        rowHeightState, pageTapState);
                boolean keyboardEditChanged = composer.h(selectedState) | composer.h(zoomState)
                        | composer.h(focusState) | composer.i(isEditable) | composer.h(rowHeightState)
                        | composer.h(pageTapState) | composer.h(menuState) | composer.h(anchorState)
                        | composer.h(scrollOffsetState) | composer.h(gestureHandler) | composer.j(coroutineScope)
                        | composer.j(keyboardController) | composer.j(appContext) | composer.h(resourcesState)
                        | composer.h(dragState) | composer.j(sheetEditor) | composer.j(cellList)
                        | composer.f(columnCount) | composer.h(pinchState) | composer.h(primaryFocusRequester)
                        | composer.h(secondaryFocusRequester);
                Object keyboardEditAction = composer.T();
                if (keyboardEditChanged || keyboardEditAction == emptySlot) {
                    keyboardEditAction = new KeyboardEditAction(coroutineScope, selectedState, isEditable, zoomState,
                            focusState, rowHeightState, pageTapState, menuState, anchorState, scrollOffsetState,
                            gestureHandler, keyboardController, appContext, sheetEditor, cellList, columnCount,
                            resourcesState, dragState, primaryFocusRequester, secondaryFocusRequester, pinchState);
                    composer.q0(keyboardEditAction);
                }
                w7.u_2.g((ke.a_2) (le.i_2) keyboardEditAction, null, keyboardEditEnabled, null, null, null,
                        ArchiveExportUtils.keyboardEditIcon, composer, 805306368, 506);

                boolean selectionEditEnabled = CellActions.isEditAllowed(isEditable, zoomState, focusState,
                        rowHeightState, pageTapState);
                boolean selectionEditChanged = composer.h(selectedState) | composer.h(zoomState)
                        | composer.h(focusState) | composer.i(isEditable) | composer.h(rowHeightState)
                        | composer.h(pageTapState) | composer.j(cellList) | composer.f(columnCount)
                        | composer.j(appContext) | composer.h(resourcesState) | composer.j(sheetEditor)
                        | composer.h(pinchState) | composer.h(menuState) | composer.h(anchorState)
                        | composer.h(scrollOffsetState) | composer.h(gestureHandler) | composer.h(dragState)
                        | composer.h(primaryFocusRequester) | composer.h(secondaryFocusRequester);
                Object selectionEditAction = composer.T();
                if (selectionEditChanged || selectionEditAction == emptySlot) {
                    selectionEditAction = new SelectionEditActions(cellList, columnCount, appContext, selectedState,
                            isEditable, zoomState, focusState, rowHeightState, pageTapState, resourcesState,
                            sheetEditor, primaryFocusRequester, secondaryFocusRequester, pinchState, menuState,
                            anchorState, scrollOffsetState, gestureHandler, dragState, 0);
                    composer.q0(selectionEditAction);
                }
                w7.u_2.g((ke.a_2) (le.i_2) selectionEditAction, null, selectionEditEnabled, null, null, null,
                        ArchiveExportUtils.selectionEditIcon, composer, 805306368, 506);
                composer.r(false);
            } else {
                composer.f0(-542389682);
                composer.r(false);
            }

            // Enabled only while pageTapState holds null and CellActions.isBusy(rowHeightState) is
            // false; this button is shown even when isEditable is false.
            boolean pendingEnabled = (ud.g_2) pageTapState.getValue() == null && !CellActions.isBusy(rowHeightState);
            boolean pendingChanged = composer.h(selectedState);
            Object pendingAction = composer.T();
            // Only selectedState is watched because BooleanStateAction holds nothing else besides
            // the constant 6.
            if (pendingChanged || pendingAction == emptySlot) {
                pendingAction = new BooleanStateAction(6, selectedState);
                composer.q0(pendingAction);
            }
            w7.u_2.g((ke.a_2) pendingAction, null, pendingEnabled, null, null, null,
                    ArchiveExportUtils.pendingActionIcon, composer, 805306368, 506);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
