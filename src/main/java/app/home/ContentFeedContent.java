/*
 * Composable content that filters the feed items against the recent list and passes everything on
 * to HomeScreenKt.HomeContent. The filtered list is remembered in the composer slot. It is rebuilt
 * only when the recent list, the item list or the continuable keys change. Two slot lambdas are
 * built from the content-enabled flag and the content. A remembered callback clears the shared
 * selected-entry state. All other captured callbacks and values pass through unchanged.
 */
package app.home;

import app.data.RecentEntry;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import postscript.JpxBoxParser;
import androidx.compose.runtime.Composer;
import runtime.Composers;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds every argument HomeContent needs, so the composable can run again with the same inputs.
 */
public final class ContentFeedContent implements Function2 {
    public final List $recentItems;
    public final List $items;
    public final Set $continuableKeys;
    public final boolean $showHeader;
    public final boolean $showEmpty;
    public final HomeState $filterState;
    public final boolean $compact;
    /**
     * Shared with the remembered callback below, which sets it to null; passing a different state
     * object rebuilds that callback.
     */
    public final MutableState $selectedState;
    public final Function1 $itemKey;
    public final Function0 $onRefresh;
    public final Function0 $onLoadMore;
    public final Function0 $onRetry;
    public final Function1 $sections;
    public final List $sectionItems;
    public final Function2 $header;
    public final Function1 $onSort;
    public final Function1 $onFilter;
    public final Function0 $onDismiss;
    public final boolean $isSelectionMode;
    public final Function1 $emptyContent;
    public final String $query;
    public final Function1 $onSearchChange;
    public final Function2 $footer;
    public final Function1 $onSelect;
    public final FileItem $settings;
    public final Function1 $onMenu;
    public final DocumentContext $banner;
    public final Function1 $onBanner;
    public final boolean $showBanner;
    public final Function0 $onOpen;
    public final Function0 $onClose;
    public final Function0 $onShare;
    public final Function0 $onDelete;
    public final BadgeSpec $badge;
    public final Function2 $menu;
    public final Function0 $onItemClick;
    public final boolean $contentEnabled;
    public final ComposableLambda $content;

