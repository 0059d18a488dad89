package app.home;

import app.data.TrialState;
import java.util.List;
import java.util.Set;

/**
 * Holds every argument of one HomeScreenKt.HomeScreen call, so m can repeat that call later with
 * the same values and whatever composer it is given.
 */
public final class HomeScreenContent3 implements ke.e_2 {
    public final y.c2_2 layout;
    public final TrialState trial;
    public final List items;
    public final List pinned;
    public final boolean compact;
    public final boolean showHeader;
    public final ke.a_2 onRetry;
    public final ke.c_2 onOpen;
    public final ke.a_2 onRename;
    public final ke.a_2 onMove;
    public final ke.a_2 onCopy;
    public final ke.a_2 onEdit;
    public final ke.a_2 onExpand;
    public final ke.c_2 onSort;
    public final ke.a_2 onPreview;
    public final ke.a_2 onExport;
    public final ke.a_2 onPrint;
    public final ke.a_2 onClose;
    public final ke.a_2 onBack;
    public final ke.a_2 onRefresh;
    public final ke.a_2 onDelete;
    public final ke.a_2 onShare;
    public final ke.a_2 onSearch;
    public final ke.a_2 onSelect;
    public final ke.a_2 onLongPress;
    public final ke.a_2 onDismiss;
    public final ke.c_2 onItemClick;
    public final List recentItems;
    public final ke.e_2 onFilter;
    public final ke.c_2 onSortOrder;
    public final Set selectedIds;
    public final ke.c_2 onSelectChange;
    public final ke.a_2 hasMore;
    public final boolean enabled;
    public final ke.c_2 onQueryChange;
    public final String searchText;
    public final ke.c_2 onSearchChange;
    public final ke.e_2 onSortChanged;
    public final ke.c_2 onRecentTap;
    public final FileItem pending;
    public final ke.c_2 onFileClick;
    public final DocumentContext documentContext;
    public final ke.c_2 onDocumentChange;
    public final boolean showFooter;
    public final ke.a_2 onRateLater;
    public final ke.a_2 onRateNow;
    public final ke.a_2 onRateDismiss;
    public final ke.a_2 onSkip;
    public final ProgressState progress;
    public final ke.e_2 onLoadPreview;
    public final ke.a_2 onRetryLoad;
    public final HomeState state;
    public final int flags;

    /**
     * The constructor takes state first, and the call in m also starts with state. After that it
     * follows HomeScreen's parameter order, not the field order above.
     */
    public HomeScreenContent3(HomeState state, y.c2_2 layout, TrialState trial, List items, List pinned, boolean compact, boolean showHeader, ke.a_2 onRetry, ke.c_2 onOpen, ke.a_2 onRename, ke.a_2 onMove, ke.a_2 onCopy, ke.a_2 onEdit, ke.a_2 onExpand, ke.c_2 onSort, ke.a_2 onPreview, ke.a_2 onExport, ke.a_2 onPrint, ke.a_2 onClose, ke.a_2 onBack, ke.a_2 onRefresh, ke.a_2 onDelete, ke.a_2 onShare, ke.a_2 onSearch, ke.a_2 onSelect, ke.a_2 onLongPress, ke.a_2 onDismiss, ke.c_2 onItemClick, List recentItems, ke.e_2 onFilter, ke.c_2 onSortOrder, Set selectedIds, ke.c_2 onSelectChange, ke.a_2 hasMore, boolean enabled, ke.c_2 onQueryChange, String searchText, ke.c_2 onSearchChange, ke.e_2 onSortChanged, ke.c_2 onRecentTap, FileItem pending, ke.c_2 onFileClick, DocumentContext documentContext, ke.c_2 onDocumentChange, boolean showFooter, ke.a_2 onRateLater, ke.a_2 onRateNow, ke.a_2 onRateDismiss, ke.a_2 onSkip, ProgressState progress, ke.e_2 onLoadPreview, ke.a_2 onRetryLoad, int flags) {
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
    public final Object m(Object obj, Object obj2) {
        // obj must be the composer. obj2 must be an Integer, which is only checked and never read:
        // null throws NullPointerException and any other type throws ClassCastException.
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of flags is always set before the call: flags 0 passes 1, flags 6 passes
        // 7, and an odd value passes unchanged.
        int updatedFlags = f1.r_2.T(this.flags | 1);
        // Many neighbouring parameters share a type, such as the run of ke.a_2 callbacks, so
        // swapping two of them still compiles. Keep this list aligned with HomeScreen's parameters
        // one by one.
        HomeScreenKt.HomeScreen(this.state, this.layout, this.trial, this.items, this.pinned, this.compact, this.showHeader, this.onRetry, this.onOpen, this.onRename, this.onMove, this.onCopy, this.onEdit, this.onExpand, this.onSort, this.onPreview, this.onExport, this.onPrint, this.onClose, this.onBack, this.onRefresh, this.onDelete, this.onShare, this.onSearch, this.onSelect, this.onLongPress, this.onDismiss, this.onItemClick, this.recentItems, this.onFilter, this.onSortOrder, this.selectedIds, this.onSelectChange, this.hasMore, this.enabled, this.onQueryChange, this.searchText, this.onSearchChange, this.onSortChanged, this.onRecentTap, this.pending, this.onFileClick, this.documentContext, this.onDocumentChange, this.showFooter, this.onRateLater, this.onRateNow, this.onRateDismiss, this.onSkip, this.progress, this.onLoadPreview, this.onRetryLoad, composer, updatedFlags);
        // Every call returns this same value, whatever HomeScreen did.
        return ud.o_2.a;
    }
}
