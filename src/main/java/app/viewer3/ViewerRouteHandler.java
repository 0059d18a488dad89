package app.viewer3;

import android.content.Context;

import codec.HighlightCallbackFactory;
import app.document3.TtsPlayer;
import hashing.HashMix;

/**
 * Handles a route for the current ReadyState2 by dispatching to SaveFlow or DocumentSource. It
 * holds every state object those calls need.
 */
public final class ViewerRouteHandler implements kotlin.jvm.functions.Function2 {
    public final DocumentSource viewModel;
    public final Context context;
    public final f1.h1_2 zoomState;
    public final f1.h1_2 rotateState;
    public final f1.h1_2 layoutState;
    public final f1.h1_2 scrollState;
    public final f1.h1_2 searchState;
    public final f1.h1_2 printState;
    public final f1.h1_2 exportState;
    public final f1.h1_2 sortState;
    public final f1.h1_2 filterState;
    public final f1.h1_2 groupState;
    public final f1.h1_2 tagState;
    public final f1.h1_2 markState;
    public final f1.h1_2 noteState;
    public final f1.h1_2 draftState;
    public final PrepareGate pdfSession;
    public final f1.h1_2 markupState;
    public final f1.h1_2 signatureState;
    public final f1.h1_2 formState;
    public final kotlinx.coroutines.CoroutineScope documentState;
    public final androidx.compose.runtime.MutableIntState pageIndexState;
    public final androidx.compose.runtime.MutableIntState sheetIndexState;
    public final f1.h1_2 flagState;
    public final f1.h1_2 timingState;
    public final boolean allowSave;
    public final boolean allowShare;
    public final String sourceLabel;
    public final String sourceTitle;
    public final PageRegistry sharingConfig;
    public final VersionHistoryOwner exportConfig;
    public final boolean hasEditor;
    public final f1.h1_2 undoState;
    public final f1.h1_2 redoState;
    public final f1.h1_2 caretState;
    public final f1.h1_2 selectionStartState;
    public final f1.h1_2 selectionEndState;
    public final f1.h1_2 markerState;
    public final f1.h1_2 annotationState;
    public final f1.h1_2 highlightState;
    public final f1.h1_2 stampState;
    public final f1.h1_2 shapeState;
    public final f1.h1_2 lineState;
    public final f1.h1_2 textState;
    public final f1.h1_2 imageState;
    public final f1.h1_2 tableState;
    public final f1.h1_2 cellState;
    public final f1.h1_2 chartState;
    public final f1.h1_2 slideState;
    public final jc.f_2 pageRangeState;
    public final String sourceName;
    public final PrintActionOwner bookmarkStore;
    public final String saveName;
    public final ViewerPrintTargetReport printHelper;
    public final HighlightCallbackFactory fontStore;
    public final f1.h1_2 pageLabelState;
    public final f1.h1_2 pageEffectState;
    public final f1.h1_2 pageRotState;
    public final f1.h1_2 pageBoxState;
    public final f1.h1_2 pageSizeState;
    public final f1.h1_2 pagePropState;
    public final f1.h1_2 userUnitState;
    public final androidx.compose.runtime.MutableIntState zoomIndexState;
    public final f1.h1_2 annotFlagState;
    public final f1.h1_2 bookmarkFlagState;
    public final f1.h1_2 optionalContentState;
    public final f1.h1_2 destinationState;
    public final f1.h1_2 actionState;
    public final f1.h1_2 openActionState;
    public final f1.h1_2 requirementState;
    public final f1.h1_2 permissionState;
    public final f1.h1_2 embeddedState;
    public final f1.h1_2 attachmentState;
    public final f1.h1_2 resourceState;
    public final TtsPlayer annotationStore;
    public final f1.h1_2 hyperlinkState;
    public final f1.h1_2 formFieldState;
    public final f1.h1_2 signatureFieldState;
    public final ae.x_2 navigationState;
    public final f1.h1_2 pageTextState;
    public final jc.f_2 outlineState;
    public final f1.h1_2 zoomLevelState;
    public final f1.h1_2 rulerState;
    public final f1.h1_2 gridState;
    public final f1.h1_2 guideState;
    public final f1.h1_2 snapState;
    public final f1.h1_2 layerState;
    public final f1.h1_2 groupLayerState;
    public final f1.h1_2 blendState;
    public final androidx.compose.runtime.CompositionLocalMap pageSetState;
    public final f1.h1_2 previewState;

