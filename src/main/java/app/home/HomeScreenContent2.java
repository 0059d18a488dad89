/*
 * Builds the home grid's entries in a fixed order, each added only if its condition holds. The
 * constructor just stores lists, flags and callbacks, and invoke does all the work once it
 * receives the grid scope. Each list section adds a header only when its list is non-empty, then
 * one item per element. Key, span and content-type adapters all wrap that same list. The continue,
 * featured and recent rows share one set of row handlers, the grid state and the scope. Search
 * results come from searchState only when it is a SearchDone whose query matches the current one.
 */
package app.home;

import app.viewer.ContentSearchControls;
import app.viewer.DirectVideoItems;
import app.viewer.ItemContentType;
import app.viewer.RecentVideosHeader;
import app.viewer.SearchResultItems;
import app.viewer.VideoSectionHeader;

import docx.EmptyStateContent;
import docx.ItemKeyAdapter;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Fills the home screen's lazy grid: the top controls, the continue and featured rows, the
 * feedback card, the video sections, the empty state and the content search results.
 */
public final class HomeScreenContent2 implements kotlin.jvm.functions.Function1 {
    /**
     * Declared as Object even though the constructor stores a List; invoke casts it to Collection
     * for the emptiness test and to List for the size and the row content.
     */
    public final Object items;
    public final boolean showFeedbackCard;
    public final boolean searchEnabled;
    public final boolean expanded;
    public final List featuredItems;
    public final List directVideos;
    public final List recentVideos;
    public final String query;
    /**
     * Read only when search is enabled and the derived query is non-empty, and only a SearchDone
     * value with a matching query supplies result items.
     */
    public final BitmapDecoder2 searchState;
    public final HomeGridLayout gridActions;
    public final androidx.compose.runtime.MutableState queryField;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final DocumentContext navigator;
    public final kotlin.jvm.functions.Function1 onVideoClick;
    public final VideoActions videoActions;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    /**
     * Passed to every FavoriteRecentRow built in invoke, so the continue, featured and recent rows
     * all read the same map.
     */
    public final Map sectionIndices;
    public final kotlin.jvm.functions.Function1 onOpenDetail;
    public final kotlin.jvm.functions.Function1 onOpenItem;
    public final kotlin.jvm.functions.Function2 onSelect;
    public final kotlin.jvm.functions.Function1 onOpen;
    /**
     * A LazyGridState that is handed, together with scope, to each FavoriteRecentRow.
     */
    public final androidx.compose.foundation.lazy.grid.LazyGridState colors;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onAction1;
    public final kotlin.jvm.functions.Function0 onAction2;
    public final kotlin.jvm.functions.Function0 onAction3;
    public final kotlin.jvm.functions.Function0 onAction4;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function2 onDelete;
    public final kotlin.jvm.functions.Function1 onRecentClick;
    public final boolean compact;
    public final kotlin.jvm.functions.Function2 onSearchSubmit;
    public final List searchHistory;
    public final List suggestions;

    /**
     * Only assigns its arguments to fields and runs no checks, so invoke reads the lists as they
     * stand at the moment it runs.
     */
    public HomeScreenContent2(androidx.compose.foundation.lazy.grid.LazyGridState colors, androidx.compose.runtime.MutableState queryField, String query, List items, List featuredItems, List directVideos, List recentVideos, List searchHistory, List suggestions, Map sectionIndices, kotlin.jvm.functions.Function0 onAction1, kotlin.jvm.functions.Function0 onAction2, kotlin.jvm.functions.Function0 onAction3, kotlin.jvm.functions.Function0 onAction4, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function1 onVideoClick, kotlin.jvm.functions.Function1 onItemLongClick, kotlin.jvm.functions.Function1 onOpenDetail, kotlin.jvm.functions.Function1 onOpenItem, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onRecentClick, kotlin.jvm.functions.Function2 onSelect, kotlin.jvm.functions.Function2 onDelete, kotlin.jvm.functions.Function2 onSearchSubmit, BitmapDecoder2 searchState, HomeGridLayout gridActions,
                               DocumentContext navigator, VideoActions videoActions,
                               kotlinx.coroutines.CoroutineScope scope, boolean showFeedbackCard,
                               boolean searchEnabled, boolean expanded, boolean compact) {
        this.items = items;
        this.showFeedbackCard = showFeedbackCard;
        this.searchEnabled = searchEnabled;
        this.expanded = expanded;
        this.featuredItems = featuredItems;
        this.directVideos = directVideos;
        this.recentVideos = recentVideos;
        this.query = query;
        this.searchState = searchState;
        this.gridActions = gridActions;
        this.queryField = queryField;
        this.onItemClick = onItemClick;
        this.onQueryChange = onQueryChange;
        this.navigator = navigator;
        this.onVideoClick = onVideoClick;
        this.videoActions = videoActions;
        this.onItemLongClick = onItemLongClick;
        this.sectionIndices = sectionIndices;
        this.onOpenDetail = onOpenDetail;
        this.onOpenItem = onOpenItem;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.colors = colors;
        this.scope = scope;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
        this.onRecentClick = onRecentClick;
        this.compact = compact;
        this.onSearchSubmit = onSearchSubmit;
        this.searchHistory = searchHistory;
        this.suggestions = suggestions;
    }

