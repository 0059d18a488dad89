/*
 * Runs a viewer action, chosen by ActionId, against the document the view model holds now, but
 * only after checking that the document still matches what was captured earlier. invoke reads the
 * view model's ui state. When that state is a ReadyState, invoke derives an implies flag and an
 * optional FileTraits entry, and then either an export record (case 0) or a DocumentEpoch (the
 * default case). These derived values are checked against captured state. When the check passes,
 * the captured fields go to CacheUtils.runViewerAction together with the ActionId and the
 * ReadyState. When the check fails, case 0 also clears its dialog state and pending-record state,
 * while the default case changes nothing.
 */
package app.viewer3;

import android.content.Context;

import app.document2.ActionId;
import app.document2.CancelFlag;
import document.FileTraits;
import document.FileTraitsKt;
import app.document2.TextToSpeechPlayer;
import app.document2.ViewerIntent;
import app.review.SafeLauncher;

import java.util.Set;

/**
 * One class carries two callbacks that take an ActionId. stateSwitch picks which body invoke runs,
 * and each constructor fixes its value. The constructors also differ in what capturedFilter and
 * capturedTrack hold. In the first, both are androidx.compose.runtime.MutableState values. In the second, they are a
 * DocumentEpoch and a FileTraits captured when the action was offered. invoke casts them back by
 * stateSwitch, so passing the wrong kinds only fails at invoke time, with a ClassCastException.
 */
