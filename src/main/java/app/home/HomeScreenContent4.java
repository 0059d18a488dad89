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
 * Home screen body inside a BoxWithConstraints scope. It derives filtered, sorted and cached lists
 * from the fields, then lays them out as a wide row, a bare inner list or a padded box.
 */
public final class HomeScreenContent4 implements ke.f_2 {
    public final List continueItems;
    public final String query;
    public final FileItem filter;
    public final DocumentContext layout;
    public final List recents;
    public final List videos;
    public final boolean hideContinue;
    public final HomeState style;
    public final boolean compact;
    public final Set favoriteIds;
    public final boolean expanded;
    public final boolean collapsed;
    public final p1.f_2 header;
    public final ke.c_2 onSelect;
    public final ke.a_2 onSeeAllRecents;
    public final ke.a_2 onSeeAllVideos;
    public final ke.a_2 onRetry;
    public final boolean isLoading;
    public final ke.a_2 onSeeAllFavorites;
    public final ke.a_2 onClearHistory;
    public final ke.a_2 onDismiss;
    public final ke.a_2 onEdit;
    public final p1.f_2 footer;
    public final ke.c_2 onItemClick;
    public final ke.c_2 onFavoriteToggle;
    public final ke.e_2 itemRow;
    public final ke.c_2 onRecentClick;
    public final ke.a_2 onBack;
    public final ke.e_2 actionRow;
    public final ke.c_2 onVideoClick;
    public final ke.c_2 onPlay;
    public final ke.c_2 onShare;
    public final ke.c_2 onDelete;
    public final ke.c_2 onRename;
    public final ke.a_2 onRefresh;
    public final ProgressState listState;
    public final ke.e_2 footerRow;