    @Override
    public final Object invoke(Object o1) {
        b0.k_2 grid = (b0.k_2) o1;
        le.k_2.g(grid, "$this$LazyVerticalGrid");
        HomeGridLayout layout;
        // The top entry is added on every call, whatever the lists hold, and it has no key. Its
        // content reads the expansion and search flags, the query field and the query and video
        // callbacks.
        ItemKeyMapper topSpan = new ItemKeyMapper(layout = this.gridActions, 3);
        b0.k_2.q(grid, null, topSpan, p1.ComposableLambdas.of(new CapabilityGroupContent(this.expanded, this.searchEnabled, queryField, onItemClick, this.query, this.onQueryChange, navigator, this.onVideoClick, videoActions, this.onItemLongClick), true, 442695322), 5);
        Object items = this.items;
        boolean empty = ((Collection) items).isEmpty();
        Map indices = sectionIndices;
        kotlin.jvm.functions.Function1 openDetail = this.onOpenDetail;
        kotlin.jvm.functions.Function1 openItem = this.onOpenItem;
        kotlin.jvm.functions.Function2 select = onSelect;
        kotlin.jvm.functions.Function1 open = onOpen;
        androidx.compose.foundation.lazy.grid.LazyGridState gridColors = colors;
        kotlinx.coroutines.CoroutineScope coroutineScope = scope;
        kotlin.jvm.functions.Function1 openItemHandler;
        androidx.compose.foundation.lazy.grid.LazyGridState rowColors;
        kotlin.jvm.functions.Function1 openHandler;
        kotlinx.coroutines.CoroutineScope rowScope;
        // Continue rows consist of a keyed header followed by one item per element of items. The
        // key, span and content-type adapters all wrap the same list, so index i refers to the
        // same element in each of them.
        if (!empty) {
            b0.k_2.q(grid, "continue-label", new ItemKeyMapper(layout, 11), HomeHeaders.continueLabel, 4);
            ItemKeyMapper keyMapper = new ItemKeyMapper(12);
            ListItemMapper spanMapper = new ListItemMapper(12, layout);
            int size = ((List) items).size();
            ItemKeyAdapter key = new ItemKeyAdapter(8, keyMapper, items);
            b1.i4_2 span = new b1.i4_2(9, spanMapper, items);
            ItemContentType contentType = new ItemContentType(10, items);
            // The final argument differs per section: 2 here, 0 for featured and 1 for recent. As
            // in the other rows, the list is passed twice.
            FavoriteRecentRow row = new FavoriteRecentRow((List) items, indices, openDetail, openItemHandler = openItem, select, openHandler = open, rowColors = gridColors, rowScope = coroutineScope, (List) items, 2);
            grid.r(size, key, span, contentType, p1.ComposableLambdas.of(row, true, -1117249557));
        } else {
            // Binds the same values that the if branch assigns inline, so the later sections get
            // one set of handlers whether or not continue rows were added.
            openItemHandler = openItem;
            rowColors = gridColors;
            openHandler = open;
            rowScope = coroutineScope;
        }
        // All three conditions must hold. For example, with the card enabled and the layout
        // expanded, turning search on removes the card.
        if (showFeedbackCard && !searchEnabled && expanded) {
            ItemKeyMapper cardSpan = new ItemKeyMapper(layout, 13);
            FeedbackCard card = new FeedbackCard(1, onAction1, onAction2, onAction3, onAction4);
            b0.k_2.q(grid, "feedback-card", cardSpan, p1.ComposableLambdas.of(card, true, 1948123884), 4);
        }
        List featured = this.featuredItems;
        List featuredList;
        // The featured rows reuse the handlers bound above, and featuredList keeps the list for
        // the empty-state test further down.
        if (!featured.isEmpty()) {
            b0.k_2.q(grid, null, new ItemKeyMapper(layout, 14), HomeHeaders.featuredHeader, 5);
            ItemKeyMapper keyMapper = new ItemKeyMapper(15);
            ListItemMapper spanMapper = new ListItemMapper(13, layout);
            int size = featured.size();
            ItemKeyAdapter key = new ItemKeyAdapter(9, keyMapper, featured);
            b1.i4_2 span = new b1.i4_2(10, spanMapper, featured);
            ListIndexAccessor contentType = new ListIndexAccessor(featured, 4);
            FavoriteRecentRow row = new FavoriteRecentRow(featuredList = featured, indices, openDetail, openItemHandler, select, openHandler, rowColors, rowScope, featured, 0);
            grid.r(size, key, span, contentType, p1.ComposableLambdas.of(row, true, -1117249557));
        } else {
            featuredList = featured;
        }
        List direct = this.directVideos;
        boolean directEmpty = direct.isEmpty();
        List recent = this.recentVideos;
        kotlin.jvm.functions.Function0 retry = onRetry;
        kotlin.jvm.functions.Function0 retryAction;
        if (!directEmpty) {
            ItemKeyMapper headerSpan = new ItemKeyMapper(layout, 4);
            // The direct-video header receives the recent list rather than the direct one, plus
            // the retry callback.
            VideoSectionHeader header = new VideoSectionHeader(recent, query, navigator, retryAction = retry, 19);
            b0.k_2.q(grid, "recent-direct-videos", headerSpan, p1.ComposableLambdas.of(header, true, 766708206), 4);
            ItemKeyMapper keyMapper = new ItemKeyMapper(5);
            ListItemMapper spanMapper = new ListItemMapper(9, layout);
            int size = direct.size();
            ItemKeyAdapter key = new ItemKeyAdapter(5, keyMapper, direct);
            b1.i4_2 span = new b1.i4_2(6, spanMapper, direct);
            ListIndexAccessor contentType = new ListIndexAccessor(direct, 1);
            // Direct rows use onDelete and onRecentClick instead of the shared row handlers.
            DirectVideoItems content = new DirectVideoItems(9, onDelete, onRecentClick, direct);
            grid.r(size, key, span, contentType, p1.ComposableLambdas.of(content, true, -1117249557));
        } else {
            retryAction = retry;
        }
        if (!recent.isEmpty()) {
            ItemKeyMapper headerSpan = new ItemKeyMapper(layout, 6);
            // The recent header takes compact and the same retry callback that the direct header
            // received.
            RecentVideosHeader header = new RecentVideosHeader(compact, query, navigator, retryAction);
            b0.k_2.q(grid, null, headerSpan, p1.ComposableLambdas.of(header, true, 176000367), 5);
            ItemKeyMapper keyMapper = new ItemKeyMapper(7);
            ListItemMapper spanMapper = new ListItemMapper(10, layout);
            int size = recent.size();
            ItemKeyAdapter key = new ItemKeyAdapter(6, keyMapper, recent);
            b1.i4_2 span = new b1.i4_2(7, spanMapper, recent);
            ListIndexAccessor contentType = new ListIndexAccessor(recent, 2);
            FavoriteRecentRow row = new FavoriteRecentRow(recent, indices, openDetail, openItemHandler, select, openHandler, rowColors, rowScope, recent, 1);
            grid.r(size, key, span, contentType, p1.ComposableLambdas.of(row, true, -1117249557));
        }
        // The empty state depends only on the featured, recent and direct lists; items is not part
        // of this test.
        if (featuredList.isEmpty() && recent.isEmpty() && direct.isEmpty()) {
            ItemKeyMapper emptySpan = new ItemKeyMapper(layout, 8);
            EmptyStateContent emptyState = new EmptyStateContent(4, query, navigator);
            b0.k_2.q(grid, null, emptySpan, p1.ComposableLambdas.of(emptyState, true, -414707472), 5);
        }
        // Search works on the value that te.n_2.L1 produces from query, while the headers and the
        // empty state receive query itself.
        String trimmed = te.n_2.L1(query).toString();
        // Example: with searchEnabled true and a derived string of length 3, both the controls and
        // the results are added; with length 0, neither is added.
        if (searchEnabled && trimmed.length() > 0) {
            ItemKeyMapper controlsSpan = new ItemKeyMapper(layout, 9);
            BitmapDecoder2 state;
            ContentSearchControls controls = new ContentSearchControls(state = searchState, trimmed, onSearchSubmit, searchHistory, suggestions, navigator, 8);
            b0.k_2.q(grid, "content-search-controls", controlsSpan, p1.ComposableLambdas.of(controls, true, -1005415311), 4);
            SearchDone done;
            // Any state other than SearchDone, null included, fails instanceof and so yields no
            // results from the state.
            if (state instanceof SearchDone) {
                done = (SearchDone) state;
            } else {
                done = null;
            }
            List results;
            if (done != null) {
                // Results only count when they belong to the current query.
                if (!le.k_2.c(done.query, trimmed)) {
                    done = null;
                }
                if (done != null) {
                    results = done.results;
                } else {
                    results = null;
                }
            } else {
                results = null;
            }
            // When no matching finished search exists, vd.v_2.g is used in its place, and the
            // result items below are still emitted with that list's size.
            if (results == null) {
                results = vd.v_2.g;
            }
            ItemKeyMapper keyMapper = new ItemKeyMapper(10);
            ListItemMapper spanMapper = new ListItemMapper(11, layout);
            int size = results.size();
            ItemKeyAdapter key = new ItemKeyAdapter(7, keyMapper, results);
            b1.i4_2 span = new b1.i4_2(8, spanMapper, results);
            ListIndexAccessor contentType = new ListIndexAccessor(results, 3);
            // Result items receive onOpenDetail only; the other row handlers are not passed to
            // them.
            SearchResultItems content = new SearchResultItems(1, results, openDetail);
            grid.r(size, key, span, contentType, p1.ComposableLambdas.of(content, true, -1117249557));
        }
        // Returns the same value that HomeSectionLambda holds as kotlin.Unit.
        return ud.o_2.a;
    }
}
