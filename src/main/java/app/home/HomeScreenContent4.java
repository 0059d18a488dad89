/*
 * Renders a home screen body inside a BoxWithConstraints scope. The constructor captures every
 * list, flag and callback, and invoke, called with the scope, the Composer and a changed-bits int,
 * turns them into UI. invoke first derives spacing from the box's width and height. It then
 * filters and sorts the continue items, recents and videos, caching each result in a remembered
 * composer slot that is recomputed only when its inputs change. From those lists it builds
 * prefixed card ids with a FocusRequester per distinct id, plus a remembered coroutine scope,
 * counter state and card list, and the expanded and collapsed flags decide which of two composable
 * lambdas is emitted inside which layout nodes.
 */
package app.home;

import app.common.SelectorLambda;
import app.viewer.SortComparator;
import app.ui.CompactLocals;
import app.ui.ContentLocals;
import app.viewer.ExportFormatProvider;
import app.viewer.FavoriteComparator;
import app.data.ItemTask;
import app.data.VideoEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds every input by reference in public final fields; the constructor copies nothing, so the
 * lists and set passed in are the ones read on every invoke.
 */
public final class HomeScreenContent4 implements kotlin.jvm.functions.Function3 {
    /**
     * Source for sortedList, whose entries get the "fav-" card-id prefix, and one of the three
     * lists whose change rebuilds the card list.
     */
    public final List continueItems;
    public final String query;
    public final FileItem filter;
    public final DocumentContext layout;
    /**
     * Filtered and sorted into recentList, which feeds the "recent-" ids and, when hideContinue is
     * false, the continue list.
     */
    public final List recents;
    public final List videos;
    /**
     * When true the continue list is taken from vd.v_2.g instead of filtering recents, and it also
     * seeds the state factory behind hideContinueState.
     */
    public final boolean hideContinue;
    public final HomeState style;
    /**
     * Selects the card-list pipeline: the se.p_2 chain over items, recents and videos when true,
     * or plain HomeListItem wrappers around items when false.
     */
    public final boolean compact;
    /**
     * Membership decides which recents enter the continue list, matched on key rather than id, and
     * is passed to FavoriteComparator to order the cards.
     */
    public final Set favoriteIds;
    /**
     * Checked before collapsed, so when both are true the wide row layout is the one emitted.
     */
    public final boolean expanded;
    public final boolean collapsed;
    public final androidx.compose.runtime.internal.ComposableLambda header;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onSeeAllRecents;
    public final kotlin.jvm.functions.Function0 onSeeAllVideos;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function0 onSeeAllFavorites;
    public final kotlin.jvm.functions.Function0 onClearHistory;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final androidx.compose.runtime.internal.ComposableLambda footer;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onFavoriteToggle;
    public final kotlin.jvm.functions.Function2 itemRow;
    public final kotlin.jvm.functions.Function1 onRecentClick;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function2 actionRow;
    public final kotlin.jvm.functions.Function1 onVideoClick;
    public final kotlin.jvm.functions.Function1 onPlay;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function1 onRename;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final ProgressState listState;
    public final kotlin.jvm.functions.Function2 footerRow;