    public ContentFeedContent(List recentItems, List items, Set continuableKeys, boolean showHeader, boolean showEmpty, HomeState filterState, boolean compact, MutableState selectedState, Function1 itemKey, Function0 onRefresh, Function0 onLoadMore, Function0 onRetry, Function1 sections, List sectionItems, Function2 header, Function1 onSort, Function1 onFilter, Function0 onDismiss, boolean isSelectionMode, Function1 emptyContent, String query, Function1 onSearchChange, Function2 footer, Function1 onSelect, FileItem settings, Function1 onMenu, DocumentContext banner, Function1 onBanner, boolean showBanner, Function0 onOpen, Function0 onClose, Function0 onShare, Function0 onDelete, BadgeSpec badge, Function2 menu, Function0 onItemClick, boolean contentEnabled, ComposableLambda content) {
        this.$recentItems = recentItems;
        this.$items = items;
        this.$continuableKeys = continuableKeys;
        this.$showHeader = showHeader;
        this.$showEmpty = showEmpty;
        this.$filterState = filterState;
        this.$compact = compact;
        this.$selectedState = selectedState;
        this.$itemKey = itemKey;
        this.$onRefresh = onRefresh;
        this.$onLoadMore = onLoadMore;
        this.$onRetry = onRetry;
        this.$sections = sections;
        this.$sectionItems = sectionItems;
        this.$header = header;
        this.$onSort = onSort;
        this.$onFilter = onFilter;
        this.$onDismiss = onDismiss;
        this.$isSelectionMode = isSelectionMode;
        this.$emptyContent = emptyContent;
        this.$query = query;
        this.$onSearchChange = onSearchChange;
        this.$footer = footer;
        this.$onSelect = onSelect;
        this.$settings = settings;
        this.$onMenu = onMenu;
        this.$banner = banner;
        this.$onBanner = onBanner;
        this.$showBanner = showBanner;
        this.$onOpen = onOpen;
        this.$onClose = onClose;
        this.$onShare = onShare;
        this.$onDelete = onDelete;
        this.$badge = badge;
        this.$menu = menu;
        this.$onItemClick = onItemClick;
        this.$contentEnabled = contentEnabled;
        this.$content = content;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i9) {
        // Runs the body unless the change flags show nothing changed and skipping is allowed; in
        // that case the group is skipped.
        if (composer.shouldExecute((i9 & 3) != 2, i9 & 1)) {
            List list = this.$recentItems;
            // The three change checks are OR-ed, so a change to any one of the lists or the set
            // throws away the remembered result.
            boolean h2 = composer.changed(list);
            Iterable list2 = this.$items;
            boolean h3 = h2 | composer.changed(list2);
            Set set = this.$continuableKeys;
            boolean h5 = h3 | composer.changed(set);
            Object objT02 = composer.rememberedValue();
            // Drop entries already shown in the recent list, unless they can be continued
            if (h5 || objT02 == Composers.EMPTY) {
                Intrinsics.checkNotNullParameter(set, "continuable");
                // Builds two lookup sets from the recent list: its source URIs and its content
                // keys from JpxBoxParser.contentKey. Both lists are presized from the recent
                // list's size.
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((RecentEntry) it.next()).sourceUri);
                }
                Set setT1 = CollectionUtils.toSet(arrayList);
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(JpxBoxParser.contentKey((RecentEntry) it2.next()));
                }
                Set setT12 = CollectionUtils.toSet(arrayList2);
                ArrayList arrayList3 = new ArrayList();
                for (Object item : list2) {
                    RecentEntry recentEntry = (RecentEntry) item;
                    // An item survives only if its URI is not among the recent URIs and either its
                    // content key is new or its URI is continuable. For example, suppose the
                    // recent list holds URI a with key K. Item a is dropped. Item b with key K
                    // stays only if b is in continuableKeys. Item c with key L stays.
                    if (!setT1.contains(recentEntry.sourceUri) && (!setT12.contains(JpxBoxParser.contentKey(recentEntry)) || set.contains(recentEntry.sourceUri))) {
                        arrayList3.add(item);
                    }
                }
                // The result is stored, so later compositions with the same inputs reuse it
                // instead of filtering again; a remembered Composers.EMPTY means nothing was
                // stored yet.
                composer.updateRememberedValue(arrayList3);
                objT02 = arrayList3;
            }
            final List list4 = (List) objT02;
            // Both slots wrap the same flag and content but use different ConditionalSlot variant
            // numbers and separate keys, so each keeps its own remembered lambda.
            ComposableLambda composableLambdaRememberKeyedState = ComposeUtils.rememberKeyedState(353694564, new ConditionalSlot(this.$contentEnabled, this.$content, 7), composer);
            ComposableLambda composableLambdaRememberKeyedState2 = ComposeUtils.rememberKeyedState(287157861, new ConditionalSlot(this.$contentEnabled, this.$content, 8), composer);
            final MutableState mutableState = this.$selectedState;
            boolean zG = composer.changed(mutableState);
            Object objT03 = composer.rememberedValue();
            // The clearing callback is rebuilt only when the state object changes, so HomeContent
            // receives the same lambda across recompositions.
            if (zG || objT03 == Composers.EMPTY) {
                objT03 = new Function0() {
                    @Override
                    public final Object invoke() {
                        ContentFeedContent.clearSelectedState(mutableState);
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(objT03);
            }
            // HomeContent receives both the full recent list and the filtered list, and
            // continuableKeys is passed on as well.
            HomeScreenKt.HomeContent(this.$showHeader, this.$showEmpty, composableLambdaRememberKeyedState, composableLambdaRememberKeyedState2, this.$filterState, this.$compact, (Function0) objT03, this.$recentItems, list4, this.$itemKey, this.$onRefresh, this.$onLoadMore, this.$onRetry, this.$sections, this.$sectionItems, this.$header, this.$onSort, this.$continuableKeys, this.$onFilter, this.$onDismiss, this.$isSelectionMode, this.$emptyContent, this.$query, this.$onSearchChange, this.$footer, this.$onSelect, this.$settings, this.$onMenu, this.$banner, this.$onBanner, this.$showBanner, this.$onOpen, this.$onClose, this.$onShare, this.$onDelete, this.$badge, this.$menu, this.$onItemClick, composer, 27648);
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Sets the selected entry to null; the remembered callback calls this to dismiss the
     * selection.
     */
    private static final kotlin.Unit clearSelectedState(MutableState mutableState) {
        mutableState.setValue(null);
        return Unit.INSTANCE;
    }
}
