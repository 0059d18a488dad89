package app.viewer3;

import app.document3.TtsPlayer;

/**
 * A coroutine that puts every compare-screen state holder back to its starting value, unless
 * showLoading is set.
 */
public final class ResetCompareCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final f1.h1_2 playbackText;
    public final f1.h1_2 playbackTitle;
    public final f1.h1_2 playbackError;
    public final f1.h1_2 playbackActive;
    public final f1.h1_2 detailsExpanded;
    public final f1.h1_2 autoScroll;
    public final f1.h1_2 sendDialogShown;
    public final f1.h1_2 infoSheetShown;
    public final f1.h1_2 moreMenuShown;
    public final f1.h1_2 refreshing;
    public final f1.h1_2 saving;
    public final f1.h1_2 pendingRequest;
    public final f1.h1_2 sortMenuShown;
    public final f1.h1_2 filterMenuShown;
    public final f1.h1_2 highlightRange;
    public final f1.h1_2 reachedEnd;
    public final f1.h1_2 fullScreen;
    public final f1.h1_2 headerPanel;
    public final f1.h1_2 leftFilter;
    public final f1.h1_2 leftJob;
    public final f1.h1_2 leftReady;
    public final f1.h1_2 leftSelection;
    public final f1.h1_2 leftSort;
    public final f1.h1_2 footerPanel;
    public final f1.h1_2 sidePanel;
    public final f1.h1_2 toolPanel;
    public final f1.h1_2 searchPanel;
    public final f1.h1_2 pendingExport;
    public final f1.h1_2 selectionState;
    public final f1.h1_2 pendingImport;
    public final f1.h1_2 infoPanel;
    public final f1.h1_2 queryHolder;
    public final f1.h1_2 queryText;
    public final f1.h1_2 statsPanel;
    public final f1.h1_2 rightDetail;
    public final f1.h1_2 rightError;
    public final f1.h1_2 rightFilter;
    public final f1.h1_2 rightJob;
    public final f1.h1_2 rightLabel;
    public final f1.h1_2 rightMode;
    public final f1.h1_2 rightNote;
    public final f1.h1_2 rightSelection;
    public final f1.h1_2 rightSort;
    public final f1.h1_2 rightStatus;
    public final f1.h1_2 notesPanel;
    public final f1.h1_2 selectedItem;
    public final f1.h1_2 showDialog;
    public final f1.h1_2 previewText;
    public final f1.h1_2 previewTitle;
    public final f1.h1_2 previewError;
    public final f1.h1_2 previewUri;
    public final f1.h1_2 previewMime;
    public final f1.h1_2 previewSize;
    public final f1.h1_2 previewPath;
    public final f1.h1_2 previewJob;
    public final f1.h1_2 historyPanel;
    public final f1.h1_2 errorPanel;
    public final f1.h1_2 logPanel;
    public final f1.h1_2 helpPanel;
    public final boolean showLoading;
    public final TtsPlayer config;
    public final boolean isEmbedded;
    public final f1.h1_2 confirmed;
    public final androidx.compose.runtime.MutableState stepCounter;

    public ResetCompareCoroutine(boolean showLoading, TtsPlayer config, boolean isEmbedded, f1.h1_2 queryHolder, f1.h1_2 queryText, f1.h1_2 showDialog, f1.h1_2 selectedItem, f1.h1_2 sendDialogShown, f1.h1_2 infoSheetShown, f1.h1_2 moreMenuShown, f1.h1_2 confirmed, androidx.compose.runtime.MutableState stepCounter, f1.h1_2 refreshing, f1.h1_2 saving, f1.h1_2 pendingRequest, f1.h1_2 leftSelection, f1.h1_2 leftSort, f1.h1_2 rightSort, f1.h1_2 leftFilter, f1.h1_2 rightFilter, f1.h1_2 leftJob, f1.h1_2 leftReady, f1.h1_2 rightSelection, f1.h1_2 rightDetail, f1.h1_2 rightNote, f1.h1_2 rightError, f1.h1_2 rightLabel, f1.h1_2 rightJob, f1.h1_2 rightMode, f1.h1_2 rightStatus, f1.h1_2 pendingExport, f1.h1_2 pendingImport, f1.h1_2 selectionState, f1.h1_2 previewText, f1.h1_2 previewTitle, f1.h1_2 previewError, f1.h1_2 previewUri, f1.h1_2 previewMime, f1.h1_2 previewSize, f1.h1_2 previewPath, f1.h1_2 previewJob, f1.h1_2 playbackText, f1.h1_2 playbackTitle, f1.h1_2 playbackError, f1.h1_2 playbackActive, f1.h1_2 detailsExpanded, f1.h1_2 autoScroll, f1.h1_2 sortMenuShown, f1.h1_2 filterMenuShown, f1.h1_2 highlightRange, f1.h1_2 reachedEnd, f1.h1_2 fullScreen, f1.h1_2 headerPanel, f1.h1_2 footerPanel, f1.h1_2 sidePanel, f1.h1_2 toolPanel, f1.h1_2 searchPanel, f1.h1_2 infoPanel, f1.h1_2 statsPanel, f1.h1_2 notesPanel, f1.h1_2 historyPanel, f1.h1_2 errorPanel, f1.h1_2 logPanel, f1.h1_2 helpPanel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.showLoading = showLoading;
        this.config = config;
        this.isEmbedded = isEmbedded;
        this.queryHolder = queryHolder;
        this.queryText = queryText;
        this.showDialog = showDialog;
        this.selectedItem = selectedItem;
        this.sendDialogShown = sendDialogShown;
        this.infoSheetShown = infoSheetShown;
        this.moreMenuShown = moreMenuShown;
        this.confirmed = confirmed;
        this.stepCounter = stepCounter;
        this.refreshing = refreshing;
        this.saving = saving;
        this.pendingRequest = pendingRequest;
        this.leftSelection = leftSelection;
        this.leftSort = leftSort;
        this.rightSort = rightSort;
        this.leftFilter = leftFilter;
        this.rightFilter = rightFilter;
        this.leftJob = leftJob;
        this.leftReady = leftReady;
        this.rightSelection = rightSelection;
        this.rightDetail = rightDetail;
        this.rightNote = rightNote;
        this.rightError = rightError;
        this.rightLabel = rightLabel;
        this.rightJob = rightJob;
        this.rightMode = rightMode;
        this.rightStatus = rightStatus;
        this.pendingExport = pendingExport;
        this.pendingImport = pendingImport;
        this.selectionState = selectionState;
        this.previewText = previewText;
        this.previewTitle = previewTitle;
        this.previewError = previewError;
        this.previewUri = previewUri;
        this.previewMime = previewMime;
        this.previewSize = previewSize;
        this.previewPath = previewPath;
        this.previewJob = previewJob;
        this.playbackText = playbackText;
        this.playbackTitle = playbackTitle;
        this.playbackError = playbackError;
        this.playbackActive = playbackActive;
        this.detailsExpanded = detailsExpanded;
        this.autoScroll = autoScroll;
        this.sortMenuShown = sortMenuShown;
        this.filterMenuShown = filterMenuShown;
        this.highlightRange = highlightRange;
        this.reachedEnd = reachedEnd;
        this.fullScreen = fullScreen;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.sidePanel = sidePanel;
        this.toolPanel = toolPanel;
        this.searchPanel = searchPanel;
        this.infoPanel = infoPanel;
        this.statsPanel = statsPanel;
        this.notesPanel = notesPanel;
        this.historyPanel = historyPanel;
        this.errorPanel = errorPanel;
        this.logPanel = logPanel;
        this.helpPanel = helpPanel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each run goes through r, so every call works on a new instance with the same holders.
        return ((ResetCompareCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies every field. A field added to the constructor must also be passed here, or copies
        // lose it.
        return new ResetCompareCoroutine(this.showLoading, this.config, this.isEmbedded, this.queryHolder, this.queryText, this.showDialog, this.selectedItem, this.sendDialogShown, this.infoSheetShown, this.moreMenuShown, this.confirmed, this.stepCounter, this.refreshing, this.saving, this.pendingRequest, this.leftSelection, this.leftSort, this.rightSort, this.leftFilter, this.rightFilter, this.leftJob, this.leftReady, this.rightSelection, this.rightDetail, this.rightNote, this.rightError, this.rightLabel, this.rightJob, this.rightMode, this.rightStatus, this.pendingExport, this.pendingImport, this.selectionState, this.previewText, this.previewTitle, this.previewError, this.previewUri, this.previewMime, this.previewSize, this.previewPath, this.previewJob, this.playbackText, this.playbackTitle, this.playbackError, this.playbackActive, this.detailsExpanded, this.autoScroll, this.sortMenuShown, this.filterMenuShown, this.highlightRange, this.reachedEnd, this.fullScreen, this.headerPanel, this.footerPanel, this.sidePanel, this.toolPanel, this.searchPanel, this.infoPanel, this.statsPanel, this.notesPanel, this.historyPanel, this.errorPanel, this.logPanel, this.helpPanel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w7.u_2.u0(result);
        // With showLoading true nothing is reset and the body only returns kd.o_2.a.
        if (!this.showLoading) {
            SaveFlow.setSearchOpen(this.queryHolder, false);
            // The query resets to an empty string, not null.
            this.queryText.setValue("");
            this.showDialog.setValue(Boolean.FALSE);
            this.selectedItem.setValue(null);
            SaveFlow.setSendDialogShown(this.sendDialogShown, false);
            SaveFlow.setInfoSheetShown(this.infoSheetShown, false);
            SaveFlow.setMoreMenuShown(this.moreMenuShown, false);
            this.confirmed.setValue(Boolean.FALSE);
            this.stepCounter.setValue(Boolean.FALSE);
            this.refreshing.setValue(Boolean.FALSE);
            this.saving.setValue(Boolean.FALSE);
            this.pendingRequest.setValue(null);
            this.leftSelection.setValue(null);
            this.leftSort.setValue(ld.w_2.h);
            this.rightSort.setValue(ld.v_2.h);
            this.leftFilter.setValue(null);
            this.rightFilter.setValue(null);
            // The held job gets j(null) before its holder is cleared. Clearing first would drop
            // the only reference held here.
            kotlinx.coroutines.Job leftJobValue = (kotlinx.coroutines.Job) this.leftJob.getValue();
            if (leftJobValue != null) {
                leftJobValue.cancel(null);
            }
            this.leftJob.setValue(null);
            this.leftReady.setValue(Boolean.FALSE);
            this.rightSelection.setValue(null);
            this.rightDetail.setValue(null);
            this.rightNote.setValue(null);
            this.rightError.setValue(null);
            this.rightLabel.setValue(null);
            // Same order as the left job: call j(null), then clear.
            kotlinx.coroutines.Job rightJobValue = (kotlinx.coroutines.Job) this.rightJob.getValue();
            if (rightJobValue != null) {
                rightJobValue.cancel(null);
            }
            this.rightJob.setValue(null);
            this.rightMode.setValue(null);
            this.rightStatus.setValue(null);
            this.pendingExport.setValue(null);
            this.pendingImport.setValue(null);
            SaveFlow.clearSelectionState(this.selectionState);
            this.previewText.setValue(null);
            this.previewTitle.setValue(null);
            this.previewError.setValue(null);
            this.previewUri.setValue(null);
            this.previewMime.setValue(null);
            this.previewSize.setValue(null);
            this.previewPath.setValue(null);
            // Same order again for the preview job.
            kotlinx.coroutines.Job previewJobValue = (kotlinx.coroutines.Job) this.previewJob.getValue();
            if (previewJobValue != null) {
                previewJobValue.cancel(null);
            }
            this.previewJob.setValue(null);
            // The player is reset before the playback holders are cleared.
            this.config.reset();
            this.playbackText.setValue(null);
            this.playbackTitle.setValue(null);
            this.playbackError.setValue(null);
            this.playbackActive.setValue(Boolean.FALSE);
            SaveFlow.setDetailsExpanded(this.detailsExpanded, false);
            this.autoScroll.setValue(Boolean.FALSE);
            SaveFlow.setSortMenuShown(this.sortMenuShown, false);
            SaveFlow.setFilterMenuShown(this.filterMenuShown, false);
            this.highlightRange.setValue(null);
            this.reachedEnd.setValue(Boolean.FALSE);
            this.fullScreen.setValue(Boolean.FALSE);
            // Panels keep their state when embedded; only a standalone screen resets them.
            if (!this.isEmbedded) {
                SaveFlow.resetPanels(this.headerPanel, this.footerPanel, this.sidePanel, this.toolPanel, this.searchPanel, this.infoPanel, this.statsPanel, this.notesPanel, this.historyPanel, this.errorPanel, this.logPanel, this.helpPanel);
            }
        }
        // The body never suspends. It runs start to end in one step and always returns kd.o_2.a.
        return kd.o_2.a;
    }
}
