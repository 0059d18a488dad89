/*
 * Captures every argument of one HomeScreen call so the call can be repeated later with only a
 * composer. The constructor copies its arguments into final fields one to one. invoke passes all
 * of them back to HomeScreenKt.HomeScreen in the same order, followed by the composer and the
 * stored flags with bit 0 set. No value is checked or combined on the way, so whatever the
 * constructor received, including null, reaches HomeScreen as it was.
 */
package app.home;

import app.data.TrialState;
import java.util.List;
import java.util.Set;

/**
 * Implements Function2 so it can be stored and later invoked with a composer and an Integer. It
 * holds no mutable state, so every invoke makes the same call.
 */
public final class HomeScreenContent3 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.layout.PaddingValues layout;
    public final TrialState trial;
    public final List items;
    public final List pinned;
    public final boolean compact;
    public final boolean showHeader;
    /**
     * This callback and the other function fields are only stored and forwarded; no method in this
     * class calls any of them.
     */
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function0 onRename;
    public final kotlin.jvm.functions.Function0 onMove;
    public final kotlin.jvm.functions.Function0 onCopy;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onExpand;
    public final kotlin.jvm.functions.Function1 onSort;
    public final kotlin.jvm.functions.Function0 onPreview;
    public final kotlin.jvm.functions.Function0 onExport;
    public final kotlin.jvm.functions.Function0 onPrint;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onSearch;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final List recentItems;
    public final kotlin.jvm.functions.Function2 onFilter;
    public final kotlin.jvm.functions.Function1 onSortOrder;
    public final Set selectedIds;
    public final kotlin.jvm.functions.Function1 onSelectChange;
    public final kotlin.jvm.functions.Function0 hasMore;
    /**
     * Forwarded as is; this class does not branch on it.
     */
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    /**
     * Passed to HomeScreen unchanged; an empty or null string gets no special handling here.
     */
    public final String searchText;
    public final kotlin.jvm.functions.Function1 onSearchChange;
    public final kotlin.jvm.functions.Function2 onSortChanged;
    public final kotlin.jvm.functions.Function1 onRecentTap;
    /**
     * Passed through even when null, since no field is null-checked in this class.
     */
    public final FileItem pending;
    public final kotlin.jvm.functions.Function1 onFileClick;
    public final DocumentContext documentContext;
    public final kotlin.jvm.functions.Function1 onDocumentChange;
    public final boolean showFooter;
    public final kotlin.jvm.functions.Function0 onRateLater;
    public final kotlin.jvm.functions.Function0 onRateNow;
    public final kotlin.jvm.functions.Function0 onRateDismiss;
    public final kotlin.jvm.functions.Function0 onSkip;
    public final ProgressState progress;
    public final kotlin.jvm.functions.Function2 onLoadPreview;
    public final kotlin.jvm.functions.Function0 onRetryLoad;
    /**
     * Declared last, but it is the first constructor parameter and the first argument passed to
     * HomeScreen.
     */
    public final HomeState state;
    /**
     * The flags given at construction. invoke sets bit 0 on a local copy before passing it through
     * f1.r_2.T, so this field never changes.
     */
    public final int flags;

    /**
     * The parameter order matches the HomeScreen argument order rather than the field declaration
     * order, so the constructor, the fields and the call in invoke must be kept in step when a
     * parameter is added.
     */
    public HomeScreenContent3(HomeState state, androidx.compose.foundation.layout.PaddingValues layout, TrialState trial, List items, List pinned, boolean compact, boolean showHeader, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function0 onRename, kotlin.jvm.functions.Function0 onMove, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onExpand, kotlin.jvm.functions.Function1 onSort, kotlin.jvm.functions.Function0 onPreview, kotlin.jvm.functions.Function0 onExport, kotlin.jvm.functions.Function0 onPrint, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onLongPress, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onItemClick, List recentItems, kotlin.jvm.functions.Function2 onFilter, kotlin.jvm.functions.Function1 onSortOrder, Set selectedIds, kotlin.jvm.functions.Function1 onSelectChange, kotlin.jvm.functions.Function0 hasMore, boolean enabled, kotlin.jvm.functions.Function1 onQueryChange, String searchText, kotlin.jvm.functions.Function1 onSearchChange, kotlin.jvm.functions.Function2 onSortChanged, kotlin.jvm.functions.Function1 onRecentTap, FileItem pending, kotlin.jvm.functions.Function1 onFileClick, DocumentContext documentContext, kotlin.jvm.functions.Function1 onDocumentChange, boolean showFooter, kotlin.jvm.functions.Function0 onRateLater, kotlin.jvm.functions.Function0 onRateNow, kotlin.jvm.functions.Function0 onRateDismiss, kotlin.jvm.functions.Function0 onSkip, ProgressState progress, kotlin.jvm.functions.Function2 onLoadPreview, kotlin.jvm.functions.Function0 onRetryLoad, int flags) {
        this.state = state;
        this.layout = layout;
        this.trial = trial;
        this.items = items;
        this.pinned = pinned;
        this.compact = compact;
        this.showHeader = showHeader;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onRename = onRename;
        this.onMove = onMove;
        this.onCopy = onCopy;
        this.onEdit = onEdit;
        this.onExpand = onExpand;
        this.onSort = onSort;
        this.onPreview = onPreview;
        this.onExport = onExport;
        this.onPrint = onPrint;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.recentItems = recentItems;
        this.onFilter = onFilter;
        this.onSortOrder = onSortOrder;
        this.selectedIds = selectedIds;
        this.onSelectChange = onSelectChange;
        this.hasMore = hasMore;
        this.enabled = enabled;
        this.onQueryChange = onQueryChange;
        this.searchText = searchText;
        this.onSearchChange = onSearchChange;
        this.onSortChanged = onSortChanged;
        this.onRecentTap = onRecentTap;
        this.pending = pending;
        this.onFileClick = onFileClick;
        this.documentContext = documentContext;
        this.onDocumentChange = onDocumentChange;
        this.showFooter = showFooter;
        this.onRateLater = onRateLater;
        this.onRateNow = onRateNow;
        this.onRateDismiss = onRateDismiss;
        this.onSkip = onSkip;
        this.progress = progress;
        this.onLoadPreview = onLoadPreview;
        this.onRetryLoad = onRetryLoad;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer comes from the first argument. The second argument is used only by the
        // getClass call that follows, which throws NullPointerException if it is null.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in before f1.r_2.T; for example, flags of 6 go into that call as 7.
        int updatedFlags = f1.r_2.T(this.flags | 1);
        // Every field goes out in constructor order, with the composer and the updated flags last.
        HomeScreenKt.HomeScreen(this.state, this.layout, this.trial, this.items, this.pinned, this.compact, this.showHeader, this.onRetry, this.onOpen, this.onRename, this.onMove, this.onCopy, this.onEdit, this.onExpand, this.onSort, this.onPreview, this.onExport, this.onPrint, this.onClose, this.onBack, this.onRefresh, this.onDelete, this.onShare, this.onSearch, this.onSelect, this.onLongPress, this.onDismiss, this.onItemClick, this.recentItems, this.onFilter, this.onSortOrder, this.selectedIds, this.onSelectChange, this.hasMore, this.enabled, this.onQueryChange, this.searchText, this.onSearchChange, this.onSortChanged, this.onRecentTap, this.pending, this.onFileClick, this.documentContext, this.onDocumentChange, this.showFooter, this.onRateLater, this.onRateNow, this.onRateDismiss, this.onSkip, this.progress, this.onLoadPreview, this.onRetryLoad, composer, updatedFlags);
        return ud.o_2.a;
    }
}