public final class PlayerActionLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the invoke branch. 0 means the check against a pending export record, and any other
     * value means the check against a captured DocumentEpoch and FileTraits. Only the two
     * constructors set it, to 0 and 1.
     */
    public final int stateSwitch;
    /**
     * Source of the ui state that each invoke reads, and the first argument to
     * CacheUtils.runViewerAction. The state is read at invoke time, so the check sees the document
     * as it is when the action fires.
     */
    public final ViewerViewModel viewModel;
    /**
     * Read only through a cast in invoke. Case 0 treats it as a selection state that it forwards
     * to runViewerAction. The default case treats it as the DocumentEpoch that a freshly built
     * epoch must match.
     */
    public final Object capturedFilter;
    /**
     * Case 0 treats it as a state that is set to false when the pending record does not match. The
     * default case treats it as the FileTraits that the rebuilt file entry must match.
     */
    public final Object capturedTrack;
    /**
     * Goes both into createFileEntry$default and into runViewerAction, so the entry built for the
     * check uses the same value the action later receives.
     */
    public final boolean forceRefresh;
    /**
     * sourceId and targetId are also passed both to createFileEntry$default and to
     * runViewerAction, so they shape the rebuilt FileTraits that the default case compares with
     * capturedTrack.
     */
    public final String sourceId;
    public final String targetId;
    /**
     * invoke never reads this field itself, and the same holds for every field below it except
     * selectedTrackFlow. Each of them is only forwarded to CacheUtils.runViewerAction.
     */
    public final Context context;
    public final boolean allowMobile;
    public final ResourceIndex repository;
    public final VersionHistoryOwner settings;
    public final boolean isLocked;
    public final kotlinx.coroutines.CoroutineScope sessionState;
    /**
     * In case 0 this holds the pending SearchMountOwner. Its value must equal the freshly built
     * export record for the action to run, and it is reset to null otherwise. In the default case
     * it is not read, only forwarded to runViewerAction right after sessionState.
     */
    public final androidx.compose.runtime.MutableState selectedTrackFlow;
    public final androidx.compose.runtime.MutableState playingFlow;
    public final androidx.compose.runtime.MutableState bufferingFlow;
    public final androidx.compose.runtime.MutableState progressFlow;
    public final androidx.compose.runtime.MutableState durationFlow;
    public final androidx.compose.runtime.MutableState volumeFlow;
    public final androidx.compose.runtime.MutableState speedFlow;
    public final androidx.compose.runtime.MutableState repeatFlow;
    public final androidx.compose.runtime.MutableState shuffleFlow;
    public final androidx.compose.runtime.MutableState queueFlow;
    public final androidx.compose.runtime.MutableState historyFlow;
    public final androidx.compose.runtime.MutableState errorFlow;
    public final androidx.compose.runtime.MutableState lyricsFlow;
    public final androidx.compose.runtime.MutableState artworkFlow;
    public final androidx.compose.runtime.MutableState sleepTimerFlow;
    public final androidx.compose.runtime.MutableState equalizerFlow;
    public final androidx.compose.runtime.MutableState bassFlow;
    public final androidx.compose.runtime.MutableState trebleFlow;
    public final androidx.compose.runtime.MutableState outputFlow;
    public final androidx.compose.runtime.MutableState routeFlow;
    public final SafeLauncher launcher;
    public final String resNumber;
    public final PrintActionOwner query;
    public final String flow;
    public final ViewerPrintTargetReport tagFlow;
    public final CancelFlag tracks;
    /**
     * Case 0 passes detail between routeFlow and launcher, while the default branch passes it
     * after tracks.
     */
    public final androidx.compose.runtime.MutableState detail;
    public final androidx.compose.runtime.MutableState durationMillis;
    public final androidx.compose.runtime.MutableState isMuted;
    public final androidx.compose.runtime.MutableState isCasting;
    public final androidx.compose.runtime.MutableState stableFoldersStore;
    public final androidx.compose.runtime.MutableState stopState;
    /**
     * Case 0 passes player after openAsWithChooser, while the default branch passes it before
     * openAsWithChooser.
     */
    public final LaunchController player;
    public final androidx.compose.runtime.MutableState openAsWithChooser;
    public final androidx.compose.runtime.MutableState queueWithoutResume;
    public final androidx.compose.runtime.MutableState selectedTracks;
    /**
     * An int-specialised state, forwarded like the others. The two calls place it on different
     * sides of restoredIndex.
     */
    public final androidx.compose.runtime.MutableIntState currentTheme;
    public final androidx.compose.runtime.MutableState restoredIndex;
    public final androidx.compose.runtime.MutableState selectedFolderId;
    public final androidx.compose.runtime.MutableState currentLocale;
    public final androidx.compose.runtime.MutableState currentListener;
    public final androidx.compose.runtime.MutableState currentTab;
    public final androidx.compose.runtime.MutableState homeTab;
    public final androidx.compose.runtime.MutableState sortOrder;
    public final androidx.compose.runtime.MutableState usage;
    public final androidx.compose.runtime.MutableState sleepTimerJob;
    /**
     * Case 0 passes this after theme, and the default branch passes it before theme.
     */
    public final RecorderHandle sortAscending;
    public final androidx.compose.runtime.MutableState theme;
    public final androidx.compose.runtime.MutableState formattedDuration;
    public final androidx.compose.runtime.MutableState selectedTag;
    public final androidx.compose.runtime.MutableState eventChannel;
    public final androidx.compose.runtime.MutableState refreshFlow;
    public final androidx.compose.runtime.MutableState channel;
    public final androidx.compose.runtime.MutableState pagerState;
    public final androidx.compose.runtime.MutableState destructiveConfirmation;
    public final androidx.compose.runtime.MutableState retention;
    public final androidx.compose.runtime.MutableState restoreRequest;
    public final androidx.compose.runtime.MutableState trashRetentionDays;
    public final androidx.compose.runtime.MutableState bluetooth;
    public final androidx.compose.runtime.MutableState headsetControls;
    public final androidx.compose.runtime.MutableState foldingStoreScope;
    /**
     * Case 0 passes permission after audioOutputRoute, and the default branch passes it before
     * audioOutputRoute.
     */
    public final TextToSpeechPlayer permission;
    public final androidx.compose.runtime.MutableState audioOutputRoute;
    public final androidx.compose.runtime.MutableState listStateStorageKey;
    public final androidx.compose.runtime.MutableState folderNavigationState;
    public final le.w_2 trackCountFlow;
    public final androidx.compose.runtime.MutableState folderColors;
    /**
     * Case 0 passes this after mediaInfo, and the default branch passes it before mediaInfo.
     * trackCountFlow and folderColors trade places between the two calls in the same way.
     */
    public final SafeLauncher folderTagLauncher;
    public final androidx.compose.runtime.MutableState mediaInfo;
    public final androidx.compose.runtime.MutableState staticPlaceholder;
    public final androidx.compose.runtime.MutableState restorePlaceholder;
    public final androidx.compose.runtime.MutableState favorite;
    public final androidx.compose.runtime.MutableState persistedState;
    public final androidx.compose.runtime.MutableState overlayState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState sheetState;
    /**
     * Both float states are forwarded to runViewerAction. Case 0 passes artState before
     * friendship, and the default branch passes friendship before artState.
     */
    public final androidx.compose.runtime.MutableFloatState friendship;
    public final androidx.compose.runtime.MutableFloatState artState;

    /**
     * Builds the case 0 variant. capturedFilter and capturedTrack come last and must be the
     * selection state and the state that invoke resets to false, because invoke casts them to
     * MutableState. Every other argument is stored unchanged.
     */
    public PlayerActionLambda(ViewerViewModel viewModel, boolean forceRefresh, String sourceId, String targetId, androidx.compose.runtime.MutableState selectedTrackFlow, Context context, boolean allowMobile, ResourceIndex repository, VersionHistoryOwner settings, boolean isLocked, kotlinx.coroutines.CoroutineScope sessionState, androidx.compose.runtime.MutableState playingFlow, androidx.compose.runtime.MutableState bufferingFlow,
            androidx.compose.runtime.MutableState progressFlow, androidx.compose.runtime.MutableState durationFlow, androidx.compose.runtime.MutableState volumeFlow, androidx.compose.runtime.MutableState speedFlow, androidx.compose.runtime.MutableState repeatFlow, androidx.compose.runtime.MutableState shuffleFlow, androidx.compose.runtime.MutableState queueFlow, androidx.compose.runtime.MutableState historyFlow, androidx.compose.runtime.MutableState errorFlow, androidx.compose.runtime.MutableState lyricsFlow, androidx.compose.runtime.MutableState artworkFlow, androidx.compose.runtime.MutableState sleepTimerFlow,
            androidx.compose.runtime.MutableState equalizerFlow, androidx.compose.runtime.MutableState bassFlow, androidx.compose.runtime.MutableState trebleFlow, androidx.compose.runtime.MutableState outputFlow, androidx.compose.runtime.MutableState routeFlow, androidx.compose.runtime.MutableState detail, SafeLauncher launcher, String resNumber, PrintActionOwner query, String flow, ViewerPrintTargetReport tagFlow, CancelFlag tracks,
            androidx.compose.runtime.MutableState durationMillis, androidx.compose.runtime.MutableState isMuted, androidx.compose.runtime.MutableState isCasting, androidx.compose.runtime.MutableState stableFoldersStore, androidx.compose.runtime.MutableState stopState, androidx.compose.runtime.MutableState openAsWithChooser, LaunchController player, androidx.compose.runtime.MutableState queueWithoutResume, androidx.compose.runtime.MutableState selectedTracks,
            androidx.compose.runtime.MutableState restoredIndex, androidx.compose.runtime.MutableIntState currentTheme, androidx.compose.runtime.MutableState selectedFolderId, androidx.compose.runtime.MutableState currentLocale, androidx.compose.runtime.MutableState currentListener, androidx.compose.runtime.MutableState currentTab, androidx.compose.runtime.MutableState homeTab, androidx.compose.runtime.MutableState sortOrder, androidx.compose.runtime.MutableState usage, androidx.compose.runtime.MutableState sleepTimerJob, androidx.compose.runtime.MutableState theme, RecorderHandle sortAscending,
            androidx.compose.runtime.MutableState formattedDuration, androidx.compose.runtime.MutableState selectedTag, androidx.compose.runtime.MutableState eventChannel, androidx.compose.runtime.MutableState refreshFlow, androidx.compose.runtime.MutableState channel, androidx.compose.runtime.MutableState pagerState, androidx.compose.runtime.MutableState destructiveConfirmation, androidx.compose.runtime.MutableState retention, androidx.compose.runtime.MutableState restoreRequest,
            androidx.compose.runtime.MutableState trashRetentionDays, androidx.compose.runtime.MutableState bluetooth, androidx.compose.runtime.MutableState headsetControls, androidx.compose.runtime.MutableState foldingStoreScope, androidx.compose.runtime.MutableState audioOutputRoute, TextToSpeechPlayer permission, androidx.compose.runtime.MutableState listStateStorageKey, androidx.compose.runtime.MutableState folderNavigationState,
            androidx.compose.runtime.MutableState folderColors, le.w_2 trackCountFlow, androidx.compose.runtime.MutableState mediaInfo, SafeLauncher folderTagLauncher, androidx.compose.runtime.MutableState staticPlaceholder, androidx.compose.runtime.MutableState restorePlaceholder, androidx.compose.runtime.MutableState favorite, androidx.compose.runtime.MutableState persistedState, androidx.compose.runtime.MutableState overlayState, androidx.compose.runtime.MutableState dialogState,
            androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableState artState, androidx.compose.runtime.MutableFloatState friendship, androidx.compose.runtime.MutableState capturedFilter, androidx.compose.runtime.MutableState capturedTrack) {
        // Fixed at 0 so invoke takes case 0; the casts there depend on the two androidx.compose.runtime.MutableState values
        // passed in above.
        this.stateSwitch = 0;
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.selectedTrackFlow = selectedTrackFlow;
        this.context = context;
        this.allowMobile = allowMobile;
        this.repository = repository;
        this.settings = settings;
        this.isLocked = isLocked;
        this.sessionState = sessionState;
        this.playingFlow = playingFlow;
        this.bufferingFlow = bufferingFlow;
        this.progressFlow = progressFlow;
        this.durationFlow = durationFlow;
        this.volumeFlow = volumeFlow;
        this.speedFlow = speedFlow;
        this.repeatFlow = repeatFlow;
        this.shuffleFlow = shuffleFlow;
        this.queueFlow = queueFlow;
        this.historyFlow = historyFlow;
        this.errorFlow = errorFlow;
        this.lyricsFlow = lyricsFlow;
        this.artworkFlow = artworkFlow;
        this.sleepTimerFlow = sleepTimerFlow;
        this.equalizerFlow = equalizerFlow;
        this.bassFlow = bassFlow;
        this.trebleFlow = trebleFlow;
        this.outputFlow = outputFlow;
        this.routeFlow = routeFlow;
        this.detail = detail;
        this.launcher = launcher;
        this.resNumber = resNumber;
        this.query = query;
        this.flow = flow;
        this.tagFlow = tagFlow;
        this.tracks = tracks;
        this.durationMillis = durationMillis;
        this.isMuted = isMuted;
        this.isCasting = isCasting;
        this.stableFoldersStore = stableFoldersStore;
        this.stopState = stopState;
        this.openAsWithChooser = openAsWithChooser;
        this.player = player;
        this.queueWithoutResume = queueWithoutResume;
        this.selectedTracks = selectedTracks;
        this.restoredIndex = restoredIndex;
        this.currentTheme = currentTheme;
        this.selectedFolderId = selectedFolderId;
        this.currentLocale = currentLocale;
        this.currentListener = currentListener;
        this.currentTab = currentTab;
        this.homeTab = homeTab;
        this.sortOrder = sortOrder;
        this.usage = usage;
        this.sleepTimerJob = sleepTimerJob;
        this.theme = theme;
        this.sortAscending = sortAscending;
        this.formattedDuration = formattedDuration;
        this.selectedTag = selectedTag;
        this.eventChannel = eventChannel;
        this.refreshFlow = refreshFlow;
        this.channel = channel;
        this.pagerState = pagerState;
        this.destructiveConfirmation = destructiveConfirmation;
        this.retention = retention;
        this.restoreRequest = restoreRequest;
        this.trashRetentionDays = trashRetentionDays;
        this.bluetooth = bluetooth;
        this.headsetControls = headsetControls;
        this.foldingStoreScope = foldingStoreScope;
        this.audioOutputRoute = audioOutputRoute;
        this.permission = permission;
        this.listStateStorageKey = listStateStorageKey;
        this.folderNavigationState = folderNavigationState;
        this.folderColors = folderColors;
        this.trackCountFlow = trackCountFlow;
        this.mediaInfo = mediaInfo;
        this.folderTagLauncher = folderTagLauncher;
        this.staticPlaceholder = staticPlaceholder;
        this.restorePlaceholder = restorePlaceholder;
        this.favorite = favorite;
        this.persistedState = persistedState;
        this.overlayState = overlayState;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.sheetState = sheetState;
        this.artState = artState;
        this.friendship = friendship;
        this.capturedFilter = capturedFilter;
        this.capturedTrack = capturedTrack;
    }

    /**
     * Builds the default-case variant. capturedFilter and capturedTrack are typed as DocumentEpoch
     * and FileTraits, so the casts in the default branch hold for objects made here. For the
     * action to run later, these values must match what invoke rebuilds from the current
     * ReadyState.
     */
    public PlayerActionLambda(ViewerViewModel viewModel, DocumentEpoch capturedFilter, FileTraits capturedTrack, boolean forceRefresh, String sourceId, String targetId, Context context, boolean allowMobile, ResourceIndex repository, VersionHistoryOwner settings, boolean isLocked, kotlinx.coroutines.CoroutineScope sessionState, androidx.compose.runtime.MutableState selectedTrackFlow, androidx.compose.runtime.MutableState playingFlow, androidx.compose.runtime.MutableState bufferingFlow,
            androidx.compose.runtime.MutableState progressFlow, androidx.compose.runtime.MutableState durationFlow, androidx.compose.runtime.MutableState volumeFlow, androidx.compose.runtime.MutableState speedFlow, androidx.compose.runtime.MutableState repeatFlow, androidx.compose.runtime.MutableState shuffleFlow, androidx.compose.runtime.MutableState queueFlow, androidx.compose.runtime.MutableState historyFlow, androidx.compose.runtime.MutableState errorFlow, androidx.compose.runtime.MutableState lyricsFlow, androidx.compose.runtime.MutableState artworkFlow, androidx.compose.runtime.MutableState sleepTimerFlow,
            androidx.compose.runtime.MutableState equalizerFlow, androidx.compose.runtime.MutableState bassFlow, androidx.compose.runtime.MutableState trebleFlow, androidx.compose.runtime.MutableState outputFlow, androidx.compose.runtime.MutableState routeFlow, SafeLauncher launcher, String resNumber, PrintActionOwner query, String flow, ViewerPrintTargetReport tagFlow, CancelFlag tracks, androidx.compose.runtime.MutableState detail, androidx.compose.runtime.MutableState durationMillis,
            androidx.compose.runtime.MutableState isMuted, androidx.compose.runtime.MutableState isCasting, androidx.compose.runtime.MutableState stableFoldersStore, androidx.compose.runtime.MutableState stopState, LaunchController player, androidx.compose.runtime.MutableState openAsWithChooser, androidx.compose.runtime.MutableState queueWithoutResume, androidx.compose.runtime.MutableState selectedTracks, androidx.compose.runtime.MutableIntState currentTheme, androidx.compose.runtime.MutableState restoredIndex, androidx.compose.runtime.MutableState selectedFolderId,
            androidx.compose.runtime.MutableState currentLocale, androidx.compose.runtime.MutableState currentListener, androidx.compose.runtime.MutableState currentTab, androidx.compose.runtime.MutableState homeTab, androidx.compose.runtime.MutableState sortOrder, androidx.compose.runtime.MutableState usage, androidx.compose.runtime.MutableState sleepTimerJob, RecorderHandle sortAscending, androidx.compose.runtime.MutableState theme, androidx.compose.runtime.MutableState formattedDuration, androidx.compose.runtime.MutableState selectedTag, androidx.compose.runtime.MutableState eventChannel,
            androidx.compose.runtime.MutableState refreshFlow, androidx.compose.runtime.MutableState channel, androidx.compose.runtime.MutableState pagerState, androidx.compose.runtime.MutableState destructiveConfirmation, androidx.compose.runtime.MutableState retention, androidx.compose.runtime.MutableState restoreRequest, androidx.compose.runtime.MutableState trashRetentionDays, androidx.compose.runtime.MutableState bluetooth, androidx.compose.runtime.MutableState headsetControls, androidx.compose.runtime.MutableState foldingStoreScope, TextToSpeechPlayer permission,
            androidx.compose.runtime.MutableState audioOutputRoute, androidx.compose.runtime.MutableState listStateStorageKey, androidx.compose.runtime.MutableState folderNavigationState, le.w_2 trackCountFlow, androidx.compose.runtime.MutableState folderColors, SafeLauncher folderTagLauncher, androidx.compose.runtime.MutableState mediaInfo, androidx.compose.runtime.MutableState staticPlaceholder, androidx.compose.runtime.MutableState restorePlaceholder, androidx.compose.runtime.MutableState favorite, androidx.compose.runtime.MutableState persistedState,
            androidx.compose.runtime.MutableState overlayState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableFloatState friendship, androidx.compose.runtime.MutableFloatState artState) {
        // invoke sends any value other than 0 to the default branch, and 1 is the only such value
        // assigned.
        this.stateSwitch = 1;
        this.viewModel = viewModel;
        this.capturedFilter = capturedFilter;
        this.capturedTrack = capturedTrack;
        this.forceRefresh = forceRefresh;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.context = context;
        this.allowMobile = allowMobile;
        this.repository = repository;
        this.settings = settings;
        this.isLocked = isLocked;
        this.sessionState = sessionState;
        this.selectedTrackFlow = selectedTrackFlow;
        this.playingFlow = playingFlow;
        this.bufferingFlow = bufferingFlow;
        this.progressFlow = progressFlow;
        this.durationFlow = durationFlow;
        this.volumeFlow = volumeFlow;
        this.speedFlow = speedFlow;
        this.repeatFlow = repeatFlow;
        this.shuffleFlow = shuffleFlow;
        this.queueFlow = queueFlow;
        this.historyFlow = historyFlow;
        this.errorFlow = errorFlow;
        this.lyricsFlow = lyricsFlow;
        this.artworkFlow = artworkFlow;
        this.sleepTimerFlow = sleepTimerFlow;
        this.equalizerFlow = equalizerFlow;
        this.bassFlow = bassFlow;
        this.trebleFlow = trebleFlow;
        this.outputFlow = outputFlow;
        this.routeFlow = routeFlow;
        this.launcher = launcher;
        this.resNumber = resNumber;
        this.query = query;
        this.flow = flow;
        this.tagFlow = tagFlow;
        this.tracks = tracks;
        this.detail = detail;
        this.durationMillis = durationMillis;
        this.isMuted = isMuted;
        this.isCasting = isCasting;
        this.stableFoldersStore = stableFoldersStore;
        this.stopState = stopState;
        this.player = player;
        this.openAsWithChooser = openAsWithChooser;
        this.queueWithoutResume = queueWithoutResume;
        this.selectedTracks = selectedTracks;
        this.currentTheme = currentTheme;
        this.restoredIndex = restoredIndex;
        this.selectedFolderId = selectedFolderId;
        this.currentLocale = currentLocale;
        this.currentListener = currentListener;
        this.currentTab = currentTab;
        this.homeTab = homeTab;
        this.sortOrder = sortOrder;
        this.usage = usage;
        this.sleepTimerJob = sleepTimerJob;
        this.sortAscending = sortAscending;
        this.theme = theme;
        this.formattedDuration = formattedDuration;
        this.selectedTag = selectedTag;
        this.eventChannel = eventChannel;
        this.refreshFlow = refreshFlow;
        this.channel = channel;
        this.pagerState = pagerState;
        this.destructiveConfirmation = destructiveConfirmation;
        this.retention = retention;
        this.restoreRequest = restoreRequest;
        this.trashRetentionDays = trashRetentionDays;
        this.bluetooth = bluetooth;
        this.headsetControls = headsetControls;
        this.foldingStoreScope = foldingStoreScope;
        this.permission = permission;
        this.audioOutputRoute = audioOutputRoute;
        this.listStateStorageKey = listStateStorageKey;
        this.folderNavigationState = folderNavigationState;
        this.trackCountFlow = trackCountFlow;
        this.folderColors = folderColors;
        this.folderTagLauncher = folderTagLauncher;
        this.mediaInfo = mediaInfo;
        this.staticPlaceholder = staticPlaceholder;
        this.restorePlaceholder = restorePlaceholder;
        this.favorite = favorite;
        this.persistedState = persistedState;
        this.overlayState = overlayState;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.sheetState = sheetState;
        this.friendship = friendship;
        this.artState = artState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches derive the ready state and the file entry the same way. They differ in
        // what they compare and in what they do when the check fails.
        switch (this.stateSwitch) {
            case 0: {
                // These casts run before any check. So if capturedFilter or capturedTrack is not a
                // MutableState, the call throws here even when the ui state is not ready.
                androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) this.capturedFilter;
                androidx.compose.runtime.MutableState dialogVisible = (androidx.compose.runtime.MutableState) this.capturedTrack;
                // The argument must be an ActionId. It is passed unchanged to runViewerAction.
                ActionId actionId = (ActionId) obj;
                ViewerViewModel appContainer = this.viewModel;
                // Any value that is not a ReadyState, null included, leaves readyState null. That
                // skips the action and leads to the reset at the end of this branch.
                Object value = appContainer.uiState.g.getValue();
                ReadyState readyState = null;
                if (value instanceof ReadyState) {
                    readyState = (ReadyState) value;
                }
                // True only when a ReadyState exists and ViewerActionSupport.implies accepts its
                // editable and exportable flags. It decides whether a FileTraits entry is built,
                // and it is also passed to buildExportRecord.
                boolean implies = readyState != null && ViewerActionSupport.implies(readyState.editable, readyState.exportable);
                boolean forceRefresh = this.forceRefresh;
                String sourceId = this.sourceId;
                String targetId = this.targetId;
                // Stays null unless the state is ready and implies holds, so buildExportRecord may
                // receive a null entry.
                FileTraits fileEntry = null;
                if (readyState != null && implies) {
                    ViewerIntent viewerIntent = readyState.intent;
                    Set types = FileTraits.TYPES;
                    // The entry combines the document kind, the intent's MIME type and size,
                    // forceRefresh, whether sharing needs a chooser, and both ids. The seventh
                    // argument is passed as null.
                    fileEntry = FileTraitsKt.createFileEntry$default(readyState.kind, viewerIntent.mimeType, forceRefresh, DocumentShareKt.needsChooser(readyState), sourceId, targetId, null, viewerIntent.size, 64);
                }
                // Rebuilt from the current state on every invoke, so it reflects changes made
                // after the pending record was stored. It is null when the ui state is not ready.
                SearchMountOwner exportRecord = readyState != null ? DocumentShareKt.buildExportRecord(readyState, implies, fileEntry) : null;
                androidx.compose.runtime.MutableState selectedTrackFlow = this.selectedTrackFlow;
                if (readyState != null) {
                    // A non-null value of some other type in this state makes the cast throw
                    // ClassCastException here.
                    SearchMountOwner current = (SearchMountOwner) selectedTrackFlow.getValue();
                    kotlin.text.Regex pattern = DocumentShareKt.namePattern;
                    // The action only runs while the pending record still matches the current document.
                    if (current != null && current.equals(exportRecord)) {
                        // Case 0 forwards selectionState (from capturedFilter) near the end
                        // instead of selectedTrackFlow, and ends with a fixed false. Several
                        // arguments sit in a different order than in the default branch's call, so
                        // keep each call aligned with the signature it targets.
                        CacheUtils.runViewerAction(appContainer, this.context, forceRefresh, this.allowMobile, sourceId, targetId, this.repository, this.settings, this.isLocked, this.sessionState,
                                this.playingFlow, this.bufferingFlow, this.progressFlow, this.durationFlow, this.volumeFlow, this.speedFlow, this.repeatFlow, this.shuffleFlow,
                                this.queueFlow, this.historyFlow, this.errorFlow, this.lyricsFlow, this.artworkFlow, this.sleepTimerFlow, this.equalizerFlow, this.bassFlow, this.trebleFlow, this.outputFlow, this.routeFlow,
                                this.detail, this.launcher, this.resNumber, this.query, this.flow, this.tagFlow, this.tracks,
                                this.durationMillis, this.isMuted, this.isCasting, this.stableFoldersStore, this.stopState, this.openAsWithChooser, this.player, this.queueWithoutResume,
                                this.selectedTracks, this.restoredIndex, this.currentTheme, this.selectedFolderId, this.currentLocale, this.currentListener, this.currentTab, this.homeTab, this.sortOrder,
                                this.usage, this.sleepTimerJob, this.theme, this.sortAscending, this.formattedDuration, this.selectedTag, this.eventChannel, this.refreshFlow, this.channel, this.pagerState,
                                this.destructiveConfirmation, this.retention, this.restoreRequest, this.trashRetentionDays, this.bluetooth, this.headsetControls, this.foldingStoreScope,
                                this.audioOutputRoute, this.permission, this.listStateStorageKey, this.folderNavigationState, this.folderColors, this.trackCountFlow, this.mediaInfo, this.folderTagLauncher,
                                this.staticPlaceholder, this.restorePlaceholder, this.favorite, this.persistedState, this.overlayState, this.dialogState, this.menuState, this.sheetState,
                                this.artState, this.friendship, selectionState, actionId, readyState, false);
                        // Returning here skips the reset below, so the pending record and the
                        // dialog state are left as they are when the action runs.
                        return ud.o_2.a;
                    }
                }
                // Reached when the state is not ready, nothing is pending, or the pending record
                // differs from the current one. The dialog state is set to false and the pending
                // record is then cleared. A later invoke therefore also ends here, because current
                // will be null.
                dialogVisible.setValue(Boolean.FALSE);
                selectedTrackFlow.setValue(null);
                return ud.o_2.a;
            }
            default: {
                // Both casts run before the ready check. For objects built by the second
                // constructor they match the declared parameter types.
                DocumentEpoch documentEpoch = (DocumentEpoch) this.capturedFilter;
                FileTraits fileTraits = (FileTraits) this.capturedTrack;
                ActionId id = (ActionId) obj;
                ViewerViewModel appContainer2 = this.viewModel;
                // Read fresh at invoke time, as in case 0, so a document replaced since the action
                // was offered is seen here.
                Object value2 = appContainer2.uiState.g.getValue();
                ReadyState readyState2 = null;
                if (value2 instanceof ReadyState) {
                    readyState2 = (ReadyState) value2;
                }
                // Derived the same way as in case 0. implies2 controls whether the FileTraits
                // entry is built, and it is required again in the run condition below.
                boolean implies2 = readyState2 != null && ViewerActionSupport.implies(readyState2.editable, readyState2.exportable);
                boolean forceRefresh = this.forceRefresh;
                String sourceId = this.sourceId;
                String targetId = this.targetId;
                FileTraits fileEntry2 = null;
                if (readyState2 != null && implies2) {
                    ViewerIntent viewerIntent2 = readyState2.intent;
                    Set types2 = FileTraits.TYPES;
                    // Rebuilt from the current ReadyState with this object's forceRefresh and ids,
                    // for comparison with capturedTrack. A change in kind, MIME type, size or
                    // chooser need gives a different entry.
                    fileEntry2 = FileTraitsKt.createFileEntry$default(readyState2.kind, viewerIntent2.mimeType, forceRefresh, DocumentShareKt.needsChooser(readyState2), sourceId, targetId, null, viewerIntent2.size, 64);
                }
                // The epoch records the intent's name, URI, size, MIME type and source, the file's
                // absolute path, the page count, openedAt, and the current page index and offset.
                // Because position is part of it, a move from page index 3 to page index 4 between
                // offering and invoking changes the epoch being compared.
                DocumentEpoch currentEpoch = null;
                if (readyState2 != null) {
                    ViewerIntent intent = readyState2.intent;
                    String absolutePath = readyState2.file.getAbsolutePath();
                    currentEpoch = new DocumentEpoch(intent.displayName, intent.uri, intent.size, absolutePath, intent.mimeType, intent.source, readyState2.pageCount, readyState2.openedAt, readyState2.pageIndex, readyState2.pageOffset);
                }
                if (readyState2 != null) {
                    // loading and saving come from the current state, and either one being true
                    // blocks the action. This keeps the action from running while the document is
                    // changing.
                    boolean loading = readyState2.loading;
                    boolean saving = readyState2.saving;
                    kotlin.text.Regex pattern2 = DocumentShareKt.namePattern;
                    // Runs only if the document is idle and unchanged since the action was requested.
                    if (implies2 && !loading && !saving && le.k_2.c(currentEpoch, documentEpoch) && le.k_2.c(fileEntry2, fileTraits)) {
                        // Here selectedTrackFlow is forwarded right after sessionState, and the
                        // ActionId follows artState. There is no extra selection-state argument as
                        // in case 0.
                        CacheUtils.runViewerAction(appContainer2, this.context, forceRefresh, this.allowMobile, sourceId, targetId, this.repository, this.settings, this.isLocked, this.sessionState,
                                this.selectedTrackFlow, this.playingFlow, this.bufferingFlow, this.progressFlow, this.durationFlow, this.volumeFlow, this.speedFlow, this.repeatFlow, this.shuffleFlow,
                                this.queueFlow, this.historyFlow, this.errorFlow, this.lyricsFlow, this.artworkFlow, this.sleepTimerFlow, this.equalizerFlow, this.bassFlow, this.trebleFlow, this.outputFlow, this.routeFlow,
                                this.launcher, this.resNumber, this.query, this.flow, this.tagFlow, this.tracks,
                                this.detail, this.durationMillis, this.isMuted, this.isCasting, this.stableFoldersStore, this.stopState, this.player, this.openAsWithChooser, this.queueWithoutResume,
                                this.selectedTracks, this.currentTheme, this.restoredIndex, this.selectedFolderId, this.currentLocale, this.currentListener, this.currentTab, this.homeTab, this.sortOrder,
                                this.usage, this.sleepTimerJob, this.sortAscending, this.theme, this.formattedDuration, this.selectedTag, this.eventChannel, this.refreshFlow, this.channel, this.pagerState,
                                this.destructiveConfirmation, this.retention, this.restoreRequest, this.trashRetentionDays, this.bluetooth, this.headsetControls, this.foldingStoreScope,
                                this.permission, this.audioOutputRoute, this.listStateStorageKey, this.folderNavigationState, this.trackCountFlow, this.folderColors, this.folderTagLauncher, this.mediaInfo,
                                this.staticPlaceholder, this.restorePlaceholder, this.favorite, this.persistedState, this.overlayState, this.dialogState, this.menuState, this.sheetState,
                                this.friendship, this.artState, id, readyState2, false);
                    }
                }
                // Both outcomes of the default branch end here with the same return value, so the
                // caller cannot tell from the result whether the action ran.
                return ud.o_2.a;
            }
        }
    }
}
