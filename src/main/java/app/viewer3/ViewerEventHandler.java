/*
 * A one-argument callback that takes an ActionId and hands it to DraftHelpers.handleAction along
 * with the viewer's full set of captured values. The constructor only stores each argument in the
 * field of the same name, and invoke forwards them all, then the id, the ReadyState and false.
 * Booleans and strings are fixed when the handler is built. The MutableState, MutableIntState and
 * MutableFloatState fields are references to shared holders, so handleAction works on the live
 * holders, not on copies. Each call returns the kotlin.Unit value, whatever handleAction did.
 */
package app.viewer3;

import android.content.Context;
import app.document2.ActionId;
import app.document2.CancelFlag;
import app.document2.TextToSpeechPlayer;
import app.review.SafeLauncher;

public final class ViewerEventHandler implements kotlin.jvm.functions.Function1 {
    public final ReadyState viewerState;
    public final ViewerViewModel viewModel;
    /**
     * The handler keeps this Context reachable for as long as the handler itself is referenced.
     */
    public final Context context;
    /**
     * canEdit, canSave, title, subtitle, isLoading and actionLabel are plain values copied in at
     * construction. A handler built before they change keeps passing the old values, so
     * handleAction only sees updates through a newly built handler.
     */
    public final boolean canEdit;
    public final boolean canSave;
    public final String title;
    public final String subtitle;
    public final ResourceIndex searchProvider;
    public final VersionHistoryOwner mountOwner;
    public final boolean isLoading;
    /**
     * Only passed through; nothing in this class launches work in the scope itself.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * From here through thumbnails, every field is a Compose MutableState. This class never reads
     * or writes them; it only hands the references on, so their contents are whatever they hold
     * when invoke runs.
     */
    public final androidx.compose.runtime.MutableState isMenuOpen;
    public final androidx.compose.runtime.MutableState isSearchOpen;
    public final androidx.compose.runtime.MutableState searchQuery;
    public final androidx.compose.runtime.MutableState selectedPage;
    public final androidx.compose.runtime.MutableState pageCount;
    public final androidx.compose.runtime.MutableState zoomLevel;
    public final androidx.compose.runtime.MutableState rotation;
    public final androidx.compose.runtime.MutableState scrollOffset;
    public final androidx.compose.runtime.MutableState highlightState;
    public final androidx.compose.runtime.MutableState bookmarks;
    public final androidx.compose.runtime.MutableState annotations;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState clipboard;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState sheetState;
    public final androidx.compose.runtime.MutableState snackbarState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState pageIndex;
    public final androidx.compose.runtime.MutableState thumbnails;
    /**
     * actionSink and formState share the type SafeLauncher, so exchanging those two in the
     * handleAction call would also compile unnoticed.
     */
    public final SafeLauncher actionSink;
    public final String actionLabel;
    /**
     * printOwner, printPath and printTarget, together with the view model and the ReadyState, are
     * the same kinds of values PrintReadyCheck captures for stillOwnsRequest.
     */
    public final PrintActionOwner printOwner;
    public final String printPath;
    public final ViewerPrintTargetReport printTarget;
    /**
     * Held as a CancelFlag and forwarded right after printTarget, between two blocks of
     * MutableState arguments.
     */
    public final CancelFlag saveLocation;
    public final androidx.compose.runtime.MutableState gridState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState toastState;
    public final androidx.compose.runtime.MutableState renameState;
    public final androidx.compose.runtime.MutableState pendingRename;
    public final androidx.compose.runtime.MutableState deleteState;
    /**
     * LaunchController, RecorderHandle, TextToSpeechPlayer and le.w_2 appear singly among long
     * runs of MutableState. A misplaced argument at one of these positions fails to compile, while
     * one inside a run does not.
     */
    public final LaunchController pagerState;
    public final androidx.compose.runtime.MutableState toolbarVisible;
    public final androidx.compose.runtime.MutableState menuVisible;
    public final androidx.compose.runtime.MutableState themeMode;
    /**
     * The only MutableIntState. Its position in the handleAction call is fixed by type, so moving
     * it would fail to compile.
     */
    public final androidx.compose.runtime.MutableIntState listState;
    public final androidx.compose.runtime.MutableState gestureState;
    public final androidx.compose.runtime.MutableState focusRequester;
    public final androidx.compose.runtime.MutableState keyboardState;
    public final androidx.compose.runtime.MutableState clipboardEnabled;
    public final androidx.compose.runtime.MutableState printEnabled;
    public final androidx.compose.runtime.MutableState shareEnabled;
    public final androidx.compose.runtime.MutableState exportState;
    public final androidx.compose.runtime.MutableState exportProgress;
    public final androidx.compose.runtime.MutableState compressionLevel;
    public final RecorderHandle recorderHandle;
    public final androidx.compose.runtime.MutableState fontScale;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState selectionMode;
    public final androidx.compose.runtime.MutableState wrapState;
    public final androidx.compose.runtime.MutableState bidiState;
    public final androidx.compose.runtime.MutableState autoFit;
    public final androidx.compose.runtime.MutableState nightMode;
    public final androidx.compose.runtime.MutableState showRuler;
    public final androidx.compose.runtime.MutableState showGrid;
    public final androidx.compose.runtime.MutableState fileSize;
    public final androidx.compose.runtime.MutableState fileDate;
    public final androidx.compose.runtime.MutableState permissionState;
    public final androidx.compose.runtime.MutableState networkState;
    public final androidx.compose.runtime.MutableState retryCount;
    public final TextToSpeechPlayer notifier;
    public final androidx.compose.runtime.MutableState importState;
    public final androidx.compose.runtime.MutableState renderState;
    public final androidx.compose.runtime.MutableState cacheState;
    public final le.w_2 linkState;
    public final androidx.compose.runtime.MutableState outlineState;
    public final SafeLauncher formState;
    public final androidx.compose.runtime.MutableState signState;
    public final androidx.compose.runtime.MutableState verifyState;
    public final androidx.compose.runtime.MutableState certState;
    public final androidx.compose.runtime.MutableState stampState;
    public final androidx.compose.runtime.MutableState drawState;
    public final androidx.compose.runtime.MutableState eraseState;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState redoState;
    public final androidx.compose.runtime.MutableState zoomLimit;
    /**
     * The only MutableFloatState, passed as the second-to-last captured holder before hintState.
     */
    public final androidx.compose.runtime.MutableFloatState statusBar;
    public final androidx.compose.runtime.MutableState hintState;

