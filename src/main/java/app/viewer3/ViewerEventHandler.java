package app.viewer3;

import android.content.Context;
import app.document2.ActionId;
import app.document2.CancelFlag;
import app.document2.TextToSpeechPlayer;
import app.review.SafeLauncher;

/**
 * Forwards an ActionId to DraftHelpers.handleAction together with every state holder and
 * dependency of the viewer screen. All fields are final. The handler keeps no state of its own;
 * anything it changes lives in the holders it was given.
 */
public final class ViewerEventHandler implements kotlin.jvm.functions.Function1 {
    public final ReadyState viewerState;
    public final AppContainer viewModel;
    public final Context context;
    public final boolean canEdit;
    public final boolean canSave;
    public final String title;
    public final String subtitle;
    public final ResourceIndex searchProvider;
    public final VersionHistoryOwner mountOwner;
    public final boolean isLoading;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.d1_2 isMenuOpen;
    public final f1.d1_2 isSearchOpen;
    public final f1.d1_2 searchQuery;
    public final f1.d1_2 selectedPage;
    public final f1.d1_2 pageCount;
    public final f1.d1_2 zoomLevel;
    public final f1.d1_2 rotation;
    public final f1.d1_2 scrollOffset;
    public final f1.d1_2 highlightState;
    public final f1.d1_2 bookmarks;
    public final f1.d1_2 annotations;
    public final f1.d1_2 selection;
    public final f1.d1_2 clipboard;
    public final f1.d1_2 dialogState;
    public final f1.d1_2 sheetState;
    public final f1.d1_2 snackbarState;
    public final f1.d1_2 errorState;
    public final f1.d1_2 progressState;
    public final f1.d1_2 pageIndex;
    public final f1.d1_2 thumbnails;
    public final SafeLauncher actionSink;
    public final String actionLabel;
    public final PrintActionOwner printOwner;
    public final String printPath;
    public final ViewerPrintTargetReport printTarget;
    public final CancelFlag saveLocation;
    public final f1.d1_2 gridState;
    public final f1.d1_2 scrollState;
    public final f1.d1_2 toastState;
    public final f1.d1_2 renameState;
    public final f1.d1_2 pendingRename;
    public final f1.d1_2 deleteState;
    public final LaunchController pagerState;
    public final f1.d1_2 toolbarVisible;
    public final f1.d1_2 menuVisible;
    public final f1.d1_2 themeMode;
    public final androidx.compose.runtime.MutableIntState listState;
    public final f1.d1_2 gestureState;
    public final f1.d1_2 focusRequester;
    public final f1.d1_2 keyboardState;
    public final f1.d1_2 clipboardEnabled;
    public final f1.d1_2 printEnabled;
    public final f1.d1_2 shareEnabled;
    public final f1.d1_2 exportState;
    public final f1.d1_2 exportProgress;
    public final f1.d1_2 compressionLevel;
    public final RecorderHandle recorderHandle;
    public final f1.d1_2 fontScale;
    public final f1.d1_2 dragState;
    public final f1.d1_2 selectionMode;
    public final f1.d1_2 wrapState;
    public final f1.d1_2 bidiState;
    public final f1.d1_2 autoFit;
    public final f1.d1_2 nightMode;
    public final f1.d1_2 showRuler;
    public final f1.d1_2 showGrid;
    public final f1.d1_2 fileSize;
    public final f1.d1_2 fileDate;
    public final f1.d1_2 permissionState;
    public final f1.d1_2 networkState;
    public final f1.d1_2 retryCount;
    public final TextToSpeechPlayer notifier;
    public final f1.d1_2 importState;
    public final f1.d1_2 renderState;
    public final f1.d1_2 cacheState;
    public final le.w_2 linkState;
    public final f1.d1_2 outlineState;
    public final SafeLauncher formState;
    public final f1.d1_2 signState;
    public final f1.d1_2 verifyState;
    public final f1.d1_2 certState;
    public final f1.d1_2 stampState;
    public final f1.d1_2 drawState;
    public final f1.d1_2 eraseState;
    public final f1.d1_2 undoState;
    public final f1.d1_2 redoState;
    public final f1.d1_2 zoomLimit;
    public final androidx.compose.runtime.MutableFloatState statusBar;
    public final f1.d1_2 hintState;

