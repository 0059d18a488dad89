/*
 * Dispatches a route to the action it names, as a two-argument function taking the current
 * ReadyState2 and a ColorInfo route. The constructor only stores the view model, context, many
 * Compose states, a few helpers and a coroutine scope. invoke forwards subsets of these to
 * SaveFlow.openSaveRoute, openPrepareRoute, selectTool or runTool, or acts directly on the view
 * model or one state. Singleton routes are matched by equals in a fixed order, and only then are
 * the data-carrying ToolEntry and ToolRef routes matched by type; any other route throws. Apart
 * from these calls, the handler changes nothing but flagState and the two index states.
 */
package app.viewer3;

import android.content.Context;

import codec.HighlightCallbackFactory;
import app.document3.TtsPlayer;
import hashing.HashMix;

public final class ViewerRouteHandler implements kotlin.jvm.functions.Function2 {
    /**
     * Receives applyCurrent and startSyncTiming directly and is forwarded to openSaveRoute,
     * openPrepareRoute and runTool.
     */
    public final ViewerViewModel viewModel;
    public final Context context;
    /**
     * The states from zoomState through noteState are the ones openSaveRoute takes, and it
     * receives them in this declaration order, right after context and viewModel.
     */
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState rotateState;
    public final androidx.compose.runtime.MutableState layoutState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState printState;
    public final androidx.compose.runtime.MutableState exportState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState groupState;
    public final androidx.compose.runtime.MutableState tagState;
    public final androidx.compose.runtime.MutableState markState;
    public final androidx.compose.runtime.MutableState noteState;
    /**
     * draftState, markupState, signatureState and formState go to openPrepareRoute with noteState,
     * rotateState, groupState and tagState, and all of them reach runTool as well.
     */
    public final androidx.compose.runtime.MutableState draftState;
    /**
     * Passed as the PrepareGate to both openPrepareRoute and runTool; the handler never calls it
     * itself.
     */
    public final PrepareGate pdfSession;
    public final androidx.compose.runtime.MutableState markupState;
    public final androidx.compose.runtime.MutableState signatureState;
    public final androidx.compose.runtime.MutableState formState;
    /**
     * Its type is CoroutineScope, not a state; it is passed unchanged to openPrepareRoute and
     * runTool and not used here otherwise.
     */
    public final kotlinx.coroutines.CoroutineScope documentState;
    /**
     * pageIndexState and sheetIndexState are used only by the PathSegment and Disposable routes,
     * each passed to HashMix.increment with 1.
     */
    public final androidx.compose.runtime.MutableIntState pageIndexState;
    public final androidx.compose.runtime.MutableIntState sheetIndexState;
    /**
     * Set to Boolean.TRUE by the PathRecord route; nothing in this class sets it back.
     */
    public final androidx.compose.runtime.MutableState flagState;
    /**
     * Passed only to SaveFlow.selectTool, for ToolEntry routes.
     */
    public final androidx.compose.runtime.MutableState timingState;
    /**
     * allowSave through hasEditor are plain values fixed at construction that only runTool
     * receives, in this same order.
     */
    public final boolean allowSave;
    public final boolean allowShare;
    public final String sourceLabel;
    public final String sourceTitle;
    public final PageRegistry sharingConfig;
    public final VersionHistoryOwner exportConfig;
    public final boolean hasEditor;
    /**
     * From undoState on, every field is forwarded only to runTool; many of them share the type
     * MutableState, so the compiler cannot catch two arguments swapped in that call.
     */
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState redoState;
    public final androidx.compose.runtime.MutableState caretState;
    public final androidx.compose.runtime.MutableState selectionStartState;
    public final androidx.compose.runtime.MutableState selectionEndState;
    public final androidx.compose.runtime.MutableState markerState;
    public final androidx.compose.runtime.MutableState annotationState;
    public final androidx.compose.runtime.MutableState highlightState;
    public final androidx.compose.runtime.MutableState stampState;
    public final androidx.compose.runtime.MutableState shapeState;
    public final androidx.compose.runtime.MutableState lineState;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState imageState;
    public final androidx.compose.runtime.MutableState tableState;
    public final androidx.compose.runtime.MutableState cellState;
    public final androidx.compose.runtime.MutableState chartState;
    public final androidx.compose.runtime.MutableState slideState;
    /**
     * A jc.f_2 rather than a MutableState, passed through to runTool without being read here;
     * outlineState has the same type.
     */
    public final jc.f_2 pageRangeState;
    public final String sourceName;
    /**
     * bookmarkStore, saveName, printHelper and fontStore are not states but helpers and a name,
     * passed to runTool as a run right after sourceName.
     */
    public final PrintActionOwner bookmarkStore;
    public final String saveName;
    public final ViewerPrintTargetReport printHelper;
    public final HighlightCallbackFactory fontStore;
    public final androidx.compose.runtime.MutableState pageLabelState;
    public final androidx.compose.runtime.MutableState pageEffectState;
    public final androidx.compose.runtime.MutableState pageRotState;
    public final androidx.compose.runtime.MutableState pageBoxState;
    public final androidx.compose.runtime.MutableState pageSizeState;
    public final androidx.compose.runtime.MutableState pagePropState;
    public final androidx.compose.runtime.MutableState userUnitState;
    /**
     * zoomIndexState is a MutableIntState, like the two index states, but this class only forwards
     * it to runTool and never passes it to HashMix.increment.
     */
    public final androidx.compose.runtime.MutableIntState zoomIndexState;
    public final androidx.compose.runtime.MutableState annotFlagState;
    public final androidx.compose.runtime.MutableState bookmarkFlagState;
    public final androidx.compose.runtime.MutableState optionalContentState;
    public final androidx.compose.runtime.MutableState destinationState;
    public final androidx.compose.runtime.MutableState actionState;
    public final androidx.compose.runtime.MutableState openActionState;
    public final androidx.compose.runtime.MutableState requirementState;
    public final androidx.compose.runtime.MutableState permissionState;
    public final androidx.compose.runtime.MutableState embeddedState;
    public final androidx.compose.runtime.MutableState attachmentState;
    public final androidx.compose.runtime.MutableState resourceState;
    /**
     * A TtsPlayer placed among the MutableState values; runTool gets it between resourceState and
     * hyperlinkState.
     */
    public final TtsPlayer annotationStore;
    public final androidx.compose.runtime.MutableState hyperlinkState;
    public final androidx.compose.runtime.MutableState formFieldState;
    public final androidx.compose.runtime.MutableState signatureFieldState;
    /**
     * An ae.x_2 rather than a state, forwarded to runTool between signatureFieldState and
     * pageTextState.
     */
    public final ae.x_2 navigationState;
    public final androidx.compose.runtime.MutableState pageTextState;
    public final jc.f_2 outlineState;
    public final androidx.compose.runtime.MutableState zoomLevelState;
    public final androidx.compose.runtime.MutableState rulerState;
    public final androidx.compose.runtime.MutableState gridState;
    public final androidx.compose.runtime.MutableState guideState;
    public final androidx.compose.runtime.MutableState snapState;
    public final androidx.compose.runtime.MutableState layerState;
    public final androidx.compose.runtime.MutableState groupLayerState;
    public final androidx.compose.runtime.MutableState blendState;
    /**
     * A CompositionLocalMap, forwarded to runTool after formState and before previewState.
     */
    public final androidx.compose.runtime.CompositionLocalMap pageSetState;
    public final androidx.compose.runtime.MutableState previewState;

