package app.home;

import java.util.List;
import java.util.Set;

/**
 * Composable body taking content padding, the composer and change bits. It only forwards the
 * stored lists and callbacks to whichever screen it picks.
 */
public final class HomeContentComposable implements ke.f_2 {
    public final HomeState colors;
    public final p1.f_2 contentModifier;
    public final boolean enabled;
    public final List extraItems;
    public final ke.c_2 onItemClick;
    public final ke.a_2 onBack;
    public final ke.a_2 onRefresh;
    public final ke.a_2 onDelete;
    public final ke.a_2 onShare;
    public final ke.c_2 onSearch;
    public final ke.e_2 onSelect;
    public final ke.c_2 onLongPress;
    public final ke.c_2 onDismiss;
    public final ke.a_2 onRetry;
    public final ke.c_2 onOpen;
    public final ke.c_2 onRename;
    public final ke.e_2 onMove;
    public final ke.c_2 onCopy;
    public final ke.c_2 onExpand;
    public final ke.c_2 onSort;
    public final ke.a_2 onEdit;
    public final ke.a_2 onPreview;
    public final ke.a_2 onExport;
    public final ke.a_2 onPrint;
    public final ke.e_2 onBulkAction;
    public final ke.a_2 onClose;
    public final List pinnedItems;
    public final Set selectedIds;
    public final List recentItems;
    public final f1.d1_2 searchText;
    public final ProgressState sheetState;
    public final ListState listState;
    public final DocumentContext sortMode;
    public final String title;
    public final boolean multiSelect;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean isOffline;
    public final boolean hasMore;
    public final boolean compactLayout;

