/*
 * Two-argument callback that takes an Alignment and a Format2, wraps both in a MultiLambda action
 * and passes it to DocumentPartBuilder.applyEdit together with all the context it captured. The
 * constructor only stores references: the Compose states, snapshot maps and lists, the coroutine
 * scope, database, session and callbacks stay owned by the caller and are shared, so applyEdit
 * works on the same live objects on every call. Each invoke builds only the new action; everything
 * else passed on is the same from call to call.
 */
package app.viewer4;

import android.content.Context;
import app.preview.DocumentType;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import docx2.Alignment;
import docx.Format2;

public final class HomeScreenContent implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap listState;
    public final Database fileStore;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap gridState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap detailState;
    public final androidx.compose.runtime.MutableState sortOrder;
    public final kotlin.jvm.functions.Function1 onItemSelected;
    public final androidx.compose.runtime.MutableState isSelectionMode;
    public final DocumentSession preferences;
    public final MutexBlockRunner repository;
    public final androidx.compose.runtime.snapshots.SnapshotStateList topBarScroll;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList bottomBarScroll;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState selectedCount;
    /**
     * Filled from the constructor's focusedIndex argument; it is passed to applyEdit right after
     * highlightedItem.
     */
    public final androidx.compose.runtime.MutableState selectedCount2;
    public final androidx.compose.runtime.MutableState isMenuOpen;
    public final androidx.compose.runtime.MutableState isLoadingMore;
    public final androidx.compose.runtime.MutableState lastOpenedPath;
    public final androidx.compose.runtime.MutableState filterText;
    public final androidx.compose.runtime.MutableState isRefreshing;
    public final DocumentType dialogHost;
    public final androidx.compose.runtime.MutableIntState scrollOffset;
    public final androidx.compose.runtime.MutableState isSearchActive;
    public final androidx.compose.runtime.MutableState pendingAction;
    public final LruCache snackbarHost;
    public final androidx.compose.runtime.MutableState currentFolder;
    public final androidx.compose.runtime.MutableState isDialogOpen;
    public final androidx.compose.runtime.MutableState highlightedItem;
    public final androidx.compose.runtime.MutableState shouldSelectAfterCreate;
    public final androidx.compose.runtime.MutableState sortDirection;
    public final androidx.compose.runtime.MutableState draftName;
    public final androidx.compose.runtime.MutableState sheetVisible;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState searchQuery;

    /**
     * Parameters arrive in a different order from the field declarations and are assigned by name,
     * so any change to this signature must be matched wherever the callback is constructed.
     */
    public HomeScreenContent(Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState searchQuery, androidx.compose.runtime.snapshots.SnapshotStateMap listState, androidx.compose.runtime.snapshots.SnapshotStateMap gridState, androidx.compose.runtime.snapshots.SnapshotStateMap detailState, androidx.compose.runtime.MutableState sortOrder, MutexBlockRunner repository, kotlin.jvm.functions.Function1 onItemSelected, DocumentSession preferences, androidx.compose.runtime.snapshots.SnapshotStateList topBarScroll, androidx.compose.runtime.snapshots.SnapshotStateList bottomBarScroll, kotlin.jvm.functions.Function1 onNavigate, Database fileStore, androidx.compose.runtime.MutableState selectedCount, androidx.compose.runtime.MutableState isSelectionMode, androidx.compose.runtime.MutableIntState scrollOffset, DocumentType dialogHost, LruCache snackbarHost, androidx.compose.runtime.MutableState isDialogOpen, androidx.compose.runtime.MutableState isMenuOpen, androidx.compose.runtime.MutableState isSearchActive, androidx.compose.runtime.MutableState isRefreshing, androidx.compose.runtime.MutableState isLoadingMore, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState pendingAction, androidx.compose.runtime.MutableState lastOpenedPath, androidx.compose.runtime.MutableState draftName, androidx.compose.runtime.MutableState currentFolder, androidx.compose.runtime.MutableState sheetVisible, androidx.compose.runtime.MutableState filterText, androidx.compose.runtime.MutableState sortDirection, androidx.compose.runtime.MutableState highlightedItem, androidx.compose.runtime.MutableState focusedIndex) {
        this.context = context;
        this.scope = scope;
        this.searchQuery = searchQuery;
        this.listState = listState;
        this.gridState = gridState;
        this.detailState = detailState;
        this.sortOrder = sortOrder;
        this.repository = repository;
        this.onItemSelected = onItemSelected;
        this.preferences = preferences;
        this.topBarScroll = topBarScroll;
        this.bottomBarScroll = bottomBarScroll;
        this.onNavigate = onNavigate;
        this.fileStore = fileStore;
        this.selectedCount = selectedCount;
        this.isSelectionMode = isSelectionMode;
        this.scrollOffset = scrollOffset;
        this.dialogHost = dialogHost;
        this.snackbarHost = snackbarHost;
        this.isDialogOpen = isDialogOpen;
        this.isMenuOpen = isMenuOpen;
        this.isSearchActive = isSearchActive;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.errorMessage = errorMessage;
        this.pendingAction = pendingAction;
        this.lastOpenedPath = lastOpenedPath;
        this.draftName = draftName;
        this.currentFolder = currentFolder;
        this.sheetVisible = sheetVisible;
        this.filterText = filterText;
        this.sortDirection = sortDirection;
        this.highlightedItem = highlightedItem;
        this.selectedCount2 = focusedIndex;
        this.shouldSelectAfterCreate = null;
    }

    @Override
    public final Object invoke(Object posArg, Object fmtArg) {
        // The function type is raw, so the compiler does not check these casts; other argument
        // types fail here with ClassCastException.
        Alignment pos = (Alignment)posArg;
        Format2 fmt = (Format2)fmtArg;
        ae.l_2.g(pos, "pos");
        ae.l_2.g(fmt, "fmt");
        // The action is built from 10 and the two arguments; it is the only value that changes
        // between calls.
        MultiLambda action = new MultiLambda(10, pos, fmt);
        // The captured values go in the constructor's parameter order, with focusedIndex
        // (selectedCount2) last among them; two nulls, the action and 60 fill the trailing
        // positions.
        DocumentPartBuilder.applyEdit(this.context, this.scope, this.searchQuery, this.listState, this.gridState, this.detailState, this.sortOrder, this.repository, this.onItemSelected, this.preferences, this.topBarScroll, this.bottomBarScroll, this.onNavigate, this.fileStore, this.selectedCount, this.isSelectionMode, this.scrollOffset, this.dialogHost, this.snackbarHost, this.isDialogOpen, this.isMenuOpen, this.isSearchActive, this.isRefreshing, this.isLoadingMore, this.errorMessage, this.pendingAction, this.lastOpenedPath, this.draftName, this.currentFolder, this.sheetVisible, this.filterText, this.sortDirection, this.highlightedItem, this.selectedCount2, null, null, action, 60);
        return kd.o_2.a;
    }
}
