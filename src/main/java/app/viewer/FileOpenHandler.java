/*
 * Forwards a request, given as a part name and its index, to DocumentOpenerKt.openDocument. Each
 * call checks that the name is non-null. It then wraps navigationState in a StateActions, and the
 * part, index and selectedPartState in a PartActions. It passes those two objects, together with
 * the other 34 captured values, to openDocument. The handler keeps no state of its own beyond the
 * references it captured, so every effect of a call goes through the Compose states, maps, lists
 * and callbacks it hands on.
 */
package app.viewer;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FileOpenHandler implements Function2 {
    /**
     * Reached only through the StateActions built in invoke; openDocument never receives it
     * directly.
     */
    public final androidx.compose.runtime.MutableIntState navigationState;
    /**
     * Reached only through the PartActions built in invoke, together with the part and index of
     * that call.
     */
    public final androidx.compose.runtime.MutableState selectedPartState;
    public final Context context;
    /**
     * Passed straight to openDocument; the handler itself starts no coroutine.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState fileState;
    /**
     * The three snapshot maps and two snapshot lists are the caller's own objects, so any change
     * openDocument makes to them is seen by every composition reading them.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap openFiles;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap recentParts;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pages;
    public final androidx.compose.runtime.MutableState loadingState;
    public final ed.wh_2 config;
    public final Function1 onMessage;
    public final ed.zr0 documentModel;
    public final androidx.compose.runtime.snapshots.SnapshotStateList cache;
    public final androidx.compose.runtime.snapshots.SnapshotStateList thumbnails;
    public final Function1 onError;
    public final ed.l20 searchHelper;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState mimeTypeState;
    public final androidx.compose.runtime.MutableIntState pageIndexState;
    public final lb.b_2 options;
    public final ViewerController viewerController;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState searchQueryState;
    public final androidx.compose.runtime.MutableState editModeState;
    public final androidx.compose.runtime.MutableState encodingState;
    public final androidx.compose.runtime.MutableState fontSizeState;
    public final androidx.compose.runtime.MutableState themeState;
    public final androidx.compose.runtime.MutableState orientationState;
    public final androidx.compose.runtime.MutableState bookmarksState;
    public final androidx.compose.runtime.MutableState annotationState;
    public final androidx.compose.runtime.MutableState textColorState;
    public final androidx.compose.runtime.MutableState backgroundState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState dialogState;

    /**
     * Stores each argument as given, with no null checks or copies, so the handler shares all of
     * these objects with whoever created it.
     */
    public FileOpenHandler(androidx.compose.runtime.MutableIntState navigationState, androidx.compose.runtime.MutableState selectedPartState, Context context, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState fileState, androidx.compose.runtime.snapshots.SnapshotStateMap openFiles, androidx.compose.runtime.snapshots.SnapshotStateMap recentParts, androidx.compose.runtime.snapshots.SnapshotStateMap pages, androidx.compose.runtime.MutableState loadingState,
            ed.wh_2 config, Function1 onMessage, ed.zr0 documentModel, androidx.compose.runtime.snapshots.SnapshotStateList cache, androidx.compose.runtime.snapshots.SnapshotStateList thumbnails,
            Function1 onError, ed.l20 searchHelper, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState mimeTypeState,
            androidx.compose.runtime.MutableIntState pageIndexState, lb.b_2 options, ViewerController viewerController, androidx.compose.runtime.MutableState zoomState,
            androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState searchQueryState, androidx.compose.runtime.MutableState editModeState, androidx.compose.runtime.MutableState encodingState,
            androidx.compose.runtime.MutableState fontSizeState, androidx.compose.runtime.MutableState themeState, androidx.compose.runtime.MutableState orientationState, androidx.compose.runtime.MutableState bookmarksState,
            androidx.compose.runtime.MutableState annotationState, androidx.compose.runtime.MutableState textColorState, androidx.compose.runtime.MutableState backgroundState, androidx.compose.runtime.MutableState progressState,
            androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState dialogState) {
        this.navigationState = navigationState;
        this.selectedPartState = selectedPartState;
        this.context = context;
        this.scope = scope;
        this.fileState = fileState;
        this.openFiles = openFiles;
        this.recentParts = recentParts;
        this.pages = pages;
        this.loadingState = loadingState;
        this.config = config;
        this.onMessage = onMessage;
        this.documentModel = documentModel;
        this.cache = cache;
        this.thumbnails = thumbnails;
        this.onError = onError;
        this.searchHelper = searchHelper;
        this.titleState = titleState;
        this.mimeTypeState = mimeTypeState;
        this.pageIndexState = pageIndexState;
        this.options = options;
        this.viewerController = viewerController;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.searchQueryState = searchQueryState;
        this.editModeState = editModeState;
        this.encodingState = encodingState;
        this.fontSizeState = fontSizeState;
        this.themeState = themeState;
        this.orientationState = orientationState;
        this.bookmarksState = bookmarksState;
        this.annotationState = annotationState;
        this.textColorState = textColorState;
        this.backgroundState = backgroundState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String part = (String) obj;
        // The casts assume a String and a boxed Integer. A null index fails on unboxing with
        // NullPointerException before the part check below runs.
        int index = (Integer) obj2;
        Intrinsics.checkNotNullParameter(part, "part");
        // Fresh action objects are built on every call, so each one carries only the part and
        // index of that call; the integers 7 and 5 are passed to their constructors unchanged.
        StateActions stateActions = new StateActions(navigationState, 7);
        PartActions partActions = new PartActions(part, index, selectedPartState, 5);
        // Arguments are positional and many share the MutableState type, so swapping two would
        // still compile but send one state into another's slot. Keep this order in step with
        // openDocument's parameters. The null and the trailing 28 are passed as they are.
        DocumentOpenerKt.openDocument(context, scope, fileState, openFiles, recentParts, pages, loadingState, config,
                onMessage, documentModel, cache, thumbnails, onError, searchHelper, titleState, mimeTypeState,
                pageIndexState, options, viewerController, zoomState, scrollState, searchQueryState, editModeState,
                encodingState, fontSizeState, themeState, orientationState, bookmarksState, annotationState,
                textColorState, backgroundState, progressState, errorState, dialogState, null, stateActions,
                partActions, 28);
        return Unit.INSTANCE;
    }
}