    /**
     * The parameter order differs from the field declaration order. All values are stored as
     * given, with no checks.
     */
    public HomeContentComposable(boolean compactLayout, List recentItems, List pinnedItems, List extraItems, ke.c_2 onItemClick,
                                 ke.a_2 onBack, ke.a_2 onRefresh, ke.a_2 onDelete,
                                 ke.a_2 onShare, p1.f_2 contentModifier,
                                 Set selectedIds, boolean multiSelect, boolean showHeader, HomeState colors,
                                 boolean showFooter, f1.d1_2 searchText, ke.c_2 onSearch,
                                 ke.e_2 onSelect, ke.c_2 onLongPress, ke.c_2 onDismiss,
                                 ke.a_2 onRetry, boolean isOffline, ke.c_2 onOpen,
                                 String title, ke.c_2 onRename, ke.e_2 onMove,
                                 ke.c_2 onCopy, ProgressState sheetState, ke.c_2 onExpand,
                                 DocumentContext sortMode, ke.c_2 onSort, boolean enabled,
                                 ke.a_2 onEdit, ke.a_2 onPreview, ke.a_2 onExport,
                                 ke.a_2 onPrint, ListState listState,
                                 ke.e_2 onBulkAction, ke.a_2 onClose, boolean hasMore) {
        this.compactLayout = compactLayout;
        this.recentItems = recentItems;
        this.pinnedItems = pinnedItems;
        this.extraItems = extraItems;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.contentModifier = contentModifier;
        this.selectedIds = selectedIds;
        this.multiSelect = multiSelect;
        this.showHeader = showHeader;
        this.colors = colors;
        this.showFooter = showFooter;
        this.searchText = searchText;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.isOffline = isOffline;
        this.onOpen = onOpen;
        this.title = title;
        this.onRename = onRename;
        this.onMove = onMove;
        this.onCopy = onCopy;
        this.sheetState = sheetState;
        this.onExpand = onExpand;
        this.sortMode = sortMode;
        this.onSort = onSort;
        this.enabled = enabled;
        this.onEdit = onEdit;
        this.onPreview = onPreview;
        this.onExport = onExport;
        this.onPrint = onPrint;
        this.listState = listState;
        this.onBulkAction = onBulkAction;
        this.onClose = onClose;
        this.hasMore = hasMore;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        y.c2_2 contentPadding = (y.c2_2) obj;
        f1.i0_2 composer = (f1.i0_2) obj2;
        int intValue = (Integer) obj3;
        le.k_2.g(contentPadding, "contentPadding");
        // A zero in bits 1–2 (mask 6) means the padding's change state is unknown, so it is
        // resolved through composer.h: 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.h(contentPadding) ? 4 : 2;
        }
        // canSkip is false unless the masked bits read exactly 18: padding marked unchanged (2),
        // bit 16 set and bit 0 clear.
        boolean canSkip = (intValue & 19) != 18;
        int skipBit = intValue & 1;
        com.google.android.gms.internal.play_billing.x3_2 applierRef = composer.a;
        if (composer.W(skipBit, canSkip)) {
            v1.r_2 paddedModifier = w2.x2.M(y.a2_2.o(y.a2_2.v(y.q2_2.c, contentPadding), contentPadding), "home-content-viewport");
            t2.x0 boxMeasurePolicy = y.r_2.d(v1.b_2.g, false);
            int hashCode = Long.hashCode(composer.T);
            f1.q1_2 compositionLocals = composer.n();
            v1.r_2 materialized = o7.s_2.B(composer, paddedModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeApplier = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeApplier);
            } else {
                composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, boxMeasurePolicy, setMeasurePolicy);
            v2.f_2 setCompositionLocals = v2.h_2.e;
            f1.r_2.R(composer, compositionLocals, setCompositionLocals);
            Integer hashCodeBoxed = hashCode;
            v2.f_2 setCompositeKeyHash = v2.h_2.g;
            f1.r_2.R(composer, hashCodeBoxed, setCompositeKeyHash);
            v2.e_2 initSetter = v2.h_2.h;
            f1.r_2.N(composer, initSetter);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            // With compactLayout false, only a single row with one component call is emitted, and
            // none of the lists or callbacks are used. The lists render only when it is true.
            if (!this.compactLayout) {
                composer.f0(1569480364);
                v1.i_2 verticalAlignment = v1.b_2.k;
                v1.r_2 rowModifier = y.w_2.a.a(v1.o_2.g, verticalAlignment);
                v1.g_2 horizontalAlignment = v1.b_2.t;
                y.b0_2 measurePolicy = y.z_2.a(y.k_2.c, horizontalAlignment, composer, 48);
                int innerHashCode = Long.hashCode(composer.T);
                f1.q1_2 innerLocals = composer.n();
                v1.r_2 materializedRow = o7.s_2.B(composer, rowModifier);
                composer.j0();
                if (composer.S) {
                    composer.m(nodeApplier);
                } else {
                    composer.t0();
                }
                f1.r_2.R(composer, measurePolicy, setMeasurePolicy);
                f1.r_2.R(composer, innerLocals, setCompositionLocals);
                ff.f_2.q(innerHashCode, composer, setCompositeKeyHash, composer, initSetter);
                f1.r_2.R(composer, materializedRow, setModifier);
                b1.a7_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.r(true);
                composer.r(false);
            } else {
                List recent = this.recentItems;
                boolean empty = recent.isEmpty();
                List pinned = this.pinnedItems;
                List extra = this.extraItems;
                ke.c_2 onItemClick = this.onItemClick;
                ke.a_2 onBack = this.onBack;
                ke.a_2 onRefresh = this.onRefresh;
                ke.a_2 onDelete = this.onDelete;
                p1.f_2 contentModifier = this.contentModifier;
                // When recent, pinned and extra are all empty, only the five basic callbacks and
                // the modifier go to ExportScreen. Any item at all switches to the full feed.
                if (empty && pinned.isEmpty() && extra.isEmpty()) {
                    composer.f0(1569489469);
                    HomeScreenKt.RenderWithProgress(p1.k_2.d(333998605, new ExportScreen(onItemClick, onBack, onRefresh, onDelete, this.onShare, contentModifier), composer), composer, 6);
                    composer.r(false);
                } else {
                    composer.f0(1569504419);
                    // This argument list is ordered differently from this class's constructor
                    // (pinned comes before recent, for one). When editing, match arguments by
                    // name, not by position.
                    HomeScreenKt.RenderWithProgress(p1.k_2.d(-878676691, new ContentFeedContent(pinned, recent, this.selectedIds, this.multiSelect, this.showHeader, this.colors, this.showFooter, this.searchText, onItemClick, onBack, onRefresh, onDelete, this.onSearch, extra, this.onSelect, this.onLongPress, this.onDismiss, this.onRetry, this.isOffline, this.onOpen, this.title, this.onRename, this.onMove, this.onCopy, this.sheetState, this.onExpand, this.sortMode, this.onSort, this.enabled, this.onEdit, this.onPreview, this.onExport, this.onPrint, this.listState, this.onBulkAction, this.onClose, this.hasMore, contentModifier), composer), composer, 6);
                    composer.r(false);
                }
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
