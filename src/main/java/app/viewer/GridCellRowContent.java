/*
 * Renders, as a composable lambda over a FlowRow scope, a text label describing the current
 * selection followed by a series of action controls, each tied to an action object cached in the
 * composition. The constructor only stores the selection, the editable flag, the column count, a
 * context, a coroutine scope and many shared Compose state holders. invoke reads a few of these to
 * decide which controls appear and whether each is enabled, and hands the rest to the action
 * objects, so every action works on the same state instances as this row. Each action is reused
 * across recompositions and rebuilt only when one of the inputs it captures reports a change. The
 * single-cell control and the three edit controls appear only when isEditable is true.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.List;

// Content of the FlowRow holding the selection label and the grid's action buttons.
public final class GridCellRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * Every field is fixed at construction. The state holders are the same instances passed into
     * each action object built in invoke, so the row and its actions read one shared state.
     */
    public final OdsSelection cellModel;
    public final androidx.compose.runtime.MutableState goToCellRequest;
    public final androidx.compose.runtime.MutableState isCollapsed;
    public final androidx.compose.runtime.MutableState rowHeightState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState focusState;
    public final boolean isEditable;
    public final androidx.compose.runtime.MutableState pageTapState;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState hasOverlayState;
    public final List cellList;
    public final androidx.compose.runtime.MutableState anchorState;
    public final androidx.compose.runtime.MutableState scrollOffsetState;
    public final androidx.compose.runtime.MutableIntState gestureHandler;
    public final OdsSheetModel sheetModel;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState dragState;
    public final SheetEditor sheetEditor;
    public final int columnCount;
    public final Context appContext;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState tapState;
    public final androidx.compose.runtime.MutableState pinchState;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState cellPosition;
    public final androidx.compose.runtime.snapshots.SnapshotStateList primaryFocusRequester;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondaryFocusRequester;
    /**
     * keyboardController, a Clipboard, is passed only to KeyboardEditAction, and only its identity
     * is tracked for rebuilding that action.
     */
    public final androidx.compose.ui.platform.Clipboard keyboardController;

    /**
     * Only stores its arguments; all reading of state happens in invoke, on each composition pass.
     */
    public GridCellRowContent(OdsSelection cellModel, androidx.compose.runtime.MutableState goToCellRequest, androidx.compose.runtime.MutableState isCollapsed,
            androidx.compose.runtime.MutableState rowHeightState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState focusState, boolean isEditable,
            androidx.compose.runtime.MutableState pageTapState, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState hasOverlayState, List cellList,
            androidx.compose.runtime.MutableState anchorState, androidx.compose.runtime.MutableState scrollOffsetState, androidx.compose.runtime.MutableIntState gestureHandler, OdsSheetModel sheetModel,
            kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState dragState, SheetEditor sheetEditor, int columnCount, Context appContext,
            androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState tapState, androidx.compose.runtime.MutableState pinchState, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState cellPosition,
            androidx.compose.runtime.snapshots.SnapshotStateList primaryFocusRequester, androidx.compose.runtime.snapshots.SnapshotStateList secondaryFocusRequester, androidx.compose.ui.platform.Clipboard keyboardController) {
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

    /**
     * Called by the Compose runtime with the FlowRow scope, the Composer and the changed-flags
     * int. They arrive untyped through Function3 and are cast, so any other argument types throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changedFlags = (Integer) o3;
        le.k_2.g(flowRowScope, "$this$FlowRow");
        // When the caller left the scope bits unset, the composer decides them: 4 marks the scope
        // as changed, 2 as unchanged. For example, flags 0 with an unchanged scope become 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(flowRowScope) ? 4 : 2;
        }
        // The body runs unless the flags masked with 0x13 equal 18. With the 2 from the example, 2
        // & 0x13 is 2, so the first argument is true. When shouldExecute returns false,
        // skipToGroupEnd keeps the previously emitted label and controls without rereading any
        // state.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            // Resources are read from resourcesState on every executing pass, so the label follows
            // whatever Resources that state currently holds.
            Resources resources = (Resources) resourcesState.getValue();
            OdsSelection selection = cellModel;
            // The label text depends on both cellModel and these resources and is recomputed on
            // every executing pass rather than remembered.
            String description = SheetUtilsKt.describeSelection(selection, resources);
            androidx.compose.ui.Modifier labelModifier = y.q2_2.i(y.q2_2.u(new y.a3_2(), 0.0F, 150, 1), 48, 0.0F, 2);
            // The same gap of 8 feeds clippedModifier and the call right after the label, so
            // changing it changes both places.
            float gap = 8;
            androidx.compose.ui.Modifier clippedModifier = z1.g_2.a(labelModifier, g0.e_2.a(gap));
            // goToCellLabel, from the viewer_grid_go_to_cell string resource, is passed together
            // with goToCellAction into the label's modifier chain, so the go-to-cell action is
            // attached to the label rather than to a separate control.
            String goToCellLabel = ne.b_2.d0(R.string.viewer_grid_go_to_cell, composer);
            // Each action below is cached the same way. The cached object is reused unless a
            // tracked input changed or the slot still equals emptySlot, as on the first
            // composition; only then is a new object built and stored. Here only goToCellRequest
            // is tracked, matching the single state BooleanStateAction receives.
            boolean goToCellChanged = composer.changed(goToCellRequest);
            Object goToCellAction = composer.rememberedValue();
            Object emptySlot = f1.l_2.a;
            if (goToCellChanged || goToCellAction == emptySlot) {
                goToCellAction = new BooleanStateAction(5, goToCellRequest);
                composer.updateRememberedValue(goToCellAction);
            }
            androidx.compose.ui.Modifier textModifier = y.a2_2.y(y.q2_2.w(q.o_2.l(clippedModifier, false, goToCellLabel, null,
                    (kotlin.jvm.functions.Function0) goToCellAction, 13), 2), 6, 0.0F, 2);
            androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
            zc.x_2.b(description, textModifier, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
            y.a2_2.i(composer, y.q2_2.s(v1.o_2.g, gap));

            // The first control is enabled only while isCollapsed holds false. The unboxing cast
            // means that state must hold a Boolean.
            boolean toolbarEnabled = !(Boolean) isCollapsed.getValue();
            // The tracked inputs match the twenty values passed to GridToolbarAction. Plain
            // objects use changedInstance, which compares identity, so a new but equal cellList
            // still rebuilds the action. The non-short-circuit | makes every changed call run on
            // every pass, because each call reads and stores its own slot. A value added to the
            // constructor but not tracked here would leave the cached action holding the old
            // value.
            boolean toolbarChanged = composer.changed(isCollapsed) | composer.changed(rowHeightState) | composer.changed(zoomState)
                    | composer.changed(focusState) | composer.changed(isEditable) | composer.changed(pageTapState)
                    | composer.changed(selectedState) | composer.changed(hasOverlayState) | composer.changedInstance(cellList)
                    | composer.changed(anchorState) | composer.changed(scrollOffsetState) | composer.changed(gestureHandler)
                    | composer.changedInstance(sheetModel) | composer.changedInstance(coroutineScope) | composer.changed(dragState)
                    | composer.changedInstance(sheetEditor) | composer.changed(columnCount) | composer.changedInstance(appContext)
                    | composer.changed(resourcesState) | composer.changed(tapState);
            Object toolbarAction = composer.rememberedValue();
            if (toolbarChanged || toolbarAction == emptySlot) {
                toolbarAction = new GridToolbarAction(isEditable, cellList, sheetModel, coroutineScope, isCollapsed,
                        rowHeightState, zoomState, focusState, pageTapState, selectedState, hasOverlayState,
                        anchorState, scrollOffsetState, gestureHandler, sheetEditor, dragState, columnCount,
                        appContext, resourcesState, tapState);
                composer.updateRememberedValue(toolbarAction);
            }
            // Every control is emitted with the same trailing 805306368 and 506 arguments; only
            // the action, the enabled flag and the icon from ArchiveExportUtils differ.
            w7.u_2.g((kotlin.jvm.functions.Function0) toolbarAction, null, toolbarEnabled, null, null, null,
                    ArchiveExportUtils.toolbarActionIcon, composer, 805306368, 506);

            // Only offered when exactly one cell is selected.
            if (isEditable && (selection.kind == SelectionKind.Cell && selection.startRow() == selection.endRow()
                    && selection.startColumn() == selection.endColumn())) {
                // A Cell selection from row 3, column 2 to row 3, column 2 passes the check. Rows
                // 3 to 4 fail, and the else branch emits an empty group instead. Distinct
                // replace-group keys let Compose discard this branch's remembered slot when the
                // condition flips, so it is not reused for the next control's action.
                composer.startReplaceGroup(-543744537);
                // Enabled through CellActions.isEditAllowed with the same five inputs the edit
                // controls use, so these controls switch on and off together except where a
                // control adds its own condition.
                boolean singleCellEnabled = CellActions.isEditAllowed(isEditable, zoomState, focusState,
                        rowHeightState, pageTapState);
                // selection is tracked as well, because SingleCellAction captures it. Moving to
                // another single cell therefore rebuilds the action.
                boolean singleCellChanged = composer.changed(zoomState) | composer.changed(focusState) | composer.changed(isEditable)
                        | composer.changed(rowHeightState) | composer.changed(pageTapState) | composer.changedInstance(sheetEditor)
                        | composer.changedInstance(cellList) | composer.changed(columnCount) | composer.changedInstance(appContext)
                        | composer.changed(resourcesState) | composer.changed(selectedState) | composer.changed(pinchState)
                        | composer.changed(menuState) | composer.changed(anchorState) | composer.changed(scrollOffsetState)
                        | composer.changed(cellPosition) | composer.changed(gestureHandler) | composer.changed(selection);
                Object singleCellAction = composer.rememberedValue();
                if (singleCellChanged || singleCellAction == emptySlot) {
                    singleCellAction = new SingleCellAction(selection, sheetEditor, cellList, isEditable, zoomState,
                            focusState, rowHeightState, pageTapState, columnCount, appContext, resourcesState,
                            selectedState, menuState, anchorState, scrollOffsetState, pinchState, gestureHandler,
                            cellPosition);
                    composer.updateRememberedValue(singleCellAction);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) singleCellAction, null, singleCellEnabled, null, null, null,
                        ArchiveExportUtils.singleCellActionIcon, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-543400530);
                composer.endReplaceGroup();
            }

            // The three edit controls share one replace group, so their remembered actions appear
            // and disappear together when isEditable changes.
            if (isEditable) {
                composer.startReplaceGroup(-543327618);
                // Unlike its neighbours, this control also requires isCollapsed to be false. For
                // example, a collapsed row where editing is allowed still shows it disabled.
                boolean editEnabled = !(Boolean) isCollapsed.getValue()
                        && CellActions.isEditAllowed(isEditable, zoomState, focusState, rowHeightState, pageTapState);
                boolean editChanged = composer.changed(selectedState) | composer.changed(isCollapsed) | composer.changed(zoomState)
                        | composer.changed(focusState) | composer.changed(isEditable) | composer.changed(rowHeightState)
                        | composer.changed(pageTapState) | composer.changedInstance(cellList) | composer.changed(columnCount)
                        | composer.changedInstance(sheetEditor) | composer.changedInstance(appContext) | composer.changed(resourcesState)
                        | composer.changed(hasOverlayState) | composer.changed(anchorState) | composer.changed(scrollOffsetState)
                        | composer.changed(gestureHandler) | composer.changedInstance(sheetModel) | composer.changedInstance(coroutineScope)
                        | composer.changed(dragState) | composer.changed(tapState) | composer.changed(pinchState)
                        | composer.changed(menuState) | composer.changed(primaryFocusRequester)
                        | composer.changed(secondaryFocusRequester);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == emptySlot) {
                    editAction = new EditSelectionAction(cellList, columnCount, appContext, selectedState, isCollapsed,
                            isEditable, zoomState, focusState, rowHeightState, pageTapState, sheetEditor,
                            resourcesState, sheetModel, coroutineScope, primaryFocusRequester,
                            secondaryFocusRequester, pinchState, menuState, anchorState, scrollOffsetState,
                            gestureHandler, dragState, hasOverlayState, tapState);
                    composer.updateRememberedValue(editAction);
                }
                // EditSelectionAction, KeyboardEditAction and SelectionEditActions are cast
                // through FunctionReferenceImpl, so each must extend it or the cast throws during
                // composition.
                w7.u_2.g((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) editAction, null, editEnabled, null, null, null,
                        ArchiveExportUtils.editSelectionIcon, composer, 805306368, 506);

                boolean keyboardEditEnabled = CellActions.isEditAllowed(isEditable, zoomState, focusState,
                        rowHeightState, pageTapState);
                // Beyond the shared edit inputs, this action also tracks keyboardController by
                // identity and coroutineScope, both of which it captures.
                boolean keyboardEditChanged = composer.changed(selectedState) | composer.changed(zoomState)
                        | composer.changed(focusState) | composer.changed(isEditable) | composer.changed(rowHeightState)
                        | composer.changed(pageTapState) | composer.changed(menuState) | composer.changed(anchorState)
                        | composer.changed(scrollOffsetState) | composer.changed(gestureHandler) | composer.changedInstance(coroutineScope)
                        | composer.changedInstance(keyboardController) | composer.changedInstance(appContext) | composer.changed(resourcesState)
                        | composer.changed(dragState) | composer.changedInstance(sheetEditor) | composer.changedInstance(cellList)
                        | composer.changed(columnCount) | composer.changed(pinchState) | composer.changed(primaryFocusRequester)
                        | composer.changed(secondaryFocusRequester);
                Object keyboardEditAction = composer.rememberedValue();
                if (keyboardEditChanged || keyboardEditAction == emptySlot) {
                    keyboardEditAction = new KeyboardEditAction(coroutineScope, selectedState, isEditable, zoomState,
                            focusState, rowHeightState, pageTapState, menuState, anchorState, scrollOffsetState,
                            gestureHandler, keyboardController, appContext, sheetEditor, cellList, columnCount,
                            resourcesState, dragState, primaryFocusRequester, secondaryFocusRequester, pinchState);
                    composer.updateRememberedValue(keyboardEditAction);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) keyboardEditAction, null, keyboardEditEnabled, null, null, null,
                        ArchiveExportUtils.keyboardEditIcon, composer, 805306368, 506);

                boolean selectionEditEnabled = CellActions.isEditAllowed(isEditable, zoomState, focusState,
                        rowHeightState, pageTapState);
                boolean selectionEditChanged = composer.changed(selectedState) | composer.changed(zoomState)
                        | composer.changed(focusState) | composer.changed(isEditable) | composer.changed(rowHeightState)
                        | composer.changed(pageTapState) | composer.changedInstance(cellList) | composer.changed(columnCount)
                        | composer.changedInstance(appContext) | composer.changed(resourcesState) | composer.changedInstance(sheetEditor)
                        | composer.changed(pinchState) | composer.changed(menuState) | composer.changed(anchorState)
                        | composer.changed(scrollOffsetState) | composer.changed(gestureHandler) | composer.changed(dragState)
                        | composer.changed(primaryFocusRequester) | composer.changed(secondaryFocusRequester);
                Object selectionEditAction = composer.rememberedValue();
                if (selectionEditChanged || selectionEditAction == emptySlot) {
                    // The trailing 0 is a constant, not a tracked input, so no rebuild ever
                    // depends on it.
                    selectionEditAction = new SelectionEditActions(cellList, columnCount, appContext, selectedState,
                            isEditable, zoomState, focusState, rowHeightState, pageTapState, resourcesState,
                            sheetEditor, primaryFocusRequester, secondaryFocusRequester, pinchState, menuState,
                            anchorState, scrollOffsetState, gestureHandler, dragState, 0);
                    composer.updateRememberedValue(selectionEditAction);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) selectionEditAction, null, selectionEditEnabled, null, null, null,
                        ArchiveExportUtils.selectionEditIcon, composer, 805306368, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-542389682);
                composer.endReplaceGroup();
            }

            // The last control is enabled only while pageTapState holds null and
            // CellActions.isBusy reports false for rowHeightState. pageTapState must hold a
            // kotlin.Pair or null, or the cast throws.
            boolean pendingEnabled = (kotlin.Pair) pageTapState.getValue() == null && !CellActions.isBusy(rowHeightState);
            boolean pendingChanged = composer.changed(selectedState);
            Object pendingAction = composer.rememberedValue();
            // Only selectedState is tracked, since it is the single state this BooleanStateAction
            // receives.
            if (pendingChanged || pendingAction == emptySlot) {
                pendingAction = new BooleanStateAction(6, selectedState);
                composer.updateRememberedValue(pendingAction);
            }
            w7.u_2.g((kotlin.jvm.functions.Function0) pendingAction, null, pendingEnabled, null, null, null,
                    ArchiveExportUtils.pendingActionIcon, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