    public HomeScreenContent4(List continueItems, String query, FileItem filter, DocumentContext layout, List recents,
            List videos, boolean hideContinue, HomeState style, boolean compact, Set favoriteIds, boolean expanded,
            boolean collapsed, androidx.compose.runtime.internal.ComposableLambda header, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onSeeAllRecents, kotlin.jvm.functions.Function0 onSeeAllVideos,
            kotlin.jvm.functions.Function0 onRetry, boolean isLoading, kotlin.jvm.functions.Function0 onSeeAllFavorites, kotlin.jvm.functions.Function0 onClearHistory, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onEdit, androidx.compose.runtime.internal.ComposableLambda footer, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onFavoriteToggle, kotlin.jvm.functions.Function2 itemRow,
            kotlin.jvm.functions.Function1 onRecentClick, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 actionRow, kotlin.jvm.functions.Function1 onVideoClick, kotlin.jvm.functions.Function1 onPlay,
            kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function1 onRename, kotlin.jvm.functions.Function0 onRefresh, ProgressState listState,
            kotlin.jvm.functions.Function2 footerRow) {
        this.continueItems = continueItems;
        this.query = query;
        this.filter = filter;
        this.layout = layout;
        this.recents = recents;
        this.videos = videos;
        this.hideContinue = hideContinue;
        this.style = style;
        this.compact = compact;
        this.favoriteIds = favoriteIds;
        this.expanded = expanded;
        this.collapsed = collapsed;
        this.header = header;
        this.onSelect = onSelect;
        this.onSeeAllRecents = onSeeAllRecents;
        this.onSeeAllVideos = onSeeAllVideos;
        this.onRetry = onRetry;
        this.isLoading = isLoading;
        this.onSeeAllFavorites = onSeeAllFavorites;
        this.onClearHistory = onClearHistory;
        this.onDismiss = onDismiss;
        this.onEdit = onEdit;
        this.footer = footer;
        this.onItemClick = onItemClick;
        this.onFavoriteToggle = onFavoriteToggle;
        this.itemRow = itemRow;
        this.onRecentClick = onRecentClick;
        this.onBack = onBack;
        this.actionRow = actionRow;
        this.onVideoClick = onVideoClick;
        this.onPlay = onPlay;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onRefresh = onRefresh;
        this.listState = listState;
        this.footerRow = footerRow;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.ui.Alignment topStart = v1.b_2.g;
        le.k_2.g(scope, "$this$BoxWithConstraints");
        Integer contentChanged = 6;
        if ((changed & 6) == 0) {
            // Runs only when the caller left bits 6 unset. It records the scope's own change as 4
            // if composer.changed(scope) is true, else 2.
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Skip test: 0x13 keeps bits 1, 2 and 16, and the body becomes skippable only when they
        // equal 18 (16 + 2). Example: changed 18 gives shouldCompose false, while 20 (16 + 4,
        // scope changed) masks to 16 and gives true.
        boolean shouldCompose = (changed & 0x13) != 18;
        // Bit 0 is passed separately to shouldExecute as the force flag.
        int forceFlag = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            float availableWidth = y.BoxBridge.maxWidth(scope);
            // Narrow widths get HomeGridLayout(0, 0) and every other width gets HomeGridLayout(16,
            // 8); the grid is only handed to innerContent.
            HomeGridLayout grid = HomeScreenKt.isNarrow(ne.b_2.a0(y.BoxBridge.maxWidth(scope))) ? new HomeGridLayout(0, 0) : new HomeGridLayout(16, 8);
            // 48 only when CompactLocals.compact is true and the comparison of the max height with
            // 300 returns a negative value; any other case gives 92. The result goes to content.
            float actionHeight = ((Boolean) composer.consume(CompactLocals.compact)).booleanValue() && s3.f_2.b(y.BoxBridge.maxHeight(scope), 300) < 0 ? (float) 48 : 92;
            List items = continueItems;
            boolean itemsChanged = composer.changed(items);
            String query = this.query;
            boolean queryChanged = itemsChanged | composer.changed(query);
            FileItem filter = this.filter;
            // filter and layout are enums compared by ordinal, so switching between constants
            // marks the cache stale even when the lists themselves are unchanged.
            boolean filterChanged = queryChanged | composer.changed(filter.ordinal());
            DocumentContext layout = this.layout;
            boolean itemsInvalid = filterChanged | composer.changed(layout.ordinal());
            Object sortedItems = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Recomputed when any of items, query, filter or layout changed, or when the slot
            // still holds the empty sentinel, as on the first composition; otherwise the earlier
            // sorted list is reused as is.
            if (itemsInvalid || sortedItems == empty) {
                sortedItems = HomeScreenKt.sortItems(HomeScreenKt.filterItems(items, query, filter), layout);
                composer.updateRememberedValue(sortedItems);
            }
            List sortedList = (List) sortedItems;
            List recents = this.recents;
            // Each composer.changed call compares against its own stored slot, so query, filter
            // and layout are checked again here rather than reusing the earlier flags; recents
            // gets its own cache with the same four inputs.
            boolean recentsInvalid = composer.changed(recents) | composer.changed(query) | composer.changed(filter.ordinal()) | composer.changed(layout.ordinal());
            Object sortedRecents = composer.rememberedValue();
            if (recentsInvalid || sortedRecents == empty) {
                sortedRecents = HomeScreenKt.sortItems(HomeScreenKt.filterItems(recents, query, filter), layout);
                composer.updateRememberedValue(sortedRecents);
            }
            List recentList = (List) sortedRecents;
            Iterable videos = this.videos;
            boolean videosChanged = composer.changed(videos) | composer.changed(query) | composer.changed(filter.ordinal());
            boolean videosInvalid = composer.changed(layout.ordinal()) | videosChanged;
            Object sortedVideos = composer.rememberedValue();
            if (videosInvalid || sortedVideos == empty) {
                ArrayList matching = new ArrayList<>();
                for (Object element : videos) {
                    VideoEntry video = (VideoEntry) element;
                    // A video is kept only when filter is FileItem.All or FileItem.Video and the
                    // te.n_2.x0 test on its title against the transformed query returns true; any
                    // other filter leaves matching empty whatever the titles are.
                    if (vd.l_2.a2(new FileItem[]{FileItem.All, FileItem.Video}).contains(filter)
                            && te.n_2.x0(video.title, te.n_2.L1(query).toString(), true)) {
                        matching.add(element);
                    }
                }
                // Layout ordinal 0 sorts with SortComparator(20), 1 with SortComparator(19) and 2
                // with SortComparator(21); any further ordinal throws b3.e_2.
                int ordinal = layout.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new b3.e_2(0);
                        }
                        sortedVideos = vd.o_2.c1(matching, new SortComparator(21));
                    } else {
                        sortedVideos = vd.o_2.c1(matching, new SortComparator(19));
                    }
                } else {
                    sortedVideos = vd.o_2.c1(matching, new SortComparator(20));
                }
                composer.updateRememberedValue(sortedVideos);
            }
            List videoList = (List) sortedVideos;
            // hideContinue is both the single save input and the factory argument; the factory is
            // rebuilt only when hideContinue changes, and the s1.k_2.d result is cast to the
            // MutableState handed to innerContent.
            Object[] saveInputs = new Object[1];
            boolean hideContinue = this.hideContinue;
            saveInputs[0] = hideContinue;
            boolean hideChanged = composer.changed(hideContinue);
            Object stateFactory = composer.rememberedValue();
            if (hideChanged || stateFactory == empty) {
                stateFactory = new ExportFormatProvider(3, hideContinue);
                composer.updateRememberedValue(stateFactory);
            }
            androidx.compose.runtime.MutableState hideContinueState = (androidx.compose.runtime.MutableState) s1.k_2.d(saveInputs, (kotlin.jvm.functions.Function0) stateFactory, composer, 0);
            Set favoriteIds = this.favoriteIds;
            List continueList;
            // Continue entries come from the already filtered and sorted recentList, keeping its
            // order, limited to entries whose key is in favoriteIds.
            if (hideContinue) {
                continueList = vd.v_2.g;
            } else {
                ArrayList matching = new ArrayList<>();
                continueList = matching;
                for (Object element : recentList) {
                    if (favoriteIds.contains(((ItemTask) element).key)) {
                        matching.add(element);
                    }
                }
            }
            // Card ids: continue entries, then favorites, then recents
            ArrayList continueIds = new ArrayList<>(vd.p_2.R(continueList, 10));
            Iterator continueIterator = continueList.iterator();
            while (continueIterator.hasNext()) {
                continueIds.add("continue-" + ((ItemTask) continueIterator.next()).id);
            }
            ArrayList favoriteCardIds = new ArrayList<>(vd.p_2.R(sortedList, 10));
            Iterator favoriteIterator = sortedList.iterator();
            while (favoriteIterator.hasNext()) {
                favoriteCardIds.add("fav-" + ((ItemTask) favoriteIterator.next()).id);
            }
            ArrayList leadingIds = vd.o_2.S0(continueIds, favoriteCardIds);
            ArrayList recentIds = new ArrayList<>(vd.p_2.R(recentList, 10));
            Iterator recentIterator = recentList.iterator();
            while (recentIterator.hasNext()) {
                recentIds.add("recent-" + ((ItemTask) recentIterator.next()).id);
            }
            ArrayList allCardIds = vd.o_2.S0(leadingIds, recentIds);
            // allCardIds is a fresh list on each pass, but changed compares by equals, so the
            // focus map is rebuilt only when the id sequence differs; a rebuild replaces every
            // FocusRequester, not only those for new ids.
            boolean idsChanged = composer.changed(allCardIds);
            Object cardStates = composer.rememberedValue();
            if (idsChanged || cardStates == empty) {
                int capacity;
                // Capacity is floored at 16. Insertion order follows allCardIds; a repeated id
                // keeps its first position and only the last FocusRequester put for it.
                LinkedHashMap map = new LinkedHashMap<>((capacity = vd.c0_2.S(vd.p_2.R(allCardIds, 10))) < 16 ? 16 : capacity);
                cardStates = map;
                int size = allCardIds.size();
                int index = 0;
                while (index < size) {
                    Object cardId = allCardIds.get(index);
                    index++;
                    map.put(cardId, new androidx.compose.ui.focus.FocusRequester());
                }
                composer.updateRememberedValue(cardStates);
            }
            Map cardStateMap = (Map) cardStates;
            Object coroutineScope = composer.rememberedValue();
            // Created once on first composition and never invalidated, so the same scope reaches
            // both lambdas on every pass.
            if (coroutineScope == empty) {
                coroutineScope = f1.r_2.q(composer);
                composer.updateRememberedValue(coroutineScope);
            }
            kotlinx.coroutines.CoroutineScope scopeHandle = (kotlinx.coroutines.CoroutineScope) coroutineScope;
            Object counter = composer.rememberedValue();
            // Also filled only once; counterState starts from f1.r_2.F(0), persists across
            // recompositions and is passed to content only.
            if (counter == empty) {
                counter = f1.r_2.F(0);
                composer.updateRememberedValue(counter);
            }
            androidx.compose.runtime.MutableState counterState = (androidx.compose.runtime.MutableState) counter;
            // Read from the composition local on every pass and passed to content.
            boolean contentEnabled = (Boolean) composer.consume(ContentLocals.enabled);
            HomeState style = this.style;
            // Both scroll states are fields of style, so they are shared with whatever else holds
            // the same HomeState.
            androidx.compose.foundation.lazy.grid.LazyGridState lazyListState = style.listState;
            androidx.compose.foundation.ScrollState scrollState = style.scrollState;
            s1.d_2 stateHolder = s1.k_2.g(composer);
            boolean listsChanged = composer.changed(items) | composer.changed(recents) | composer.changed(videos);
            boolean compact = this.compact;
            // The card cache keys on items, recents, videos, compact and favoriteIds only; query,
            // filter and layout are not among them, so the card list does not follow the search or
            // sort inputs.
            boolean cardsInvalid = listsChanged | composer.changed(compact) | composer.changed(favoriteIds);
            Object cards = composer.rememberedValue();
            if (cardsInvalid || cards == empty) {
                List cardList;
                // The compact pipeline reads the raw items, recents and videos rather than the
                // filtered lists, with 256 and 10 passed into the se.p_2 chain.
                if (compact) {
                    kotlin.text.Regex pattern = CompactItemRules.pattern;
                    le.k_2.g(recents, "recents");
                    le.k_2.g(videos, "videos");
                    cardList = se.p_2.f1(se.p_2.e1(se.p_2.d1(se.p_2.c1(se.p_2.Z0(se.p_2.Q0(se.p_2.c1(se.p_2.e1(vd.o_2.h0(items),
                            256), se.p_2.e1(vd.o_2.h0(recents), 256)), new SelectorLambda(29)), new CompactItemLambda(0)),
                            se.p_2.Z0(se.p_2.Q0(se.p_2.e1(vd.o_2.h0(videos), 256), new CompactItemLambda(1)), new CompactItemLambda(2))),
                            new SortComparator(18)), 10));
                } else {
                    // Non-compact cards wrap each continue item in a HomeListItem, one per element
                    // in the same order; recents and videos are not included.
                    ArrayList wrapped = new ArrayList<>(vd.p_2.R(items, 10));
                    cardList = wrapped;
                    for (ItemTask item : (List<ItemTask>) items) {
                        wrapped.add(new HomeListItem(item));
                    }
                }
                // Both branches end in the same FavoriteComparator(2, favoriteIds) sort, so
                // favorites membership affects card order in either mode.
                cards = vd.o_2.c1(cardList, new FavoriteComparator(2, favoriteIds));
                composer.updateRememberedValue(cards);
            }
            List orderedCards = (List) cards;
            // content gets the card list, card ids, focus map, counter state and the width-derived
            // values availableWidth and actionHeight.
            androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(-2096447080,
                    new HomeContentLambda(stateHolder, scrollState, header, contentEnabled, orderedCards, expanded, scopeHandle,
                    lazyListState, allCardIds, cardStateMap, onSelect, availableWidth, onSeeAllRecents, onSeeAllVideos,
                    onRetry, isLoading, onSeeAllFavorites, onClearHistory, onDismiss, onEdit, footer, counterState,
                    onItemClick, onFavoriteToggle, favoriteIds, itemRow, onRecentClick, onBack, actionHeight, actionRow,
                    onVideoClick, compact), composer);
            // innerContent gets the filtered lists, hideContinueState, grid and the raw inputs,
            // and unlike content takes a modifier argument when invoked.
            androidx.compose.runtime.internal.ComposableLambda innerContent = p1.k_2.d(241264589,
                    new HomeInnerContentLambda(lazyListState, hideContinueState, query, continueList, sortedList, videoList,
                    recentList, items, recents, cardStateMap, onSeeAllFavorites, onClearHistory, onDismiss, onEdit,
                    onRefresh, onPlay, onShare, onDelete, onRename, onItemClick, onFavoriteToggle, onVideoClick,
                    onRecentClick, actionRow, itemRow, footerRow, listState, grid, filter, layout, scopeHandle, expanded,
                    hideContinue, isLoading, collapsed), composer);
            // Exactly one of three replace groups runs, each with its own key, so switching mode
            // swaps the emitted subtree: both lambdas side by side when expanded, innerContent
            // alone when collapsed, content alone otherwise.
            if (expanded) {
                // Wide layout: side column next to the main list
                composer.startReplaceGroup(1318720323);
                androidx.compose.ui.Modifier fillMax = y.q2_2.c;
                float horizontalPadding = 24;
                // horizontalPadding 24 is used both in the row modifier and for the arrangement
                // gap passed to y.k_2.g.
                androidx.compose.ui.Modifier rowModifier = y.a2_2.A(fillMax, horizontalPadding, 8, horizontalPadding, 0.0F, 8);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g(horizontalPadding), v1.b_2.p, composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                v2.g_2 nodeFactory = v2.h_2.b;
                // A new node is created while inserting, otherwise the existing one is reused;
                // this row node stays open until the endNode after innerContent, so the side box
                // and the main content become its children.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                v2.f_2 setLocals = v2.h_2.e;
                f1.r_2.R(composer, rowLocals, setLocals);
                Integer rowKey = rowKeyHash;
                v2.f_2 setKeyHash = v2.h_2.g;
                f1.r_2.R(composer, rowKey, setKeyHash);
                v2.e_2 applyKeyHash = v2.h_2.h;
                f1.r_2.N(composer, applyKeyHash);
                v2.f_2 setModifier = v2.h_2.d;
                f1.r_2.R(composer, rowMaterialized, setModifier);
                float sideWeight = 1.5F;
                // A weight must be positive; 1.5 passes the check and the Float.MAX_VALUE clamp
                // leaves it at 1.5, giving the side box 1.5 shares against 1.0 for the main
                // content.
                if (!(1.5F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                androidx.compose.ui.Modifier sideModifier = y.c_2.l(new y.s1_2(1.5F > Float.MAX_VALUE ? Float.MAX_VALUE : sideWeight, true).B(y.q2_2.b));
                t2.x0 boxPolicy = y.r_2.d(topStart, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = o7.s_2.B(composer, sideModifier);
                // The side box is nested inside the open row node and closed by the endNode right
                // after content runs, before innerContent is emitted.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                f1.r_2.R(composer, boxLocals, setLocals);
                ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.r_2.R(composer, boxMaterialized, setModifier);
                content.invoke(composer, contentChanged);
                composer.endNode();
                float mainWeight = 1.0F;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // innerContent receives the weight-1.0 modifier and flag 48, making it the row's
                // second child after the side box.
                innerContent.invoke(new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : mainWeight, true), composer, 48);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (collapsed) {
                composer.startReplaceGroup(1319046536);
                // Collapsed mode emits only innerContent with the y.q2_2.c modifier and flag 54;
                // content, though built with the card list and focus map, is not invoked here.
                innerContent.invoke(y.q2_2.c, composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1319107358);
                // Default mode wraps only content in a box padded by 16 on both sides;
                // innerContent is not invoked, so grid and hideContinueState go unused in this
                // branch.
                androidx.compose.ui.Modifier fillModifier = y.c_2.l(y.q2_2.c);
                float padding = 16;
                androidx.compose.ui.Modifier paddedModifier = y.a2_2.A(fillModifier, padding, 8, padding, 0.0F, 8);
                t2.x0 boxPolicy = y.r_2.d(topStart, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, paddedModifier);
                v2.g_2 nodeFactory = v2.h_2.b;
                // Same node pattern as the wide layout, closed by the endNode below once content
                // has run.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, boxPolicy, v2.h_2.f);
                f1.r_2.R(composer, locals, v2.h_2.e);
                f1.r_2.R(composer, keyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                content.invoke(composer, contentChanged);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // When shouldExecute returns false nothing is recomputed; the composer skips to the
            // group end and the earlier output stays.
            composer.skipToGroupEnd();
        }
        // Both paths return the same ud.o_2.a value.
        return ud.o_2.a;
    }
}