    /**
     * Takes every collaborator by position, with viewModel before context, unlike the SaveFlow
     * calls, which put context first; most parameters are MutableState, so a caller that swaps two
     * of them still compiles and silently crosses their roles.
     */
    public ViewerRouteHandler(ViewerViewModel viewModel, Context context, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState rotateState,
            androidx.compose.runtime.MutableState layoutState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState printState, androidx.compose.runtime.MutableState exportState,
            androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState groupState, androidx.compose.runtime.MutableState tagState, androidx.compose.runtime.MutableState markState,
            androidx.compose.runtime.MutableState noteState, androidx.compose.runtime.MutableState draftState, PrepareGate pdfSession, androidx.compose.runtime.MutableState markupState,
            androidx.compose.runtime.MutableState signatureState, androidx.compose.runtime.MutableState formState, kotlinx.coroutines.CoroutineScope documentState, androidx.compose.runtime.MutableIntState pageIndexState,
            androidx.compose.runtime.MutableIntState sheetIndexState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState timingState, boolean allowSave, boolean allowShare,
            String sourceLabel, String sourceTitle, PageRegistry sharingConfig, VersionHistoryOwner exportConfig,
            boolean hasEditor, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState, androidx.compose.runtime.MutableState caretState,
            androidx.compose.runtime.MutableState selectionStartState, androidx.compose.runtime.MutableState selectionEndState, androidx.compose.runtime.MutableState markerState, androidx.compose.runtime.MutableState annotationState,
            androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState stampState, androidx.compose.runtime.MutableState shapeState, androidx.compose.runtime.MutableState lineState, androidx.compose.runtime.MutableState textState,
            androidx.compose.runtime.MutableState imageState, androidx.compose.runtime.MutableState tableState, androidx.compose.runtime.MutableState cellState, androidx.compose.runtime.MutableState chartState, androidx.compose.runtime.MutableState slideState,
            jc.f_2 pageRangeState, String sourceName, PrintActionOwner bookmarkStore, String saveName,
            ViewerPrintTargetReport printHelper, HighlightCallbackFactory fontStore, androidx.compose.runtime.MutableState pageLabelState,
            androidx.compose.runtime.MutableState pageEffectState, androidx.compose.runtime.MutableState pageRotState, androidx.compose.runtime.MutableState pageBoxState, androidx.compose.runtime.MutableState pageSizeState,
            androidx.compose.runtime.MutableState pagePropState, androidx.compose.runtime.MutableState userUnitState, androidx.compose.runtime.MutableIntState zoomIndexState, androidx.compose.runtime.MutableState annotFlagState,
            androidx.compose.runtime.MutableState bookmarkFlagState, androidx.compose.runtime.MutableState optionalContentState, androidx.compose.runtime.MutableState destinationState,
            androidx.compose.runtime.MutableState actionState, androidx.compose.runtime.MutableState openActionState, androidx.compose.runtime.MutableState requirementState, androidx.compose.runtime.MutableState permissionState,
            androidx.compose.runtime.MutableState embeddedState, androidx.compose.runtime.MutableState attachmentState, androidx.compose.runtime.MutableState resourceState, TtsPlayer annotationStore,
            androidx.compose.runtime.MutableState hyperlinkState, androidx.compose.runtime.MutableState formFieldState, androidx.compose.runtime.MutableState signatureFieldState, ae.x_2 navigationState,
            androidx.compose.runtime.MutableState pageTextState, jc.f_2 outlineState, androidx.compose.runtime.MutableState zoomLevelState, androidx.compose.runtime.MutableState rulerState,
            androidx.compose.runtime.MutableState gridState, androidx.compose.runtime.MutableState guideState, androidx.compose.runtime.MutableState snapState, androidx.compose.runtime.MutableState layerState,
            androidx.compose.runtime.MutableState groupLayerState, androidx.compose.runtime.MutableState blendState, androidx.compose.runtime.CompositionLocalMap pageSetState, androidx.compose.runtime.MutableState previewState) {
        // Each field keeps the reference passed in, so the handler reads and writes the same state
        // objects the caller holds and sees the caller's later changes.
        this.viewModel = viewModel;
        this.context = context;
        this.zoomState = zoomState;
        this.rotateState = rotateState;
        this.layoutState = layoutState;
        this.scrollState = scrollState;
        this.searchState = searchState;
        this.printState = printState;
        this.exportState = exportState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.groupState = groupState;
        this.tagState = tagState;
        this.markState = markState;
        this.noteState = noteState;
        this.draftState = draftState;
        this.pdfSession = pdfSession;
        this.markupState = markupState;
        this.signatureState = signatureState;
        this.formState = formState;
        this.documentState = documentState;
        this.pageIndexState = pageIndexState;
        this.sheetIndexState = sheetIndexState;
        this.flagState = flagState;
        this.timingState = timingState;
        this.allowSave = allowSave;
        this.allowShare = allowShare;
        this.sourceLabel = sourceLabel;
        this.sourceTitle = sourceTitle;
        this.sharingConfig = sharingConfig;
        this.exportConfig = exportConfig;
        this.hasEditor = hasEditor;
        this.undoState = undoState;
        this.redoState = redoState;
        this.caretState = caretState;
        this.selectionStartState = selectionStartState;
        this.selectionEndState = selectionEndState;
        this.markerState = markerState;
        this.annotationState = annotationState;
        this.highlightState = highlightState;
        this.stampState = stampState;
        this.shapeState = shapeState;
        this.lineState = lineState;
        this.textState = textState;
        this.imageState = imageState;
        this.tableState = tableState;
        this.cellState = cellState;
        this.chartState = chartState;
        this.slideState = slideState;
        this.pageRangeState = pageRangeState;
        this.sourceName = sourceName;
        this.bookmarkStore = bookmarkStore;
        this.saveName = saveName;
        this.printHelper = printHelper;
        this.fontStore = fontStore;
        this.pageLabelState = pageLabelState;
        this.pageEffectState = pageEffectState;
        this.pageRotState = pageRotState;
        this.pageBoxState = pageBoxState;
        this.pageSizeState = pageSizeState;
        this.pagePropState = pagePropState;
        this.userUnitState = userUnitState;
        this.zoomIndexState = zoomIndexState;
        this.annotFlagState = annotFlagState;
        this.bookmarkFlagState = bookmarkFlagState;
        this.optionalContentState = optionalContentState;
        this.destinationState = destinationState;
        this.actionState = actionState;
        this.openActionState = openActionState;
        this.requirementState = requirementState;
        this.permissionState = permissionState;
        this.embeddedState = embeddedState;
        this.attachmentState = attachmentState;
        this.resourceState = resourceState;
        this.annotationStore = annotationStore;
        this.hyperlinkState = hyperlinkState;
        this.formFieldState = formFieldState;
        this.signatureFieldState = signatureFieldState;
        this.navigationState = navigationState;
        this.pageTextState = pageTextState;
        this.outlineState = outlineState;
        this.zoomLevelState = zoomLevelState;
        this.rulerState = rulerState;
        this.gridState = gridState;
        this.guideState = guideState;
        this.snapState = snapState;
        this.layerState = layerState;
        this.groupLayerState = groupLayerState;
        this.blendState = blendState;
        this.pageSetState = pageSetState;
        this.previewState = previewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts are unchecked: a first argument that is not a ReadyState2, or a second that is
        // not a ColorInfo, fails with ClassCastException before any route runs.
        ReadyState2 readyState2 = (ReadyState2) obj;
        ColorInfo colorInfo = (ColorInfo) obj2;
        ae.l_2.g(readyState2, "current");
        ae.l_2.g(colorInfo, "route");
        // Routes are tested in this order with equals for singletons, so a route equal to one of
        // them is handled there and never reaches the type tests further down.
        boolean zEquals = colorInfo.equals(ColorFilter.INSTANCE);
        ViewerViewModel documentSource = this.viewModel;
        Context context = this.context;
        // These thirteen states are read into locals once because the two save branches and
        // runTool all use them.
        androidx.compose.runtime.MutableState mutableState = this.zoomState;
        androidx.compose.runtime.MutableState mutableState2 = this.rotateState;
        androidx.compose.runtime.MutableState mutableState3 = this.layoutState;
        androidx.compose.runtime.MutableState mutableState4 = this.scrollState;
        androidx.compose.runtime.MutableState mutableState5 = this.searchState;
        androidx.compose.runtime.MutableState mutableState6 = this.printState;
        androidx.compose.runtime.MutableState mutableState7 = this.exportState;
        androidx.compose.runtime.MutableState mutableState8 = this.sortState;
        androidx.compose.runtime.MutableState mutableState9 = this.filterState;
        androidx.compose.runtime.MutableState mutableState10 = this.groupState;
        androidx.compose.runtime.MutableState mutableState11 = this.tagState;
        androidx.compose.runtime.MutableState mutableState12 = this.markState;
        androidx.compose.runtime.MutableState mutableState13 = this.noteState;
        // ColorFilter and Metafile lead to the same openSaveRoute call with identical arguments,
        // so the two routes behave alike in this handler.
        if (zEquals) {
            SaveFlow.openSaveRoute(context, documentSource, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, readyState2);
        } else if (colorInfo.equals(Metafile.INSTANCE)) {
            SaveFlow.openSaveRoute(context, documentSource, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, readyState2);
        } else if (colorInfo.equals(CellValue2.INSTANCE)) {
            // CellValue2 hands the current state to the view model and touches no captured state.
            documentSource.applyCurrent(readyState2);
        } else {
            boolean zEquals2 = colorInfo.equals(CellAddress.INSTANCE);
            // The locals for the prepare route are read only after the save and apply routes are
            // ruled out, and runTool reuses them.
            androidx.compose.runtime.MutableState mutableState14 = this.draftState;
            PrepareGate prepareGate = this.pdfSession;
            androidx.compose.runtime.MutableState mutableState15 = this.markupState;
            androidx.compose.runtime.MutableState mutableState16 = this.signatureState;
            androidx.compose.runtime.MutableState mutableState17 = this.formState;
            kotlinx.coroutines.CoroutineScope coroutineScope = this.documentState;
            if (zEquals2) {
                // The argument order differs from field order: noteState sits between
                // signatureState and formState, and rotateState, groupState and tagState follow,
                // so match SaveFlow's parameter list before reordering anything.
                SaveFlow.openPrepareRoute(context, mutableState14, mutableState15, mutableState16, mutableState13, mutableState17, mutableState2, mutableState10, mutableState11, coroutineScope, prepareGate, readyState2, documentSource);
            } else if (colorInfo.equals(PathSegment.INSTANCE)) {
                // The page and sheet index routes each pass their own int state to
                // HashMix.increment with 1; neither touches the other index.
                HashMix.increment(this.pageIndexState, 1);
            } else if (colorInfo.equals(Disposable.INSTANCE)) {
                HashMix.increment(this.sheetIndexState, 1);
            } else if (colorInfo.equals(PathRecord.INSTANCE)) {
                // PathRecord only writes TRUE, with no toggle, so repeating the route leaves
                // flagState true.
                this.flagState.setValue(Boolean.TRUE);
            } else if (colorInfo instanceof ToolEntry) {
                // The tool comes from the ToolEntry's own field, which is why this route is
                // matched by type rather than by equals.
                EditorPanel editorPanel = ((ToolEntry) colorInfo).tool;
                SaveFlow.selectTool(this.timingState, readyState2, editorPanel);
                // selectTool has already run by this point; startSyncTiming follows only when the
                // chosen panel is EditorPanel.SyncTiming, compared by reference.
                if (editorPanel == EditorPanel.SyncTiming) {
                    documentSource.startSyncTiming();
                }
            } else {
                // A route that matches none of the singletons and is neither ToolEntry nor ToolRef
                // throws, so any new ColorInfo kind has to be added to this chain.
                if (!(colorInfo instanceof ToolRef)) {
                    throw new b3.e_2(0);
                }
                // Forwards every captured field except pageIndexState, sheetIndexState, flagState
                // and timingState, then the ToolRef's toolId, the current state and false. In
                // places the order differs from field order: layoutState and scrollState follow
                // userUnitState, markState precedes zoomState, and formState comes near the end.
                // Any change to the signature therefore needs a careful match.
                SaveFlow.runTool(documentSource, context, this.allowSave, this.allowShare, this.sourceLabel, this.sourceTitle, this.sharingConfig, this.exportConfig, this.hasEditor, coroutineScope, mutableState14, mutableState2, this.undoState, this.redoState, this.caretState, this.selectionStartState, this.selectionEndState, this.markerState, this.annotationState, this.highlightState, this.stampState, this.shapeState, this.lineState, this.textState, this.imageState, this.tableState, this.cellState, this.chartState, this.slideState, this.pageRangeState, this.sourceName, this.bookmarkStore, this.saveName, this.printHelper, this.fontStore, this.pageLabelState, this.pageEffectState, this.pageRotState, this.pageBoxState, this.pageSizeState, this.pagePropState, this.userUnitState, mutableState3, mutableState4, this.zoomIndexState, prepareGate, mutableState15, mutableState16, mutableState13, mutableState12, mutableState, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, this.annotFlagState, this.bookmarkFlagState, this.optionalContentState, this.destinationState, this.actionState, this.openActionState, this.requirementState, this.permissionState, this.embeddedState, this.attachmentState, this.resourceState, this.annotationStore, this.hyperlinkState, this.formFieldState, this.signatureFieldState, this.navigationState, this.pageTextState, this.outlineState, this.zoomLevelState, this.rulerState, this.gridState, this.guideState, this.snapState, this.layerState, this.groupLayerState, this.blendState, mutableState17, this.pageSetState, this.previewState, ((ToolRef) colorInfo).toolId, readyState2, false);
            }
        }
        // Every handled route returns the same kd.o_2.a value; nothing the SaveFlow or view model
        // calls produce is passed back.
        return kd.o_2.a;
    }
}
