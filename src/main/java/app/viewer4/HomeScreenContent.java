package app.viewer4;

import android.content.Context;
import app.preview.DocumentType;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import docx2.Alignment;
import docx.Format2;

/**
 * Two-argument callback that wraps pos and fmt into an edit action and forwards every captured
 * screen state to DocumentPartBuilder.applyEdit.
 */
public final class HomeScreenContent implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap listState;
    public final Database fileStore;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap gridState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap detailState;
    public final f1.h1_2 sortOrder;
    public final kotlin.jvm.functions.Function1 onItemSelected;
    public final f1.h1_2 isSelectionMode;
    public final DocumentSession preferences;
    public final MutexBlockRunner repository;
    public final androidx.compose.runtime.snapshots.SnapshotStateList topBarScroll;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList bottomBarScroll;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 selectedCount;
    public final f1.h1_2 selectedCount2;
    public final f1.h1_2 isMenuOpen;
    public final f1.h1_2 isLoadingMore;
    public final f1.h1_2 lastOpenedPath;
    public final f1.h1_2 filterText;
    public final f1.h1_2 isRefreshing;
    public final DocumentType dialogHost;
    public final androidx.compose.runtime.MutableIntState scrollOffset;
    public final f1.h1_2 isSearchActive;
    public final f1.h1_2 pendingAction;
    public final LruCache snackbarHost;
    public final f1.h1_2 currentFolder;
    public final f1.h1_2 isDialogOpen;
    public final f1.h1_2 highlightedItem;
    public final f1.h1_2 shouldSelectAfterCreate;
    public final f1.h1_2 sortDirection;
    public final f1.h1_2 draftName;
    public final f1.h1_2 sheetVisible;
    public final f1.h1_2 errorMessage;
    public final f1.h1_2 searchQuery;

    public HomeScreenContent(Context context, kotlinx.coroutines.CoroutineScope scope, f1.h1_2 searchQuery, androidx.compose.runtime.snapshots.SnapshotStateMap listState, androidx.compose.runtime.snapshots.SnapshotStateMap gridState, androidx.compose.runtime.snapshots.SnapshotStateMap detailState, f1.h1_2 sortOrder, MutexBlockRunner repository, kotlin.jvm.functions.Function1 onItemSelected, DocumentSession preferences, androidx.compose.runtime.snapshots.SnapshotStateList topBarScroll, androidx.compose.runtime.snapshots.SnapshotStateList bottomBarScroll, kotlin.jvm.functions.Function1 onNavigate, Database fileStore, f1.h1_2 selectedCount, f1.h1_2 isSelectionMode, androidx.compose.runtime.MutableIntState scrollOffset, DocumentType dialogHost, LruCache snackbarHost, f1.h1_2 isDialogOpen, f1.h1_2 isMenuOpen, f1.h1_2 isSearchActive, f1.h1_2 isRefreshing, f1.h1_2 isLoadingMore, f1.h1_2 errorMessage, f1.h1_2 pendingAction, f1.h1_2 lastOpenedPath, f1.h1_2 draftName, f1.h1_2 currentFolder, f1.h1_2 sheetVisible, f1.h1_2 filterText, f1.h1_2 sortDirection, f1.h1_2 highlightedItem, f1.h1_2 focusedIndex) {
        // Only references are captured; no state is read at construction.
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
        // focusedIndex is kept in selectedCount2 and passed in that argument position to
        // applyEdit.
        this.selectedCount2 = focusedIndex;
        this.shouldSelectAfterCreate = null;
    }

    @Override
    public final Object invoke(Object posArg, Object fmtArg) {
        Alignment pos = (Alignment)posArg;
        Format2 fmt = (Format2)fmtArg;
        ae.l_2.g(pos, "pos");
        ae.l_2.g(fmt, "fmt");
        // The action captures pos and fmt; the edit itself takes place inside applyEdit.
        MultiLambda action = new MultiLambda(10, pos, fmt);
        // Arguments must follow applyEdit's parameter order exactly; many neighbours share the
        // same state type, so a swap still compiles.
        DocumentPartBuilder.applyEdit(this.context, this.scope, this.searchQuery, this.listState, this.gridState, this.detailState, this.sortOrder, this.repository, this.onItemSelected, this.preferences, this.topBarScroll, this.bottomBarScroll, this.onNavigate, this.fileStore, this.selectedCount, this.isSelectionMode, this.scrollOffset, this.dialogHost, this.snackbarHost, this.isDialogOpen, this.isMenuOpen, this.isSearchActive, this.isRefreshing, this.isLoadingMore, this.errorMessage, this.pendingAction, this.lastOpenedPath, this.draftName, this.currentFolder, this.sheetVisible, this.filterText, this.sortDirection, this.highlightedItem, this.selectedCount2, null, null, action, 60);
        return kd.o_2.a;
    }
}
