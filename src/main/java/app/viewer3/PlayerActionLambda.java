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
 * capturedTrack hold. In the first, both are f1.d1_2 values. In the second, they are a
 * DocumentEpoch and a FileTraits captured when the action was offered. invoke casts them back by
 * stateSwitch, so passing the wrong kinds only fails at invoke time, with a ClassCastException.
 */
public final class PlayerActionLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Always 0 or 1, set by the constructors and read only in invoke.
     */
    public final int stateSwitch;
    public final AppContainer viewModel;
    /**
     * Declared as Object because its type depends on stateSwitch; the casts in invoke are its only
     * contract.
     */
    public final Object capturedFilter;
    public final Object capturedTrack;
    public final boolean forceRefresh;
    public final String sourceId;
    public final String targetId;
    public final Context context;
    public final boolean allowMobile;
    public final ResourceIndex repository;
    public final VersionHistoryOwner settings;
    public final boolean isLocked;
    public final kotlinx.coroutines.CoroutineScope sessionState;
    public final f1.d1_2 selectedTrackFlow;
    public final f1.d1_2 playingFlow;
    public final f1.d1_2 bufferingFlow;
    public final f1.d1_2 progressFlow;
    public final f1.d1_2 durationFlow;
    public final f1.d1_2 volumeFlow;
    public final f1.d1_2 speedFlow;
    public final f1.d1_2 repeatFlow;
    public final f1.d1_2 shuffleFlow;
    public final f1.d1_2 queueFlow;
    public final f1.d1_2 historyFlow;
    public final f1.d1_2 errorFlow;
    public final f1.d1_2 lyricsFlow;
    public final f1.d1_2 artworkFlow;
    public final f1.d1_2 sleepTimerFlow;
    public final f1.d1_2 equalizerFlow;
    public final f1.d1_2 bassFlow;
    public final f1.d1_2 trebleFlow;
    public final f1.d1_2 outputFlow;
    public final f1.d1_2 routeFlow;
    public final SafeLauncher launcher;
    public final String resNumber;
    public final PrintActionOwner query;
    public final String flow;
    public final ViewerPrintTargetReport tagFlow;
    public final CancelFlag tracks;
    public final f1.d1_2 detail;
    public final f1.d1_2 durationMillis;
    public final f1.d1_2 isMuted;
    public final f1.d1_2 isCasting;
    public final f1.d1_2 stableFoldersStore;
    public final f1.d1_2 stopState;
    public final LaunchController player;
    public final f1.d1_2 openAsWithChooser;
    public final f1.d1_2 queueWithoutResume;
    public final f1.d1_2 selectedTracks;
    public final androidx.compose.runtime.MutableIntState currentTheme;
    public final f1.d1_2 restoredIndex;
    public final f1.d1_2 selectedFolderId;
    public final f1.d1_2 currentLocale;
    public final f1.d1_2 currentListener;
    public final f1.d1_2 currentTab;
    public final f1.d1_2 homeTab;
    public final f1.d1_2 sortOrder;
    public final f1.d1_2 usage;
    public final f1.d1_2 sleepTimerJob;
    public final RecorderHandle sortAscending;
    public final f1.d1_2 theme;
    public final f1.d1_2 formattedDuration;
    public final f1.d1_2 selectedTag;
    public final f1.d1_2 eventChannel;
    public final f1.d1_2 refreshFlow;
    public final f1.d1_2 channel;
    public final f1.d1_2 pagerState;
    public final f1.d1_2 destructiveConfirmation;
    public final f1.d1_2 retention;
    public final f1.d1_2 restoreRequest;
    public final f1.d1_2 trashRetentionDays;
    public final f1.d1_2 bluetooth;
    public final f1.d1_2 headsetControls;
    public final f1.d1_2 foldingStoreScope;
    public final TextToSpeechPlayer permission;
    public final f1.d1_2 audioOutputRoute;
    public final f1.d1_2 listStateStorageKey;
    public final f1.d1_2 folderNavigationState;
    public final le.w_2 trackCountFlow;
    public final f1.d1_2 folderColors;
    public final SafeLauncher folderTagLauncher;
    public final f1.d1_2 mediaInfo;
    public final f1.d1_2 staticPlaceholder;
    public final f1.d1_2 restorePlaceholder;
    public final f1.d1_2 favorite;
    public final f1.d1_2 persistedState;
    public final f1.d1_2 overlayState;
    public final f1.d1_2 dialogState;
    public final f1.d1_2 menuState;
    public final f1.d1_2 sheetState;
    public final androidx.compose.runtime.MutableFloatState friendship;
    public final androidx.compose.runtime.MutableFloatState artState;

    /**
     * Builds the stateSwitch 0 variant. Here capturedFilter becomes the selection state passed on
     * to runViewerAction, and capturedTrack is the value set to false when the action is dropped.
     * The parameter order differs from the second constructor, so arguments must be matched by
     * name, not by position.
     */
    public PlayerActionLambda(AppContainer viewModel, boolean forceRefresh, String sourceId, String targetId, f1.d1_2 selectedTrackFlow, Context context, boolean allowMobile, ResourceIndex repository, VersionHistoryOwner settings, boolean isLocked, kotlinx.coroutines.CoroutineScope sessionState, f1.d1_2 playingFlow, f1.d1_2 bufferingFlow,
            f1.d1_2 progressFlow, f1.d1_2 durationFlow, f1.d1_2 volumeFlow, f1.d1_2 speedFlow, f1.d1_2 repeatFlow, f1.d1_2 shuffleFlow, f1.d1_2 queueFlow, f1.d1_2 historyFlow, f1.d1_2 errorFlow, f1.d1_2 lyricsFlow, f1.d1_2 artworkFlow, f1.d1_2 sleepTimerFlow,
            f1.d1_2 equalizerFlow, f1.d1_2 bassFlow, f1.d1_2 trebleFlow, f1.d1_2 outputFlow, f1.d1_2 routeFlow, f1.d1_2 detail, SafeLauncher launcher, String resNumber, PrintActionOwner query, String flow, ViewerPrintTargetReport tagFlow, CancelFlag tracks,
            f1.d1_2 durationMillis, f1.d1_2 isMuted, f1.d1_2 isCasting, f1.d1_2 stableFoldersStore, f1.d1_2 stopState, f1.d1_2 openAsWithChooser, LaunchController player, f1.d1_2 queueWithoutResume, f1.d1_2 selectedTracks,
            f1.d1_2 restoredIndex, androidx.compose.runtime.MutableIntState currentTheme, f1.d1_2 selectedFolderId, f1.d1_2 currentLocale, f1.d1_2 currentListener, f1.d1_2 currentTab, f1.d1_2 homeTab, f1.d1_2 sortOrder, f1.d1_2 usage, f1.d1_2 sleepTimerJob, f1.d1_2 theme, RecorderHandle sortAscending,
            f1.d1_2 formattedDuration, f1.d1_2 selectedTag, f1.d1_2 eventChannel, f1.d1_2 refreshFlow, f1.d1_2 channel, f1.d1_2 pagerState, f1.d1_2 destructiveConfirmation, f1.d1_2 retention, f1.d1_2 restoreRequest,
            f1.d1_2 trashRetentionDays, f1.d1_2 bluetooth, f1.d1_2 headsetControls, f1.d1_2 foldingStoreScope, f1.d1_2 audioOutputRoute, TextToSpeechPlayer permission, f1.d1_2 listStateStorageKey, f1.d1_2 folderNavigationState,
            f1.d1_2 folderColors, le.w_2 trackCountFlow, f1.d1_2 mediaInfo, SafeLauncher folderTagLauncher, f1.d1_2 staticPlaceholder, f1.d1_2 restorePlaceholder, f1.d1_2 favorite, f1.d1_2 persistedState, f1.d1_2 overlayState, f1.d1_2 dialogState,
            f1.d1_2 menuState, f1.d1_2 sheetState, f1.d1_2 artState, androidx.compose.runtime.MutableFloatState friendship, f1.d1_2 capturedFilter, f1.d1_2 capturedTrack) {
        // Fixed at 0 so invoke takes case 0; the casts there depend on the two f1.d1_2 values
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
     * Builds the stateSwitch 1 variant. capturedFilter and capturedTrack hold the document
     * snapshot and file entry that the action is checked against when it fires.
     */
    public PlayerActionLambda(AppContainer viewModel, DocumentEpoch capturedFilter, FileTraits capturedTrack, boolean forceRefresh, String sourceId, String targetId, Context context, boolean allowMobile, ResourceIndex repository, VersionHistoryOwner settings, boolean isLocked, kotlinx.coroutines.CoroutineScope sessionState, f1.d1_2 selectedTrackFlow, f1.d1_2 playingFlow, f1.d1_2 bufferingFlow,
            f1.d1_2 progressFlow, f1.d1_2 durationFlow, f1.d1_2 volumeFlow, f1.d1_2 speedFlow, f1.d1_2 repeatFlow, f1.d1_2 shuffleFlow, f1.d1_2 queueFlow, f1.d1_2 historyFlow, f1.d1_2 errorFlow, f1.d1_2 lyricsFlow, f1.d1_2 artworkFlow, f1.d1_2 sleepTimerFlow,
            f1.d1_2 equalizerFlow, f1.d1_2 bassFlow, f1.d1_2 trebleFlow, f1.d1_2 outputFlow, f1.d1_2 routeFlow, SafeLauncher launcher, String resNumber, PrintActionOwner query, String flow, ViewerPrintTargetReport tagFlow, CancelFlag tracks, f1.d1_2 detail, f1.d1_2 durationMillis,
            f1.d1_2 isMuted, f1.d1_2 isCasting, f1.d1_2 stableFoldersStore, f1.d1_2 stopState, LaunchController player, f1.d1_2 openAsWithChooser, f1.d1_2 queueWithoutResume, f1.d1_2 selectedTracks, androidx.compose.runtime.MutableIntState currentTheme, f1.d1_2 restoredIndex, f1.d1_2 selectedFolderId,
            f1.d1_2 currentLocale, f1.d1_2 currentListener, f1.d1_2 currentTab, f1.d1_2 homeTab, f1.d1_2 sortOrder, f1.d1_2 usage, f1.d1_2 sleepTimerJob, RecorderHandle sortAscending, f1.d1_2 theme, f1.d1_2 formattedDuration, f1.d1_2 selectedTag, f1.d1_2 eventChannel,
            f1.d1_2 refreshFlow, f1.d1_2 channel, f1.d1_2 pagerState, f1.d1_2 destructiveConfirmation, f1.d1_2 retention, f1.d1_2 restoreRequest, f1.d1_2 trashRetentionDays, f1.d1_2 bluetooth, f1.d1_2 headsetControls, f1.d1_2 foldingStoreScope, TextToSpeechPlayer permission,
            f1.d1_2 audioOutputRoute, f1.d1_2 listStateStorageKey, f1.d1_2 folderNavigationState, le.w_2 trackCountFlow, f1.d1_2 folderColors, SafeLauncher folderTagLauncher, f1.d1_2 mediaInfo, f1.d1_2 staticPlaceholder, f1.d1_2 restorePlaceholder, f1.d1_2 favorite, f1.d1_2 persistedState,
            f1.d1_2 overlayState, f1.d1_2 dialogState, f1.d1_2 menuState, f1.d1_2 sheetState, androidx.compose.runtime.MutableFloatState friendship, androidx.compose.runtime.MutableFloatState artState) {
        // Any value other than 0 reaches the default branch; 1 marks this variant.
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

    /**
     * Re-reads the viewer state at call time instead of using anything captured at construction.
     * An action that fires late is therefore checked against what is current now.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.stateSwitch) {
            case 0: {
                f1.d1_2 selectionState = (f1.d1_2) this.capturedFilter;
                f1.d1_2 dialogVisible = (f1.d1_2) this.capturedTrack;
                ActionId actionId = (ActionId) obj;
                AppContainer appContainer = this.viewModel;
                // Any value that is not a ReadyState leaves readyState null. In that case no
                // action runs, and case 0 falls through to the cleanup below.
                Object value = appContainer.uiState.g.getValue();
                ReadyState readyState = null;
                if (value instanceof ReadyState) {
                    readyState = (ReadyState) value;
                }
                // Both following steps depend on this flag. When it is false, no file entry is
                // built and buildExportRecord receives a null entry.
                boolean implies = readyState != null && ViewerActionSupport.implies(readyState.editable, readyState.exportable);
                boolean forceRefresh = this.forceRefresh;
                String sourceId = this.sourceId;
                String targetId = this.targetId;
                FileTraits fileEntry = null;
                if (readyState != null && implies) {
                    ViewerIntent viewerIntent = readyState.intent;
                    Set types = FileTraits.TYPES;
                    // Built with the same arguments as in the default branch, so both variants
                    // derive the entry the same way. Changing one call without the other lets the
                    // two callbacks judge the same document differently.
                    fileEntry = FileTraitsKt.createFileEntry$default(readyState.kind, viewerIntent.mimeType, forceRefresh, DocumentShareKt.needsChooser(readyState), sourceId, targetId, null, viewerIntent.size, 64);
                }
                // Rebuilt from the live state so it can be compared with the record pending in
                // selectedTrackFlow. It stays null when there is no ReadyState.
                SearchMountOwner exportRecord = readyState != null ? DocumentShareKt.buildExportRecord(readyState, implies, fileEntry) : null;
                f1.d1_2 selectedTrackFlow = this.selectedTrackFlow;
                if (readyState != null) {
                    // Holds the record that was pending when the action was offered. When it is
                    // null, nothing is pending and the check below fails.
                    SearchMountOwner current = (SearchMountOwner) selectedTrackFlow.getValue();
                    te.l_2 pattern = DocumentShareKt.namePattern;
                    // The action only runs while the pending record still matches the current document.
                    if (current != null && current.equals(exportRecord)) {
                        // The argument order differs from the call in the default branch: detail,
                        // openAsWithChooser, restoredIndex, theme and others sit in other
                        // positions. The selection state and the live readyState are passed in,
                        // not the captured record, and the last argument is false.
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
                        // On success, the pending record and the flag are left as they are; only
                        // the fall-through path below clears them.
                        return ud.o_2.a;
                    }
                }
                // Reached when there is no ReadyState, nothing is pending, or the pending record
                // no longer equals the rebuilt one. Clearing both means a stale request cannot
                // match on a later call.
                dialogVisible.setValue(Boolean.FALSE);
                selectedTrackFlow.setValue(null);
                return ud.o_2.a;
            }
            default: {
                // The snapshot captured when the action was offered, compared below with one
                // rebuilt from the live state.
                DocumentEpoch documentEpoch = (DocumentEpoch) this.capturedFilter;
                FileTraits fileTraits = (FileTraits) this.capturedTrack;
                // Passed on unchanged to runViewerAction if the checks pass.
                ActionId id = (ActionId) obj;
                AppContainer appContainer2 = this.viewModel;
                Object value2 = appContainer2.uiState.g.getValue();
                ReadyState readyState2 = null;
                if (value2 instanceof ReadyState) {
                    readyState2 = (ReadyState) value2;
                }
                boolean implies2 = readyState2 != null && ViewerActionSupport.implies(readyState2.editable, readyState2.exportable);
                boolean forceRefresh = this.forceRefresh;
                String sourceId = this.sourceId;
                String targetId = this.targetId;
                FileTraits fileEntry2 = null;
                if (readyState2 != null && implies2) {
                    ViewerIntent viewerIntent2 = readyState2.intent;
                    Set types2 = FileTraits.TYPES;
                    fileEntry2 = FileTraitsKt.createFileEntry$default(readyState2.kind, viewerIntent2.mimeType, forceRefresh, DocumentShareKt.needsChooser(readyState2), sourceId, targetId, null, viewerIntent2.size, 64);
                }
                // Rebuilt from the live intent, file path and page fields so it can be compared
                // with the captured documentEpoch. It stays null when there is no ReadyState.
                DocumentEpoch currentEpoch = null;
                if (readyState2 != null) {
                    ViewerIntent intent = readyState2.intent;
                    String absolutePath = readyState2.file.getAbsolutePath();
                    currentEpoch = new DocumentEpoch(intent.displayName, intent.uri, intent.size, absolutePath, intent.mimeType, intent.source, readyState2.pageCount, readyState2.openedAt, readyState2.pageIndex, readyState2.pageOffset);
                }
                // Unlike case 0, this branch also refuses to run while the document is loading or
                // saving. It has no cleanup path: a rejected action returns without touching any
                // state.
                if (readyState2 != null) {
                    boolean loading = readyState2.loading;
                    boolean saving = readyState2.saving;
                    te.l_2 pattern2 = DocumentShareKt.namePattern;
                    // Runs only if the document is idle and unchanged since the action was requested.
                    if (implies2 && !loading && !saving && le.k_2.c(currentEpoch, documentEpoch) && le.k_2.c(fileEntry2, fileTraits)) {
                        // The selectedTrackFlow is passed here, unlike in case 0. The argument
                        // order differs from that call, so the two calls cannot be copied between
                        // branches.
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
                // Returned whether the action ran or was skipped, so the caller cannot tell the
                // two apart.
                return ud.o_2.a;
            }
        }
    }
}
