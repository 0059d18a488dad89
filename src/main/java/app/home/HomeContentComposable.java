/*
 * Composable content lambda for the home screen. It takes the scaffold's content padding, the
 * composer and the change flags, and emits one padded box tagged "home-content-viewport". When
 * compactLayout is false, the box holds a column with a single fixed child. When it is true, the
 * box shows an empty-state screen if the recent, pinned and extra lists are all empty, and
 * otherwise the full content feed. Callbacks and state captured by the constructor are handed to
 * whichever body is chosen.
 */
package app.home;

import java.util.List;
import java.util.Set;

public final class HomeContentComposable implements kotlin.jvm.functions.Function3 {
    public final HomeState colors;
    public final androidx.compose.runtime.internal.ComposableLambda contentModifier;
    public final boolean enabled;
    public final List extraItems;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function2 onSelect;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function1 onRename;
    public final kotlin.jvm.functions.Function2 onMove;
    public final kotlin.jvm.functions.Function1 onCopy;
    public final kotlin.jvm.functions.Function1 onExpand;
    public final kotlin.jvm.functions.Function1 onSort;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onPreview;
    public final kotlin.jvm.functions.Function0 onExport;
    public final kotlin.jvm.functions.Function0 onPrint;
    public final kotlin.jvm.functions.Function2 onBulkAction;
    public final kotlin.jvm.functions.Function0 onClose;
    public final List pinnedItems;
    public final Set selectedIds;
    public final List recentItems;
    public final androidx.compose.runtime.MutableState searchText;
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
     * Only stores its arguments; nothing is computed until invoke runs. The parameter order
     * differs from the field order, so callers must follow this signature position by position.
     */
    public HomeContentComposable(boolean compactLayout, List recentItems, List pinnedItems, List extraItems, kotlin.jvm.functions.Function1 onItemClick,
                                 kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onDelete,
                                 kotlin.jvm.functions.Function0 onShare, androidx.compose.runtime.internal.ComposableLambda contentModifier,
                                 Set selectedIds, boolean multiSelect, boolean showHeader, HomeState colors,
                                 boolean showFooter, androidx.compose.runtime.MutableState searchText, kotlin.jvm.functions.Function1 onSearch,
                                 kotlin.jvm.functions.Function2 onSelect, kotlin.jvm.functions.Function1 onLongPress, kotlin.jvm.functions.Function1 onDismiss,
                                 kotlin.jvm.functions.Function0 onRetry, boolean isOffline, kotlin.jvm.functions.Function1 onOpen,
                                 String title, kotlin.jvm.functions.Function1 onRename, kotlin.jvm.functions.Function2 onMove,
                                 kotlin.jvm.functions.Function1 onCopy, ProgressState sheetState, kotlin.jvm.functions.Function1 onExpand,
                                 DocumentContext sortMode, kotlin.jvm.functions.Function1 onSort, boolean enabled,
                                 kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onPreview, kotlin.jvm.functions.Function0 onExport,
                                 kotlin.jvm.functions.Function0 onPrint, ListState listState,
                                 kotlin.jvm.functions.Function2 onBulkAction, kotlin.jvm.functions.Function0 onClose, boolean hasMore) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues contentPadding = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        le.k_2.g(contentPadding, "contentPadding");
        // The low two bits hold the padding's change state. When neither bit is set, the composer
        // is asked, and 4 (changed) or 2 (unchanged) is added.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(contentPadding) ? 4 : 2;
        }
        // This is true unless bits 1, 2 and 16 together read exactly 18. For example, mask 18
        // gives false, and mask 20 gives 20 & 19 = 16, which is true.
        boolean canSkip = (intValue & 19) != 18;
        int skipBit = intValue & 1;
        androidx.compose.runtime.Applier applierRef = composer.getApplier();
        if (composer.shouldExecute(canSkip, skipBit)) {
            // contentPadding is passed to both helper calls, so the padding feeds two layers of
            // the modifier chain before the tag is added.
            androidx.compose.ui.Modifier paddedModifier = w2.x2.M(y.a2_2.o(y.a2_2.v(y.q2_2.c, contentPadding), contentPadding), "home-content-viewport");
            t2.x0 boxMeasurePolicy = y.r_2.d(v1.b_2.g, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, paddedModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeApplier = v2.h_2.b;
            // Nodes are emitted in a fixed order: start, create or reuse, then measure policy,
            // composition locals, key hash, init setter and modifier, and finally endNode. Leaving
            // out endNode would leave the composer's groups unbalanced.
            composer.startReusableNode();
            // On first composition the composer is inserting, so a new node is created; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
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
            // Each branch runs inside a replace group with its own integer key, so when
            // compactLayout flips, the other branch's content is replaced rather than reused.
            if (!this.compactLayout) {
                composer.startReplaceGroup(1569480364);
                androidx.compose.ui.Alignment verticalAlignment = v1.b_2.k;
                androidx.compose.ui.Modifier rowModifier = y.w_2.a.a(v1.o_2.g, verticalAlignment);
                androidx.compose.ui.Alignment.Horizontal horizontalAlignment = v1.b_2.t;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, horizontalAlignment, composer, 48);
                int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedRow = o7.s_2.B(composer, rowModifier);
                // The inner column repeats the outer box's node setup and reuses the setters
                // fetched for it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeApplier);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, setMeasurePolicy);
                f1.r_2.R(composer, innerLocals, setCompositionLocals);
                ff.f_2.q(innerHashCode, composer, setCompositeKeyHash, composer, initSetter);
                f1.r_2.R(composer, materializedRow, setModifier);
                b1.a7_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                List recent = this.recentItems;
                boolean empty = recent.isEmpty();
                List pinned = this.pinnedItems;
                List extra = this.extraItems;
                kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
                kotlin.jvm.functions.Function0 onBack = this.onBack;
                kotlin.jvm.functions.Function0 onRefresh = this.onRefresh;
                kotlin.jvm.functions.Function0 onDelete = this.onDelete;
                androidx.compose.runtime.internal.ComposableLambda contentModifier = this.contentModifier;
                // The empty state appears only when all three lists are empty; any non-empty list
                // switches to the feed. For example, empty recent and extra lists with one pinned
                // item still show the feed.
                if (empty && pinned.isEmpty() && extra.isEmpty()) {
                    composer.startReplaceGroup(1569489469);
                    // The empty state gets only the navigation callbacks and contentModifier,
                    // because there is no list data to show.
                    HomeScreenKt.RenderWithProgress(p1.k_2.d(333998605, new ExportScreen(onItemClick, onBack, onRefresh, onDelete, this.onShare, contentModifier), composer), composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1569504419);
                    // The feed gets every list, the selection and all callbacks. Arguments are
                    // positional, so adding a field means updating this call and
                    // ContentFeedContent together.
                    HomeScreenKt.RenderWithProgress(p1.k_2.d(-878676691, new ContentFeedContent(pinned, recent, this.selectedIds, this.multiSelect, this.showHeader, this.colors, this.showFooter, this.searchText, onItemClick, onBack, onRefresh, onDelete, this.onSearch, extra, this.onSelect, this.onLongPress, this.onDismiss, this.onRetry, this.isOffline, this.onOpen, this.title, this.onRename, this.onMove, this.onCopy, this.sheetState, this.onExpand, this.sortMode, this.onSort, this.enabled, this.onEdit, this.onPreview, this.onExport, this.onPrint, this.listState, this.onBulkAction, this.onClose, this.hasMore, contentModifier), composer), composer, 6);
                    composer.endReplaceGroup();
                }
            }
            // Closes the outer box node opened above, whichever branch ran.
            composer.endNode();
        } else {
            // When skipping is allowed and nothing relevant changed, the whole group is skipped
            // and the earlier output stays.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