    public HomeScreenContent4(List continueItems, String query, FileItem filter, DocumentContext layout, List recents,
            List videos, boolean hideContinue, HomeState style, boolean compact, Set favoriteIds, boolean expanded,
            boolean collapsed, p1.f_2 header, ke.c_2 onSelect, ke.a_2 onSeeAllRecents, ke.a_2 onSeeAllVideos,
            ke.a_2 onRetry, boolean isLoading, ke.a_2 onSeeAllFavorites, ke.a_2 onClearHistory, ke.a_2 onDismiss,
            ke.a_2 onEdit, p1.f_2 footer, ke.c_2 onItemClick, ke.c_2 onFavoriteToggle, ke.e_2 itemRow,
            ke.c_2 onRecentClick, ke.a_2 onBack, ke.e_2 actionRow, ke.c_2 onVideoClick, ke.c_2 onPlay,
            ke.c_2 onShare, ke.c_2 onDelete, ke.c_2 onRename, ke.a_2 onRefresh, ProgressState listState,
            ke.e_2 footerRow) {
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
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        y.y_2 scope = (y.y_2) scopeArg;
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changed = (Integer) changedArg;
        v1.i_2 topStart = v1.b_2.g;
        le.k_2.g(scope, "$this$BoxWithConstraints");
        Integer contentChanged = 6;
        if ((changed & 6) == 0) {
            // Runs only when the caller left bits 6 unset. It records the scope's own change as 4
            // if composer.h(scope) is true, else 2.
            changed |= composer.h(scope) ? 4 : 2;
        }
        // The body is skipped only when bits 0x13 equal exactly 18, i.e. 2 and 16 set and 1 clear.
        // Bit 1 is also passed on as forceFlag.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(forceFlag, shouldCompose)) {
            float availableWidth = scope.c();
            // Chosen from the current width on every pass and not cached, so it follows resizes at
            // once.
            HomeGridLayout grid = HomeScreenKt.isNarrow(ne.b_2.a0(scope.c())) ? new HomeGridLayout(0, 0) : new HomeGridLayout(16, 8);
            float actionHeight = ((Boolean) composer.l(CompactLocals.compact)).booleanValue() && s3.f_2.b(scope.b(), 300) < 0 ? (float) 48 : 92;
            List items = continueItems;
            boolean itemsChanged = composer.h(items);
            String query = this.query;
            boolean queryChanged = itemsChanged | composer.h(query);
            FileItem filter = this.filter;
            // Filter and layout join the cache key through their ordinals, so the lists are
            // rebuilt when the chosen value changes.
            boolean filterChanged = queryChanged | composer.f(filter.ordinal());
            DocumentContext layout = this.layout;
            boolean itemsInvalid = filterChanged | composer.f(layout.ordinal());
            Object sortedItems = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            // A cached list is rebuilt when any key changed or its slot still holds the empty
            // marker.
            if (itemsInvalid || sortedItems == empty) {
                sortedItems = HomeScreenKt.sortItems(HomeScreenKt.filterItems(items, query, filter), layout);
                composer.q0(sortedItems);
            }
            List sortedList = (List) sortedItems;
            List recents = this.recents;
            // Recents use the same four keys as the continue items, but are cached in their own
            // slot.
            boolean recentsInvalid = composer.h(recents) | composer.h(query) | composer.f(filter.ordinal()) | composer.f(layout.ordinal());
            Object sortedRecents = composer.T();
            if (recentsInvalid || sortedRecents == empty) {
                sortedRecents = HomeScreenKt.sortItems(HomeScreenKt.filterItems(recents, query, filter), layout);
                composer.q0(sortedRecents);
            }
            List recentList = (List) sortedRecents;
            Iterable videos = this.videos;
            boolean videosChanged = composer.h(videos) | composer.h(query) | composer.f(filter.ordinal());
            boolean videosInvalid = composer.f(layout.ordinal()) | videosChanged;
            Object sortedVideos = composer.T();
            if (videosInvalid || sortedVideos == empty) {
                ArrayList matching = new ArrayList<>();
                for (Object element : videos) {
                    VideoEntry video = (VideoEntry) element;
                    // Only the All and Video filters keep any videos; every other filter yields an
                    // empty list whatever the query.
                    if (vd.l_2.a2(new FileItem[]{FileItem.All, FileItem.Video}).contains(filter)
                            && te.n_2.x0(video.title, te.n_2.L1(query).toString(), true)) {
                        matching.add(element);
                    }
                }
                // Ordinals 0, 1 and 2 map to comparators 20, 19 and 21, so ordinal 1 sorts with
                // SortComparator(19). Any other ordinal throws.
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
                composer.q0(sortedVideos);
            }
            List videoList = (List) sortedVideos;
            Object[] saveInputs = new Object[1];
            boolean hideContinue = this.hideContinue;
            saveInputs[0] = hideContinue;
            boolean hideChanged = composer.i(hideContinue);
            Object stateFactory = composer.T();
            // hideContinueState is keyed on hideContinue, so a new value discards the held state.
            if (hideChanged || stateFactory == empty) {
                stateFactory = new ExportFormatProvider(3, hideContinue);
                composer.q0(stateFactory);
            }
            f1.d1_2 hideContinueState = (f1.d1_2) s1.k_2.d(saveInputs, (ke.a_2) stateFactory, composer, 0);
            Set favoriteIds = this.favoriteIds;
            List continueList;
            // Membership is tested on ItemTask.key, while the card ids below are built from
            // ItemTask.id.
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
                // The prefixes keep one item's cards distinct across sections: id 7 becomes
                // "continue-7", "fav-7" and "recent-7".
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
            boolean idsChanged = composer.h(allCardIds);
            Object cardStates = composer.T();
            // Any change in the id list rebuilds every entry with fresh state, not just the new
            // ones.
            if (idsChanged || cardStates == empty) {
                int capacity;
                // Capacity never drops below 16. A duplicate id keeps its first position and one
                // entry.
                LinkedHashMap map = new LinkedHashMap<>((capacity = vd.c0_2.S(vd.p_2.R(allCardIds, 10))) < 16 ? 16 : capacity);
                cardStates = map;
                int size = allCardIds.size();
                int index = 0;
                while (index < size) {
                    Object cardId = allCardIds.get(index);
                    index++;
                    map.put(cardId, new a2.x_2());
                }
                composer.q0(cardStates);
            }
            Map cardStateMap = (Map) cardStates;
            Object coroutineScope = composer.T();
            // Created once and then reused; no input re-keys it.
            if (coroutineScope == empty) {
                coroutineScope = f1.r_2.q(composer);
                composer.q0(coroutineScope);
            }
            we.x_2 scopeHandle = (we.x_2) coroutineScope;
            Object counter = composer.T();
            if (counter == empty) {
                // Starts at 0 and, like the coroutine scope, survives later recompositions.
                counter = f1.r_2.F(0);
                composer.q0(counter);
            }
            f1.d1_2 counterState = (f1.d1_2) counter;
            boolean contentEnabled = (Boolean) composer.l(ContentLocals.enabled);
            HomeState style = this.style;
            b0.d0_2 lazyListState = style.listState;
            q.d2_2 scrollState = style.scrollState;
            s1.d_2 stateHolder = s1.k_2.g(composer);
            boolean listsChanged = composer.h(items) | composer.h(recents) | composer.h(videos);
            boolean compact = this.compact;
            // Cards are keyed on the three lists, compact and favoriteIds only.
            boolean cardsInvalid = listsChanged | composer.i(compact) | composer.h(favoriteIds);
            Object cards = composer.T();
            if (cardsInvalid || cards == empty) {
                List cardList;
                if (compact) {
                    te.l_2 pattern = CompactItemRules.pattern;
                    le.k_2.g(recents, "recents");
                    le.k_2.g(videos, "videos");
                    cardList = se.p_2.f1(se.p_2.e1(se.p_2.d1(se.p_2.c1(se.p_2.Z0(se.p_2.Q0(se.p_2.c1(se.p_2.e1(vd.o_2.h0(items),
                            256), se.p_2.e1(vd.o_2.h0(recents), 256)), new SelectorLambda(29)), new CompactItemLambda(0)),
                            se.p_2.Z0(se.p_2.Q0(se.p_2.e1(vd.o_2.h0(videos), 256), new CompactItemLambda(1)), new CompactItemLambda(2))),
                            new SortComparator(18)), 10));
                } else {
                    // Outside compact mode only the continue items become cards; recents and
                    // videos are left out.
                    ArrayList wrapped = new ArrayList<>(vd.p_2.R(items, 10));
                    cardList = wrapped;
                    for (ItemTask item : (List<ItemTask>) items) {
                        wrapped.add(new HomeListItem(item));
                    }
                }
                // Both branches end in the same favorite-aware ordering.
                cards = vd.o_2.c1(cardList, new FavoriteComparator(2, favoriteIds));
                composer.q0(cards);
            }
            List orderedCards = (List) cards;
            p1.f_2 content = p1.k_2.d(-2096447080,
                    new HomeContentLambda(stateHolder, scrollState, header, contentEnabled, orderedCards, expanded, scopeHandle,
                    lazyListState, allCardIds, cardStateMap, onSelect, availableWidth, onSeeAllRecents, onSeeAllVideos,
                    onRetry, isLoading, onSeeAllFavorites, onClearHistory, onDismiss, onEdit, footer, counterState,
                    onItemClick, onFavoriteToggle, favoriteIds, itemRow, onRecentClick, onBack, actionHeight, actionRow,
                    onVideoClick, compact), composer);
            p1.f_2 innerContent = p1.k_2.d(241264589,
                    new HomeInnerContentLambda(lazyListState, hideContinueState, query, continueList, sortedList, videoList,
                    recentList, items, recents, cardStateMap, onSeeAllFavorites, onClearHistory, onDismiss, onEdit,
                    onRefresh, onPlay, onShare, onDelete, onRename, onItemClick, onFavoriteToggle, onVideoClick,
                    onRecentClick, actionRow, itemRow, footerRow, listState, grid, filter, layout, scopeHandle, expanded,
                    hideContinue, isLoading, collapsed), composer);
            // Expanded wins over collapsed; with both false the padded single box is used.
            if (expanded) {
                // Wide layout: side column next to the main list
                composer.f0(1318720323);
                y.m0_2 fillMax = y.q2_2.c;
                float horizontalPadding = 24;
                // The row gets 24 of horizontal padding and spacing, 8 at top and nothing at the
                // bottom.
                v1.r_2 rowModifier = y.a2_2.A(fillMax, horizontalPadding, 8, horizontalPadding, 0.0F, 8);
                y.m2_2 rowPolicy = y.l2_2.a(y.k_2.g(horizontalPadding), v1.b_2.p, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                f1.q1_2 rowLocals = composer.n();
                v1.r_2 rowMaterialized = o7.s_2.B(composer, rowModifier);
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                // All three layouts apply measure policy, locals, key hash and modifier in this
                // same order.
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
                // With weights 1.5 and 1.0, the side box gets 1.5 / 2.5 = 60% of the row width
                // left after spacing, and the main list gets 40%.
                float sideWeight = 1.5F;
                if (!(1.5F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                v1.r_2 sideModifier = y.c_2.l(new y.s1_2(1.5F > Float.MAX_VALUE ? Float.MAX_VALUE : sideWeight, true).B(y.q2_2.b));
                t2.x0 boxPolicy = y.r_2.d(topStart, false);
                int boxKeyHash = Long.hashCode(composer.T);
                f1.q1_2 boxLocals = composer.n();
                v1.r_2 boxMaterialized = o7.s_2.B(composer, sideModifier);
                composer.j0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }
                f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
                f1.r_2.R(composer, boxLocals, setLocals);
                ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.r_2.R(composer, boxMaterialized, setModifier);
                // The side box holds the content lambda; the main column holds the inner content.
                content.m(composer, contentChanged);
                composer.r(true);
                float mainWeight = 1.0F;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                innerContent.b(new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : mainWeight, true), composer, 48);
                composer.r(true);
                composer.r(false);
            } else if (collapsed) {
                composer.f0(1319046536);
                // Collapsed mode adds no padding or box around the inner content.
                innerContent.b(y.q2_2.c, composer, 54);
                composer.r(false);
            } else {
                composer.f0(1319107358);
                v1.r_2 fillModifier = y.c_2.l(y.q2_2.c);
                float padding = 16;
                // The narrow layout uses padding 16 instead of 24, with the same 8 at top.
                v1.r_2 paddedModifier = y.a2_2.A(fillModifier, padding, 8, padding, 0.0F, 8);
                t2.x0 boxPolicy = y.r_2.d(topStart, false);
                int keyHash = Long.hashCode(composer.T);
                f1.q1_2 locals = composer.n();
                v1.r_2 materialized = o7.s_2.B(composer, paddedModifier);
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }
                f1.r_2.R(composer, boxPolicy, v2.h_2.f);
                f1.r_2.R(composer, locals, v2.h_2.e);
                f1.r_2.R(composer, keyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                content.m(composer, contentChanged);
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