    /**
     * Only stores references. The holders are the same objects the caller passed in, so writes
     * made during handleAction are seen by every other user of those holders. canEdit, canSave,
     * isLoading, title, subtitle and viewerState are copied as they are at construction. A handler
     * built before any of them changes keeps acting on the old values until it is rebuilt.
     */
    public ViewerEventHandler(ReadyState viewerState, AppContainer viewModel, Context context, boolean canEdit, boolean canSave, String title, String subtitle, ResourceIndex searchProvider, VersionHistoryOwner mountOwner, boolean isLoading, kotlinx.coroutines.CoroutineScope scope, f1.d1_2 isMenuOpen, f1.d1_2 isSearchOpen, f1.d1_2 searchQuery, f1.d1_2 selectedPage, f1.d1_2 pageCount, f1.d1_2 zoomLevel, f1.d1_2 rotation, f1.d1_2 scrollOffset, f1.d1_2 highlightState, f1.d1_2 bookmarks, f1.d1_2 annotations, f1.d1_2 selection, f1.d1_2 clipboard, f1.d1_2 dialogState, f1.d1_2 sheetState, f1.d1_2 snackbarState, f1.d1_2 errorState, f1.d1_2 progressState, f1.d1_2 pageIndex, f1.d1_2 thumbnails, SafeLauncher actionSink, String actionLabel, PrintActionOwner printOwner, String printPath, ViewerPrintTargetReport printTarget, CancelFlag saveLocation, f1.d1_2 gridState, f1.d1_2 scrollState, f1.d1_2 toastState, f1.d1_2 renameState, f1.d1_2 pendingRename, f1.d1_2 deleteState, LaunchController pagerState, f1.d1_2 toolbarVisible, f1.d1_2 menuVisible, f1.d1_2 themeMode, androidx.compose.runtime.MutableIntState listState, f1.d1_2 gestureState, f1.d1_2 focusRequester, f1.d1_2 keyboardState, f1.d1_2 clipboardEnabled, f1.d1_2 printEnabled, f1.d1_2 shareEnabled, f1.d1_2 exportState, f1.d1_2 exportProgress, f1.d1_2 compressionLevel, RecorderHandle recorderHandle, f1.d1_2 fontScale, f1.d1_2 dragState, f1.d1_2 selectionMode, f1.d1_2 wrapState, f1.d1_2 bidiState, f1.d1_2 autoFit, f1.d1_2 nightMode, f1.d1_2 showRuler, f1.d1_2 showGrid, f1.d1_2 fileSize, f1.d1_2 fileDate, f1.d1_2 permissionState, f1.d1_2 networkState, f1.d1_2 retryCount, TextToSpeechPlayer notifier, f1.d1_2 importState, f1.d1_2 renderState, f1.d1_2 cacheState, le.w_2 linkState, f1.d1_2 outlineState, SafeLauncher formState, f1.d1_2 signState, f1.d1_2 verifyState, f1.d1_2 certState, f1.d1_2 stampState, f1.d1_2 drawState, f1.d1_2 eraseState, f1.d1_2 undoState, f1.d1_2 redoState, f1.d1_2 zoomLimit, androidx.compose.runtime.MutableFloatState statusBar, f1.d1_2 hintState) {
        this.viewerState = viewerState;
        this.viewModel = viewModel;
        this.context = context;
        this.canEdit = canEdit;
        this.canSave = canSave;
        this.title = title;
        this.subtitle = subtitle;
        this.searchProvider = searchProvider;
        this.mountOwner = mountOwner;
        this.isLoading = isLoading;
        this.scope = scope;
        this.isMenuOpen = isMenuOpen;
        this.isSearchOpen = isSearchOpen;
        this.searchQuery = searchQuery;
        this.selectedPage = selectedPage;
        this.pageCount = pageCount;
        this.zoomLevel = zoomLevel;
        this.rotation = rotation;
        this.scrollOffset = scrollOffset;
        this.highlightState = highlightState;
        this.bookmarks = bookmarks;
        this.annotations = annotations;
        this.selection = selection;
        this.clipboard = clipboard;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.snackbarState = snackbarState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.pageIndex = pageIndex;
        this.thumbnails = thumbnails;
        this.actionSink = actionSink;
        this.actionLabel = actionLabel;
        this.printOwner = printOwner;
        this.printPath = printPath;
        this.printTarget = printTarget;
        this.saveLocation = saveLocation;
        this.gridState = gridState;
        this.scrollState = scrollState;
        this.toastState = toastState;
        this.renameState = renameState;
        this.pendingRename = pendingRename;
        this.deleteState = deleteState;
        this.pagerState = pagerState;
        this.toolbarVisible = toolbarVisible;
        this.menuVisible = menuVisible;
        this.themeMode = themeMode;
        this.listState = listState;
        this.gestureState = gestureState;
        this.focusRequester = focusRequester;
        this.keyboardState = keyboardState;
        this.clipboardEnabled = clipboardEnabled;
        this.printEnabled = printEnabled;
        this.shareEnabled = shareEnabled;
        this.exportState = exportState;
        this.exportProgress = exportProgress;
        this.compressionLevel = compressionLevel;
        this.recorderHandle = recorderHandle;
        this.fontScale = fontScale;
        this.dragState = dragState;
        this.selectionMode = selectionMode;
        this.wrapState = wrapState;
        this.bidiState = bidiState;
        this.autoFit = autoFit;
        this.nightMode = nightMode;
        this.showRuler = showRuler;
        this.showGrid = showGrid;
        this.fileSize = fileSize;
        this.fileDate = fileDate;
        this.permissionState = permissionState;
        this.networkState = networkState;
        this.retryCount = retryCount;
        this.notifier = notifier;
        this.importState = importState;
        this.renderState = renderState;
        this.cacheState = cacheState;
        this.linkState = linkState;
        this.outlineState = outlineState;
        this.formState = formState;
        this.signState = signState;
        this.verifyState = verifyState;
        this.certState = certState;
        this.stampState = stampState;
        this.drawState = drawState;
        this.eraseState = eraseState;
        this.undoState = undoState;
        this.redoState = redoState;
        this.zoomLimit = zoomLimit;
        this.statusBar = statusBar;
        this.hintState = hintState;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be an ActionId. Any other type throws ClassCastException here, before
        // anything is dispatched.
        ActionId id = (ActionId) arg;
        le.k_2.g(id, "id");
        // The argument order must match handleAction's parameter list exactly. Dozens of
        // neighbouring parameters share the type f1.d1_2, so swapping two of them still compiles
        // but hands the wrong holder to the action. The order is not field order: viewerState is
        // stored first yet passed near the end, after id. The trailing false is the same for every
        // call made from this handler.
        DraftHelpers.handleAction(this.viewModel, this.context, this.canEdit, this.canSave, this.title, this.subtitle, this.searchProvider, this.mountOwner, this.isLoading, this.scope, this.isMenuOpen, this.isSearchOpen, this.searchQuery, this.selectedPage, this.pageCount, this.zoomLevel, this.rotation, this.scrollOffset, this.highlightState, this.bookmarks, this.annotations, this.selection, this.clipboard, this.dialogState, this.sheetState, this.snackbarState, this.errorState, this.progressState, this.pageIndex, this.thumbnails, this.actionSink, this.actionLabel, this.printOwner, this.printPath, this.printTarget, this.saveLocation, this.gridState, this.scrollState, this.toastState, this.renameState, this.pendingRename, this.deleteState, this.pagerState, this.toolbarVisible, this.menuVisible, this.themeMode, this.listState, this.gestureState, this.focusRequester, this.keyboardState, this.clipboardEnabled, this.printEnabled, this.shareEnabled, this.exportState, this.exportProgress, this.compressionLevel, this.recorderHandle, this.fontScale, this.dragState, this.selectionMode, this.wrapState, this.bidiState, this.autoFit, this.nightMode, this.showRuler, this.showGrid, this.fileSize, this.fileDate, this.permissionState, this.networkState, this.retryCount, this.notifier, this.importState, this.renderState, this.cacheState, this.linkState, this.outlineState, this.formState, this.signState, this.verifyState, this.certState, this.stampState, this.drawState, this.eraseState, this.undoState, this.redoState, this.zoomLimit, this.statusBar, this.hintState, id, this.viewerState, false);
        // The same value is returned whatever the action, so callers cannot tell from the result
        // whether anything ran.
        return ud.o_2.a;
    }
}
