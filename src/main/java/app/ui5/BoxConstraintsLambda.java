/*
 * Lays out a home screen inside a BoxWithConstraints, choosing a wide or compact arrangement from
 * the measured maximum width. invoke filters and sorts the items, recents and videos lists by the
 * current query, filter and sort order, and builds a combined home list. Each derived list is
 * cached in the composer's remembered slots and rebuilt only when one of its inputs changes. The
 * results, together with the stored callbacks and flags, feed a HomeOverview and a FileListContent
 * composable. These are then placed as a weighted row, a full-size file list, or a padded overview
 * box.
 */
package app.ui5;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import callbacks.SequenceLambda;
import database.ComposeOutlines;
import database.ItemKey;
import app.ledger.FileEntry;
import sorting.EntryComparator;

/**
 * Holds every value the content needs as final fields, so one instance captures a single
 * recomposition's inputs; invoke receives the box scope, the composer and the changed bits as
 * untyped Function3 arguments and casts them.
 */
public final class BoxConstraintsLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Raw file entries, read as FileEntry when the home list is built without recents.
     */
    public final List items;
    public final String query;
    public final FileFilter filter;
    public final SortOrder sortMode;
    /**
     * Recent entries, filtered and sorted like items, and merged into the home list only when
     * recentsEnabled is true.
     */
    public final List recents;
    /**
     * Video entries, cast to ItemKey and filtered by their name field.
     */
    public final List videos;
    public final boolean recentsEnabled;
    public final boolean showEmpty;
    public final kotlin.jvm.functions.Function1 header;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onPreview;
    public final kotlin.jvm.functions.Function0 onLoad;
    public final boolean isWide;
    public final kotlin.jvm.functions.Function0 onSelectAll;
    public final kotlin.jvm.functions.Function0 onTap;
    public final kotlin.jvm.functions.Function0 onOptions;
    public final kotlin.jvm.functions.Function0 onMore;
    public final kotlin.jvm.functions.Function1 onEach;
    public final kotlin.jvm.functions.Function1 onLast;
    /**
     * Keys of selected entries, passed unchanged to both the overview and the file list.
     */
    public final Set selectedKeys;
    public final kotlin.jvm.functions.Function2 onPick;
    public final kotlin.jvm.functions.Function1 onHover;
    public final kotlin.jvm.functions.Function0 onLeave;
    public final kotlin.jvm.functions.Function2 onResize;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final boolean showBanner;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final kotlin.jvm.functions.Function1 onShow;
    public final kotlin.jvm.functions.Function1 onHide;
    public final kotlin.jvm.functions.Function1 onClear;
    public final kotlin.jvm.functions.Function0 onDrag;
    /**
     * Passed through to FileListContent and not read here.
     */
    public final SearchState userTag;
    public final kotlin.jvm.functions.Function2 onDrop;

    /**
     * Only stores its arguments; all work happens in invoke, which runs on each composition of the
     * box.
     */
    public BoxConstraintsLambda(List items, String query, FileFilter filter, SortOrder sortMode, List recents,
            List videos, boolean recentsEnabled, boolean showEmpty, kotlin.jvm.functions.Function1 header, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onPreview,
            kotlin.jvm.functions.Function0 onLoad, boolean isWide, kotlin.jvm.functions.Function0 onSelectAll, kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function0 onOptions, kotlin.jvm.functions.Function0 onMore,
            kotlin.jvm.functions.Function1 onEach, kotlin.jvm.functions.Function1 onLast, Set selectedKeys, kotlin.jvm.functions.Function2 onPick, kotlin.jvm.functions.Function1 onHover, kotlin.jvm.functions.Function0 onLeave,
            kotlin.jvm.functions.Function2 onResize, kotlin.jvm.functions.Function1 onScroll, boolean showBanner, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function1 onShow, kotlin.jvm.functions.Function1 onHide,
            kotlin.jvm.functions.Function1 onClear, kotlin.jvm.functions.Function0 onDrag, SearchState userTag, kotlin.jvm.functions.Function2 onDrop) {
        this.items = items;
        this.query = query;
        this.filter = filter;
        this.sortMode = sortMode;
        this.recents = recents;
        this.videos = videos;
        this.recentsEnabled = recentsEnabled;
        this.showEmpty = showEmpty;
        this.header = header;
        this.onOpen = onOpen;
        this.onPreview = onPreview;
        this.onLoad = onLoad;
        this.isWide = isWide;
        this.onSelectAll = onSelectAll;
        this.onTap = onTap;
        this.onOptions = onOptions;
        this.onMore = onMore;
        this.onEach = onEach;
        this.onLast = onLast;
        this.selectedKeys = selectedKeys;
        this.onPick = onPick;
        this.onHover = onHover;
        this.onLeave = onLeave;
        this.onResize = onResize;
        this.onScroll = onScroll;
        this.showBanner = showBanner;
        this.onToggle = onToggle;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onClear = onClear;
        this.onDrag = onDrag;
        this.userTag = userTag;
        this.onDrop = onDrop;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Compose change bits: bit 0 forces execution, and bits 1 and 2 describe the scope
        // argument (2 means unchanged, 4 means changed).
        int dirty = (Integer) changedArg;
        androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
        ae.l_2.g(boxScope, "$this$BoxWithConstraints");
        // Boxed value 6 passed as the changed bits when the overview lambda is invoked below.
        Integer boxChangedBits = 6;
        // When the caller supplied no information about the scope, the composer is asked directly
        // and the answer is recorded as 4 (changed) or 2 (unchanged).
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(boxScope) ? 4 : 2;
        }
        // Skipping is possible only when the masked bits equal exactly 18, with bits 1 and 4 set
        // and bit 0 clear. For example, dirty 0 with an unchanged scope becomes 2, and 2 & 0x13 =
        // 2, so the body runs.
        boolean shouldRun = (dirty & 0x13) != 18;
        int forceBit = dirty & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRun, forceBit)) {
            // The same maximum width drives both the expanded check and the HomeOverview argument.
            // isExpanded uses an int cast of it, while the grid layout converts it through
            // ce.b_2.L.
            float maxWidth = y.BoxBridge.maxWidth(boxScope);
            boolean isExpanded = HomeScreenKt.isExpandedWidth((int) maxWidth);
            // Expanded widths get HomeGridLayout(0, 0), and compact widths get HomeGridLayout(16,
            // 8).
            HomeGridLayout homeGridLayout = HomeScreenKt.isExpandedWidth(ce.b_2.L(y.BoxBridge.maxWidth(boxScope)))
                    ? new HomeGridLayout(0, 0) : new HomeGridLayout(16, 8);
            List items = this.items;
            // The change flags are joined with | rather than ||, so every composer.changed call
            // runs on every pass. Each call reads and updates its own slot, and short-circuiting
            // would shift later slots.
            boolean itemsChanged = composer.changed(items);
            String query = this.query;
            boolean itemsQueryChanged = itemsChanged | composer.changed(query);
            FileFilter filter = this.filter;
            // Enums are compared by ordinal through the int overload of changed.
            boolean itemsFilterChanged = composer.changed(filter.ordinal()) | itemsQueryChanged;
            SortOrder sortMode = this.sortMode;
            boolean itemsKeysChanged = composer.changed(sortMode.ordinal()) | itemsFilterChanged;
            // Four remembered slots are read in a fixed order: sorted items, sorted recents,
            // sorted videos, then home items. Reordering them or making any conditional would make
            // them read one another's cached values.
            Object sortedItemsValue = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The list is recomputed when any key changed or when the slot still holds the
            // f1.m_2.a object; otherwise the cached list is reused.
            if (itemsKeysChanged || sortedItemsValue == empty) {
                sortedItemsValue = HomeScreenKt.sortEntries(HomeScreenKt.filterEntries(items, query, filter), sortMode);
                composer.updateRememberedValue(sortedItemsValue);
            }
            List sortedItems = (List) sortedItemsValue;
            List recents = this.recents;
            // Recents use the same query, filter and sort keys as items, but they have their own
            // slot and their own list key.
            boolean recentsKeysChanged = composer.changed(recents) | composer.changed(query) | composer.changed(filter.ordinal())
                    | composer.changed(sortMode.ordinal());
            Object sortedRecentsValue = composer.rememberedValue();
            if (recentsKeysChanged || sortedRecentsValue == empty) {
                sortedRecentsValue = HomeScreenKt.sortEntries(HomeScreenKt.filterEntries(recents, query, filter), sortMode);
                composer.updateRememberedValue(sortedRecentsValue);
            }
            List sortedRecents = (List) sortedRecentsValue;
            Iterable videos = this.videos;
            boolean videosKeysChanged = composer.changed(videos) | composer.changed(query) | composer.changed(filter.ordinal())
                    | composer.changed(sortMode.ordinal());
            Object sortedVideosValue = composer.rememberedValue();
            if (videosKeysChanged || sortedVideosValue == empty) {
                ArrayList filtered = new ArrayList<>();
                // A video is kept only when the current filter is All or Video and the ie.m_2.Y0
                // check of its name against the query passes. The filter test does not depend on
                // the video, so any other filter gives an empty list.
                for (Object element : videos) {
                    ItemKey video = (ItemKey) element;
                    if (ld.m_2.n1(new FileFilter[]{FileFilter.All, FileFilter.Video}).contains(filter)
                            && ie.m_2.Y0(video.name, ie.m_2.l2(query).toString(), true)) {
                        filtered.add(element);
                    }
                }
                // Sort order ordinals 0, 1 and 2 each choose a different EntryComparator. Any
                // other ordinal throws b3.e_2 instead of returning an unsorted list.
                sortedVideosValue = switch (sortMode.ordinal()) {
                    case 0 -> ld.o_2.J1(filtered, new EntryComparator(14));
                    case 1 -> ld.o_2.J1(filtered, new EntryComparator(13));
                    case 2 -> ld.o_2.J1(filtered, new EntryComparator(15));
                    default -> throw new b3.e_2(0);
                };
                composer.updateRememberedValue(sortedVideosValue);
            }
            List sortedVideos = (List) sortedVideosValue;
            // Scroll and grid state holders are obtained from the composer on every pass, and
            // listState and fling go only to the overview.
            androidx.compose.foundation.lazy.grid.LazyGridState gridState = b0.e0_2.a(composer);
            androidx.compose.foundation.ScrollState fling = q.o_2.r(composer);
            s1.c_2 listState = s1.j_2.g(composer);
            // The home list depends on the three source lists and recentsEnabled, but not on the
            // query, filter or sort order. It is built from the unfiltered inputs.
            boolean listsChanged = composer.changed(items) | composer.changed(recents) | composer.changed(videos);
            boolean recentsEnabled = this.recentsEnabled;
            boolean homeItemsKeysChanged = listsChanged | composer.changed(recentsEnabled);
            Object homeItemsValue = composer.rememberedValue();
            if (homeItemsKeysChanged || homeItemsValue == empty) {
                // With recents enabled, items, recents and videos are combined through chained
                // he.q_2 calls, using SequenceLambda steps and an EntryComparator(12) argument.
                if (recentsEnabled) {
                    kotlin.text.Regex regex = FileUriHelper.regex;
                    ae.l_2.g(recents, "recents");
                    ae.l_2.g(videos, "videos");
                    homeItemsValue = he.q_2.I0(he.q_2.H0(he.q_2.G0(he.q_2.F0(he.q_2.C0(he.q_2.u0(he.q_2.F0(
                            he.q_2.H0(ld.o_2.O0(items), 256), he.q_2.H0(ld.o_2.O0(recents), 256)),
                            new SequenceLambda(21)), new SequenceLambda(22)),
                            he.q_2.C0(he.q_2.u0(he.q_2.H0(ld.o_2.O0(videos), 256), new SequenceLambda(23)),
                                    new SequenceLambda(24))),
                            new EntryComparator(12)), 10));
                } else {
                    // Without recents, each FileEntry is wrapped in a FileItem in its original
                    // order, and videos and recents are ignored. The list is presized from
                    // ld.p_2.y0(items, 10).
                    ArrayList homeItems = new ArrayList<>(ld.p_2.y0(items, 10));
                    homeItemsValue = homeItems;
                    for (FileEntry entry : (List<FileEntry>) items) {
                        homeItems.add(new FileItem(entry));
                    }
                }
                composer.updateRememberedValue(homeItemsValue);
            }
            List homeItems = (List) homeItemsValue;
            // Both contents are wrapped once as keyed ComposableLambda values, so each branch
            // below can place them without rebuilding their argument lists.
            androidx.compose.runtime.internal.ComposableLambda overview = p1.l_2.d(-1107380535,
                    new HomeOverview(listState, fling, header, maxWidth, onOpen, onPreview, onLoad, isWide, isExpanded,
                            onSelectAll, onTap, onOptions, onMore, homeItems, onEach, onLast, selectedKeys, onPick,
                            onHover, onLeave, onResize, onScroll, recentsEnabled), composer);
            androidx.compose.runtime.internal.ComposableLambda fileList = p1.l_2.d(779717118,
                    new FileListContent(homeGridLayout, gridState, isExpanded, showBanner, onToggle, query, onShow,
                            filter, onHide, sortMode, onClear, sortedRecents, selectedKeys, onEach, onLast, onResize,
                            onScroll, isWide, onSelectAll, onTap, onOptions, onMore, sortedItems, sortedVideos, onDrag,
                            onPick, onHover, showEmpty, userTag, onDrop, items, recents), composer);
            // Each branch opens its own replace group with a distinct key. When the width class or
            // showEmpty changes, the previous branch's content is replaced rather than reused.
            if (isExpanded) {
                // Wide layout: a row with the overview box (weight 1.5) beside the file list (weight 1.0).
                composer.startReplaceGroup(1542117170);
                androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                float horizontalPadding = 24;
                // The row is padded 24 on the left and right and 8 on top. The spacing between its
                // children also uses the 24 value.
                androidx.compose.ui.Modifier rowModifier = y.x1_2.A(fillMaxSize, horizontalPadding, 8, horizontalPadding, 0.0F, 8);
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.h(horizontalPadding), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                v2.g_2 nodeConstructor = v2.h_2.b;
                // Node emission follows a fixed sequence: start a reusable node, create it on
                // first insertion or reuse the existing one, then set the measure policy,
                // composition locals and key hash, run init, and apply the modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.t_2.R(composer, rowMeasurePolicy, setMeasurePolicy);
                v2.f_2 setLocals = v2.h_2.e;
                f1.t_2.R(composer, rowLocals, setLocals);
                Integer rowKeyHashValue = rowKeyHash;
                v2.f_2 setKeyHash = v2.h_2.g;
                f1.t_2.R(composer, rowKeyHashValue, setKeyHash);
                v2.e_2 initNode = v2.h_2.h;
                f1.t_2.N(composer, initNode);
                v2.f_2 setModifier = v2.h_2.d;
                f1.t_2.R(composer, rowMaterialized, setModifier);
                float weight = 1.5F;
                // The weight guard is checked against a constant, so it passes. Weights above
                // Float.MAX_VALUE would be clamped on the next line.
                if (!(1.5F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // The overview box takes weight 1.5 against the file list's 1.0, so it receives
                // three fifths of the row's remaining width.
                androidx.compose.ui.Modifier boxModifier = y.c_2.l(new y.p1_2(1.5F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)
                        .B(y.n2_2.b));
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = y.r_2.d(contentAlignment, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, boxMeasurePolicy, setMeasurePolicy);
                f1.t_2.R(composer, boxLocals, setLocals);
                // Uses the same key-hash setter and init node that the row applies inline above.
                ComposeOutlines.setKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer, initNode);
                f1.t_2.R(composer, boxMaterialized, setModifier);
                overview.invoke(composer, boxChangedBits);
                // This endNode closes the overview box, and the second endNode after the file list
                // closes the row, so the two must stay paired with their startReusableNode calls.
                composer.endNode();
                float weight2 = 1.0F;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // The file list receives its weight modifier as an argument instead of being
                // wrapped in its own box, and is invoked with changed bits 48.
                fileList.invoke(new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight2, true), composer, 48);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (showEmpty) {
                composer.startReplaceGroup(1542443383);
                fileList.invoke(y.n2_2.c, composer, 54);
                composer.endReplaceGroup();
            } else {
                // Otherwise compact screens show only the overview, in a full-size box padded 16
                // on the left and right and 8 on top. The sorted lists and the file list lambda
                // are then built but not placed.
                composer.startReplaceGroup(1542504205);
                androidx.compose.ui.Modifier fullSize = y.c_2.l(y.n2_2.c);
                float horizontalPadding = 16;
                androidx.compose.ui.Modifier paddedModifier = y.x1_2.A(fullSize, horizontalPadding, 8, horizontalPadding, 0.0F, 8);
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = y.r_2.d(contentAlignment, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, paddedModifier);
                v2.g_2 nodeConstructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, boxMeasurePolicy, v2.h_2.f);
                f1.t_2.R(composer, boxLocals, v2.h_2.e);
                f1.t_2.R(composer, boxKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, boxMaterialized, v2.h_2.d);
                overview.invoke(composer, boxChangedBits);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // When nothing relevant changed, the composer skips the whole group and reuses what
            // was emitted before.
            composer.skipToGroupEnd();
        }
        // Both the executed and the skipped path return kd.o_2.a.
        return kd.o_2.a;
    }
}