    /**
     * Performs no checks and no work beyond assignment, so every argument, including null, is
     * stored as given. Any handling of null values is left to handleAction when an action arrives.
     */
    public ViewerEventHandler(ReadyState viewerState, ViewerViewModel viewModel, Context context, boolean canEdit, boolean canSave, String title, String subtitle, ResourceIndex searchProvider, VersionHistoryOwner mountOwner, boolean isLoading, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState isMenuOpen, androidx.compose.runtime.MutableState isSearchOpen, androidx.compose.runtime.MutableState searchQuery, androidx.compose.runtime.MutableState selectedPage, androidx.compose.runtime.MutableState pageCount, androidx.compose.runtime.MutableState zoomLevel, androidx.compose.runtime.MutableState rotation, androidx.compose.runtime.MutableState scrollOffset, androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState bookmarks, androidx.compose.runtime.MutableState annotations, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState clipboard, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableState snackbarState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState pageIndex, androidx.compose.runtime.MutableState thumbnails, SafeLauncher actionSink, String actionLabel, PrintActionOwner printOwner, String printPath, ViewerPrintTargetReport printTarget, CancelFlag saveLocation, androidx.compose.runtime.MutableState gridState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState toastState, androidx.compose.runtime.MutableState renameState, androidx.compose.runtime.MutableState pendingRename, androidx.compose.runtime.MutableState deleteState, LaunchController pagerState, androidx.compose.runtime.MutableState toolbarVisible, androidx.compose.runtime.MutableState menuVisible, androidx.compose.runtime.MutableState themeMode, androidx.compose.runtime.MutableIntState listState, androidx.compose.runtime.MutableState gestureState, androidx.compose.runtime.MutableState focusRequester, androidx.compose.runtime.MutableState keyboardState, androidx.compose.runtime.MutableState clipboardEnabled, androidx.compose.runtime.MutableState printEnabled, androidx.compose.runtime.MutableState shareEnabled, androidx.compose.runtime.MutableState exportState, androidx.compose.runtime.MutableState exportProgress, androidx.compose.runtime.MutableState compressionLevel, RecorderHandle recorderHandle, androidx.compose.runtime.MutableState fontScale, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState selectionMode, androidx.compose.runtime.MutableState wrapState, androidx.compose.runtime.MutableState bidiState, androidx.compose.runtime.MutableState autoFit, androidx.compose.runtime.MutableState nightMode, androidx.compose.runtime.MutableState showRuler, androidx.compose.runtime.MutableState showGrid, androidx.compose.runtime.MutableState fileSize, androidx.compose.runtime.MutableState fileDate, androidx.compose.runtime.MutableState permissionState, androidx.compose.runtime.MutableState networkState, androidx.compose.runtime.MutableState retryCount, TextToSpeechPlayer notifier, androidx.compose.runtime.MutableState importState, androidx.compose.runtime.MutableState renderState, androidx.compose.runtime.MutableState cacheState, le.w_2 linkState, androidx.compose.runtime.MutableState outlineState, SafeLauncher formState, androidx.compose.runtime.MutableState signState, androidx.compose.runtime.MutableState verifyState, androidx.compose.runtime.MutableState certState, androidx.compose.runtime.MutableState stampState, androidx.compose.runtime.MutableState drawState, androidx.compose.runtime.MutableState eraseState, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState, androidx.compose.runtime.MutableState zoomLimit, androidx.compose.runtime.MutableFloatState statusBar, androidx.compose.runtime.MutableState hintState) {
        // Each field is assigned once and nothing is read until invoke, so the assignment order
        // has no effect. Only the argument order in the handleAction call matters.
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
        // A non-ActionId argument throws ClassCastException at this cast, before the value is
        // passed to le.k_2.g under the label "id".
        ActionId id = (ActionId) arg;
        le.k_2.g(id, "id");
        // The argument order must match handleAction's parameter list exactly. Dozens of
        // neighbouring parameters share the type androidx.compose.runtime.MutableState, so swapping two of them still compiles
        // but hands the wrong holder to the action. The order is not field order: viewerState is
        // stored first yet passed near the end, after id. The trailing false is the same for every
        // call made from this handler.
        DraftHelpers.handleAction(this.viewModel, this.context, this.canEdit, this.canSave, this.title, this.subtitle, this.searchProvider, this.mountOwner, this.isLoading, this.scope, this.isMenuOpen, this.isSearchOpen, this.searchQuery, this.selectedPage, this.pageCount, this.zoomLevel, this.rotation, this.scrollOffset, this.highlightState, this.bookmarks, this.annotations, this.selection, this.clipboard, this.dialogState, this.sheetState, this.snackbarState, this.errorState, this.progressState, this.pageIndex, this.thumbnails, this.actionSink, this.actionLabel, this.printOwner, this.printPath, this.printTarget, this.saveLocation, this.gridState, this.scrollState, this.toastState, this.renameState, this.pendingRename, this.deleteState, this.pagerState, this.toolbarVisible, this.menuVisible, this.themeMode, this.listState, this.gestureState, this.focusRequester, this.keyboardState, this.clipboardEnabled, this.printEnabled, this.shareEnabled, this.exportState, this.exportProgress, this.compressionLevel, this.recorderHandle, this.fontScale, this.dragState, this.selectionMode, this.wrapState, this.bidiState, this.autoFit, this.nightMode, this.showRuler, this.showGrid, this.fileSize, this.fileDate, this.permissionState, this.networkState, this.retryCount, this.notifier, this.importState, this.renderState, this.cacheState, this.linkState, this.outlineState, this.formState, this.signState, this.verifyState, this.certState, this.stampState, this.drawState, this.eraseState, this.undoState, this.redoState, this.zoomLimit, this.statusBar, this.hintState, id, this.viewerState, false);
        // The return value of handleAction, if any, is not used. The caller always receives the
        // same kotlin.Unit value.
        return ud.o_2.a;
    }
}
