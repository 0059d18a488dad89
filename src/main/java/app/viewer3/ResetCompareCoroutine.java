/*
 * Puts the compare screen's many Compose states back to their starting values from inside a
 * coroutine. Each state holder is captured as a field. invoke builds a fresh instance through
 * create, which copies every field and attaches the given continuation, then runs invokeSuspend.
 * invokeSuspend calls no suspending code, so it finishes in one call. When showLoading is false it
 * clears text, dialogs, selections, previews and playback, cancels the jobs held in leftJob,
 * rightJob and previewJob, and resets config. It also resets the panel group unless isEmbedded is
 * true. When showLoading is true nothing changes.
 */
package app.viewer3;

import app.document3.TtsPlayer;

public final class ResetCompareCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The four playback states are cleared right after config.reset(). playbackActive becomes
     * false and the other three become null.
     */
    public final androidx.compose.runtime.MutableState playbackText;
    public final androidx.compose.runtime.MutableState playbackTitle;
    public final androidx.compose.runtime.MutableState playbackError;
    public final androidx.compose.runtime.MutableState playbackActive;
    /**
     * detailsExpanded, sortMenuShown and filterMenuShown are set to false through SaveFlow
     * setters, not by a direct setValue.
     */
    public final androidx.compose.runtime.MutableState detailsExpanded;
    public final androidx.compose.runtime.MutableState autoScroll;
    public final androidx.compose.runtime.MutableState sendDialogShown;
    public final androidx.compose.runtime.MutableState infoSheetShown;
    public final androidx.compose.runtime.MutableState moreMenuShown;
    public final androidx.compose.runtime.MutableState refreshing;
    public final androidx.compose.runtime.MutableState saving;
    public final androidx.compose.runtime.MutableState pendingRequest;
    public final androidx.compose.runtime.MutableState sortMenuShown;
    public final androidx.compose.runtime.MutableState filterMenuShown;
    public final androidx.compose.runtime.MutableState highlightRange;
    public final androidx.compose.runtime.MutableState reachedEnd;
    public final androidx.compose.runtime.MutableState fullScreen;
    /**
     * The twelve states from headerPanel to helpPanel go together to SaveFlow.resetPanels and are
     * touched only when isEmbedded is false.
     */
    public final androidx.compose.runtime.MutableState headerPanel;
    public final androidx.compose.runtime.MutableState leftFilter;
    public final androidx.compose.runtime.MutableState leftJob;
    public final androidx.compose.runtime.MutableState leftReady;
    public final androidx.compose.runtime.MutableState leftSelection;
    public final androidx.compose.runtime.MutableState leftSort;
    public final androidx.compose.runtime.MutableState footerPanel;
    public final androidx.compose.runtime.MutableState sidePanel;
    public final androidx.compose.runtime.MutableState toolPanel;
    public final androidx.compose.runtime.MutableState searchPanel;
    public final androidx.compose.runtime.MutableState pendingExport;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState pendingImport;
    public final androidx.compose.runtime.MutableState infoPanel;
    public final androidx.compose.runtime.MutableState queryHolder;
    /**
     * Holds a String and is reset to the empty string, not null, unlike the other text-like
     * states.
     */
    public final androidx.compose.runtime.MutableState queryText;
    public final androidx.compose.runtime.MutableState statsPanel;
    public final androidx.compose.runtime.MutableState rightDetail;
    public final androidx.compose.runtime.MutableState rightError;
    public final androidx.compose.runtime.MutableState rightFilter;
    public final androidx.compose.runtime.MutableState rightJob;
    public final androidx.compose.runtime.MutableState rightLabel;
    public final androidx.compose.runtime.MutableState rightMode;
    public final androidx.compose.runtime.MutableState rightNote;
    public final androidx.compose.runtime.MutableState rightSelection;
    public final androidx.compose.runtime.MutableState rightSort;
    public final androidx.compose.runtime.MutableState rightStatus;
    public final androidx.compose.runtime.MutableState notesPanel;
    public final androidx.compose.runtime.MutableState selectedItem;
    public final androidx.compose.runtime.MutableState showDialog;
    public final androidx.compose.runtime.MutableState previewText;
    public final androidx.compose.runtime.MutableState previewTitle;
    public final androidx.compose.runtime.MutableState previewError;
    public final androidx.compose.runtime.MutableState previewUri;
    public final androidx.compose.runtime.MutableState previewMime;
    public final androidx.compose.runtime.MutableState previewSize;
    public final androidx.compose.runtime.MutableState previewPath;
    public final androidx.compose.runtime.MutableState previewJob;
    public final androidx.compose.runtime.MutableState historyPanel;
    public final androidx.compose.runtime.MutableState errorPanel;
    public final androidx.compose.runtime.MutableState logPanel;
    public final androidx.compose.runtime.MutableState helpPanel;
    /**
     * When true, invokeSuspend leaves every state, every held job and config untouched.
     */
    public final boolean showLoading;
    /**
     * Used only for its reset() call, made once per run.
     */
    public final TtsPlayer config;
    /**
     * When true, the panel states keep their values while everything else is still reset.
     */
    public final boolean isEmbedded;
    public final androidx.compose.runtime.MutableState confirmed;
    /**
     * Holds a Boolean; the reset stores Boolean.FALSE in it.
     */
    public final androidx.compose.runtime.MutableState stepCounter;

    /**
     * The parameter order differs from the field declaration order, and create passes its
     * arguments in this order. Nearly all parameters are MutableState, so a slip in either place
     * would still compile and silently swap two states.
     */
    public ResetCompareCoroutine(boolean showLoading, TtsPlayer config, boolean isEmbedded, androidx.compose.runtime.MutableState queryHolder, androidx.compose.runtime.MutableState queryText, androidx.compose.runtime.MutableState showDialog, androidx.compose.runtime.MutableState selectedItem, androidx.compose.runtime.MutableState sendDialogShown, androidx.compose.runtime.MutableState infoSheetShown, androidx.compose.runtime.MutableState moreMenuShown, androidx.compose.runtime.MutableState confirmed, androidx.compose.runtime.MutableState stepCounter, androidx.compose.runtime.MutableState refreshing, androidx.compose.runtime.MutableState saving, androidx.compose.runtime.MutableState pendingRequest, androidx.compose.runtime.MutableState leftSelection, androidx.compose.runtime.MutableState leftSort, androidx.compose.runtime.MutableState rightSort, androidx.compose.runtime.MutableState leftFilter, androidx.compose.runtime.MutableState rightFilter, androidx.compose.runtime.MutableState leftJob, androidx.compose.runtime.MutableState leftReady, androidx.compose.runtime.MutableState rightSelection, androidx.compose.runtime.MutableState rightDetail, androidx.compose.runtime.MutableState rightNote, androidx.compose.runtime.MutableState rightError, androidx.compose.runtime.MutableState rightLabel, androidx.compose.runtime.MutableState rightJob, androidx.compose.runtime.MutableState rightMode, androidx.compose.runtime.MutableState rightStatus, androidx.compose.runtime.MutableState pendingExport, androidx.compose.runtime.MutableState pendingImport, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState previewText, androidx.compose.runtime.MutableState previewTitle, androidx.compose.runtime.MutableState previewError, androidx.compose.runtime.MutableState previewUri, androidx.compose.runtime.MutableState previewMime, androidx.compose.runtime.MutableState previewSize, androidx.compose.runtime.MutableState previewPath, androidx.compose.runtime.MutableState previewJob, androidx.compose.runtime.MutableState playbackText, androidx.compose.runtime.MutableState playbackTitle, androidx.compose.runtime.MutableState playbackError, androidx.compose.runtime.MutableState playbackActive, androidx.compose.runtime.MutableState detailsExpanded, androidx.compose.runtime.MutableState autoScroll, androidx.compose.runtime.MutableState sortMenuShown, androidx.compose.runtime.MutableState filterMenuShown, androidx.compose.runtime.MutableState highlightRange, androidx.compose.runtime.MutableState reachedEnd, androidx.compose.runtime.MutableState fullScreen, androidx.compose.runtime.MutableState headerPanel, androidx.compose.runtime.MutableState footerPanel, androidx.compose.runtime.MutableState sidePanel, androidx.compose.runtime.MutableState toolPanel, androidx.compose.runtime.MutableState searchPanel, androidx.compose.runtime.MutableState infoPanel, androidx.compose.runtime.MutableState statsPanel, androidx.compose.runtime.MutableState notesPanel, androidx.compose.runtime.MutableState historyPanel, androidx.compose.runtime.MutableState errorPanel, androidx.compose.runtime.MutableState logPanel, androidx.compose.runtime.MutableState helpPanel, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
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
        // Each call runs on a new instance from create, so the receiving instance acts only as a
        // template for the captured fields.
        return ((ResetCompareCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument obj is not used; the continuation is the only thing that differs
        // between the template and the copy.
        return new ResetCompareCoroutine(this.showLoading, this.config, this.isEmbedded, this.queryHolder, this.queryText, this.showDialog, this.selectedItem, this.sendDialogShown, this.infoSheetShown, this.moreMenuShown, this.confirmed, this.stepCounter, this.refreshing, this.saving, this.pendingRequest, this.leftSelection, this.leftSort, this.rightSort, this.leftFilter, this.rightFilter, this.leftJob, this.leftReady, this.rightSelection, this.rightDetail, this.rightNote, this.rightError, this.rightLabel, this.rightJob, this.rightMode, this.rightStatus, this.pendingExport, this.pendingImport, this.selectionState, this.previewText, this.previewTitle, this.previewError, this.previewUri, this.previewMime, this.previewSize, this.previewPath, this.previewJob, this.playbackText, this.playbackTitle, this.playbackError, this.playbackActive, this.detailsExpanded, this.autoScroll, this.sortMenuShown, this.filterMenuShown, this.highlightRange, this.reachedEnd, this.fullScreen, this.headerPanel, this.footerPanel, this.sidePanel, this.toolPanel, this.searchPanel, this.infoPanel, this.statsPanel, this.notesPanel, this.historyPanel, this.errorPanel, this.logPanel, this.helpPanel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // w7.u_2.u0 receives the incoming result before any state is touched.
        w7.u_2.u0(result);
        // For example, with showLoading true the method goes straight to the return. With false
        // every step below runs, and the panels are included only when isEmbedded is also false.
        if (!this.showLoading) {
            // Search, send dialog, info sheet and more menu are closed through SaveFlow helpers,
            // while queryText, showDialog and selectedItem are written directly.
            SaveFlow.setSearchOpen(this.queryHolder, false);
            this.queryText.setValue("");
            this.showDialog.setValue(Boolean.FALSE);
            this.selectedItem.setValue(null);
            SaveFlow.setSendDialogShown(this.sendDialogShown, false);
            SaveFlow.setInfoSheetShown(this.infoSheetShown, false);
            SaveFlow.setMoreMenuShown(this.moreMenuShown, false);
            // confirmed, stepCounter, refreshing and saving are all Boolean states, and each drops
            // to false.
            this.confirmed.setValue(Boolean.FALSE);
            this.stepCounter.setValue(Boolean.FALSE);
            this.refreshing.setValue(Boolean.FALSE);
            this.saving.setValue(Boolean.FALSE);
            this.pendingRequest.setValue(null);
            this.leftSelection.setValue(null);
            // The two sort states return to ld.w_2.h and ld.v_2.h, which are distinct non-null
            // values, while both filter states become null.
            this.leftSort.setValue(ld.w_2.h);
            this.rightSort.setValue(ld.v_2.h);
            this.leftFilter.setValue(null);
            this.rightFilter.setValue(null);
            // The job is read before null is stored. Once the state is nulled the reference is
            // gone and the job can no longer be cancelled from here. A null job is skipped.
            kotlinx.coroutines.Job leftJobValue = (kotlinx.coroutines.Job) this.leftJob.getValue();
            if (leftJobValue != null) {
                leftJobValue.cancel(null);
            }
            this.leftJob.setValue(null);
            // leftReady drops to false only after the left job has been cancelled and cleared.
            this.leftReady.setValue(Boolean.FALSE);
            this.rightSelection.setValue(null);
            this.rightDetail.setValue(null);
            this.rightNote.setValue(null);
            this.rightError.setValue(null);
            this.rightLabel.setValue(null);
            // Same cancel-then-clear order as leftJob.
            kotlinx.coroutines.Job rightJobValue = (kotlinx.coroutines.Job) this.rightJob.getValue();
            if (rightJobValue != null) {
                rightJobValue.cancel(null);
            }
            this.rightJob.setValue(null);
            this.rightMode.setValue(null);
            this.rightStatus.setValue(null);
            this.pendingExport.setValue(null);
            this.pendingImport.setValue(null);
            // selectionState is cleared through SaveFlow.clearSelectionState rather than by
            // setting a value.
            SaveFlow.clearSelectionState(this.selectionState);
            this.previewText.setValue(null);
            this.previewTitle.setValue(null);
            this.previewError.setValue(null);
            this.previewUri.setValue(null);
            this.previewMime.setValue(null);
            this.previewSize.setValue(null);
            this.previewPath.setValue(null);
            // previewJob is cancelled and cleared only after every other preview state has been
            // nulled.
            kotlinx.coroutines.Job previewJobValue = (kotlinx.coroutines.Job) this.previewJob.getValue();
            if (previewJobValue != null) {
                previewJobValue.cancel(null);
            }
            this.previewJob.setValue(null);
            // The player is reset before the playback states are cleared, so those states are
            // nulled after config.reset() returns.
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
            // This is the only step that depends on isEmbedded: an embedded host keeps all twelve
            // panel states as they were.
            if (!this.isEmbedded) {
                SaveFlow.resetPanels(this.headerPanel, this.footerPanel, this.sidePanel, this.toolPanel, this.searchPanel, this.infoPanel, this.statsPanel, this.notesPanel, this.historyPanel, this.errorPanel, this.logPanel, this.helpPanel);
            }
        }
        // Returned on both paths, whether or not anything was reset.
        return kd.o_2.a;
    }
}