    /**
     * Each parameter is stored unchanged in the field of the same name, and no field changes
     * afterwards.
     */
    public ViewerRouteHandler(DocumentSource viewModel, Context context, f1.h1_2 zoomState, f1.h1_2 rotateState,
            f1.h1_2 layoutState, f1.h1_2 scrollState, f1.h1_2 searchState, f1.h1_2 printState, f1.h1_2 exportState,
            f1.h1_2 sortState, f1.h1_2 filterState, f1.h1_2 groupState, f1.h1_2 tagState, f1.h1_2 markState,
            f1.h1_2 noteState, f1.h1_2 draftState, PrepareGate pdfSession, f1.h1_2 markupState,
            f1.h1_2 signatureState, f1.h1_2 formState, kotlinx.coroutines.CoroutineScope documentState, androidx.compose.runtime.MutableIntState pageIndexState,
            androidx.compose.runtime.MutableIntState sheetIndexState, f1.h1_2 flagState, f1.h1_2 timingState, boolean allowSave, boolean allowShare,
            String sourceLabel, String sourceTitle, PageRegistry sharingConfig, VersionHistoryOwner exportConfig,
            boolean hasEditor, f1.h1_2 undoState, f1.h1_2 redoState, f1.h1_2 caretState,
            f1.h1_2 selectionStartState, f1.h1_2 selectionEndState, f1.h1_2 markerState, f1.h1_2 annotationState,
            f1.h1_2 highlightState, f1.h1_2 stampState, f1.h1_2 shapeState, f1.h1_2 lineState, f1.h1_2 textState,
            f1.h1_2 imageState, f1.h1_2 tableState, f1.h1_2 cellState, f1.h1_2 chartState, f1.h1_2 slideState,
            jc.f_2 pageRangeState, String sourceName, PrintActionOwner bookmarkStore, String saveName,
            ViewerPrintTargetReport printHelper, HighlightCallbackFactory fontStore, f1.h1_2 pageLabelState,
            f1.h1_2 pageEffectState, f1.h1_2 pageRotState, f1.h1_2 pageBoxState, f1.h1_2 pageSizeState,
            f1.h1_2 pagePropState, f1.h1_2 userUnitState, androidx.compose.runtime.MutableIntState zoomIndexState, f1.h1_2 annotFlagState,
            f1.h1_2 bookmarkFlagState, f1.h1_2 optionalContentState, f1.h1_2 destinationState,
            f1.h1_2 actionState, f1.h1_2 openActionState, f1.h1_2 requirementState, f1.h1_2 permissionState,
            f1.h1_2 embeddedState, f1.h1_2 attachmentState, f1.h1_2 resourceState, TtsPlayer annotationStore,
            f1.h1_2 hyperlinkState, f1.h1_2 formFieldState, f1.h1_2 signatureFieldState, ae.x_2 navigationState,
            f1.h1_2 pageTextState, jc.f_2 outlineState, f1.h1_2 zoomLevelState, f1.h1_2 rulerState,
            f1.h1_2 gridState, f1.h1_2 guideState, f1.h1_2 snapState, f1.h1_2 layerState,
            f1.h1_2 groupLayerState, f1.h1_2 blendState, androidx.compose.runtime.CompositionLocalMap pageSetState, f1.h1_2 previewState) {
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

    /**
     * obj is the current state and obj2 the route, both cast without checks, so other types fail
     * with ClassCastException. The method always returns kd.o_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadyState2 readyState2 = (ReadyState2) obj;
        ColorInfo colorInfo = (ColorInfo) obj2;
        ae.l_2.g(readyState2, "current");
        ae.l_2.g(colorInfo, "route");
        // Singleton routes are compared with equals first. The two routes that carry data,
        // ToolEntry and ToolRef, are tested by type last.
        boolean zEquals = colorInfo.equals(ColorFilter.INSTANCE);
        DocumentSource documentSource = this.viewModel;
        Context context = this.context;
        f1.h1_2 mutableState = this.zoomState;
        f1.h1_2 mutableState2 = this.rotateState;
        f1.h1_2 mutableState3 = this.layoutState;
        f1.h1_2 mutableState4 = this.scrollState;
        f1.h1_2 mutableState5 = this.searchState;
        f1.h1_2 mutableState6 = this.printState;
        f1.h1_2 mutableState7 = this.exportState;
        f1.h1_2 mutableState8 = this.sortState;
        f1.h1_2 mutableState9 = this.filterState;
        f1.h1_2 mutableState10 = this.groupState;
        f1.h1_2 mutableState11 = this.tagState;
        f1.h1_2 mutableState12 = this.markState;
        f1.h1_2 mutableState13 = this.noteState;
        // ColorFilter and Metafile lead to the same save route with identical arguments.
        if (zEquals) {
            SaveFlow.openSaveRoute(context, documentSource, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, readyState2);
        } else if (colorInfo.equals(Metafile.INSTANCE)) {
            SaveFlow.openSaveRoute(context, documentSource, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, readyState2);
        } else if (colorInfo.equals(CellValue2.INSTANCE)) {
            documentSource.applyCurrent(readyState2);
        } else {
            boolean zEquals2 = colorInfo.equals(CellAddress.INSTANCE);
            f1.h1_2 mutableState14 = this.draftState;
            PrepareGate prepareGate = this.pdfSession;
            f1.h1_2 mutableState15 = this.markupState;
            f1.h1_2 mutableState16 = this.signatureState;
            f1.h1_2 mutableState17 = this.formState;
            kotlinx.coroutines.CoroutineScope coroutineScope = this.documentState;
            // The arguments here do not follow field order: noteState is fourth, rotateState
            // sixth, groupState and tagState come after it, and the coroutine scope precedes the
            // gate. Keep them in step with openPrepareRoute's parameters.
            if (zEquals2) {
                SaveFlow.openPrepareRoute(context, mutableState14, mutableState15, mutableState16, mutableState13, mutableState17, mutableState2, mutableState10, mutableState11, coroutineScope, prepareGate, readyState2, documentSource);
            } else if (colorInfo.equals(PathSegment.INSTANCE)) {
                // Passes pageIndexState and 1 to HashMix.increment; the sheet index below is
                // handled the same way.
                HashMix.increment(this.pageIndexState, 1);
            } else if (colorInfo.equals(Disposable.INSTANCE)) {
                HashMix.increment(this.sheetIndexState, 1);
            } else if (colorInfo.equals(PathRecord.INSTANCE)) {
                // This route only sets the flag to true, and nothing in this handler resets it.
                this.flagState.setValue(Boolean.TRUE);
            } else if (colorInfo instanceof ToolEntry) {
                EditorPanel editorPanel = ((ToolEntry) colorInfo).tool;
                // The tool is recorded before sync timing starts, and timing starts only for
                // SyncTiming.
                SaveFlow.selectTool(this.timingState, readyState2, editorPanel);
                if (editorPanel == EditorPanel.SyncTiming) {
                    documentSource.startSyncTiming();
                }
            } else {
                // Any route type not matched above throws, so a new route type needs its own
                // branch here.
                if (!(colorInfo instanceof ToolRef)) {
                    throw new b3.e_2(0);
                }
                // Locals and fields are interleaved to match runTool's own parameter order. The
                // last argument is always false from this handler.
                SaveFlow.runTool(documentSource, context, this.allowSave, this.allowShare, this.sourceLabel, this.sourceTitle, this.sharingConfig, this.exportConfig, this.hasEditor, coroutineScope, mutableState14, mutableState2, this.undoState, this.redoState, this.caretState, this.selectionStartState, this.selectionEndState, this.markerState, this.annotationState, this.highlightState, this.stampState, this.shapeState, this.lineState, this.textState, this.imageState, this.tableState, this.cellState, this.chartState, this.slideState, this.pageRangeState, this.sourceName, this.bookmarkStore, this.saveName, this.printHelper, this.fontStore, this.pageLabelState, this.pageEffectState, this.pageRotState, this.pageBoxState, this.pageSizeState, this.pagePropState, this.userUnitState, mutableState3, mutableState4, this.zoomIndexState, prepareGate, mutableState15, mutableState16, mutableState13, mutableState12, mutableState, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, this.annotFlagState, this.bookmarkFlagState, this.optionalContentState, this.destinationState, this.actionState, this.openActionState, this.requirementState, this.permissionState, this.embeddedState, this.attachmentState, this.resourceState, this.annotationStore, this.hyperlinkState, this.formFieldState, this.signatureFieldState, this.navigationState, this.pageTextState, this.outlineState, this.zoomLevelState, this.rulerState, this.gridState, this.guideState, this.snapState, this.layerState, this.groupLayerState, this.blendState, mutableState17, this.pageSetState, this.previewState, ((ToolRef) colorInfo).toolId, readyState2, false);
            }
        }
        return kd.o_2.a;
    }
}
