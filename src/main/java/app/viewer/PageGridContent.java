/*
 * Fills a lazy list in one of two layouts, chosen by the variant field that each constructor sets.
 * Variant 0 adds one item per page, rendered by ItemsRenderer. Variant 1 groups browse entries
 * into rows of a fixed column count, rendered by BrowseEntriesItems, and adds a footer when the
 * browse result is truncated. Both variants reuse the same nine fields with different contents, so
 * each branch casts them back to the types its constructor stored.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.async.GroupBuilder;
import app.browse.BrowseEntriesItems;
import app.browse.BrowseScreenKt;
import app.browse.BrowseState;
import app.browse.ReadyResult;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class PageGridContent implements Function1 {
    /**
     * Only the constructors set this, to 0 or 1, and 1 reaches the default branch.
     */
    public final int variant;
    public final List items;
    public final int columns;
    /**
     * What these Object fields hold depends on the variant. For example, scrollState is a
     * ScrollState in variant 0 but the set of selected ids in variant 1, and resumePage is a
     * MutableIntState or a Function3.
     */
    public final Object scrollState;
    public final Object scaleState;
    public final Object navigation;
    public final Object pageIndices;
    public final Object pageWidth;
    public final Object resumePage;

    /**
     * Stores the page list along with the scroll, scale, navigation, page window, width and resume
     * states for the per-page layout.
     */
    public PageGridContent(
            List pagePositions,
            int columns,
            androidx.compose.foundation.ScrollState pageNumberColumnWidthDp,
            MutableIntState preciseScale,
            CompareChangeNavigation precisePageHeights,
            ArrayList windowPageIndices,
            MutableState pagePixelWidth,
            MutableIntState resumePage) {
        this.variant = 0;
        this.items = pagePositions;
        this.columns = columns;
        this.scrollState = pageNumberColumnWidthDp;
        this.scaleState = preciseScale;
        this.navigation = precisePageHeights;
        this.pageIndices = windowPageIndices;
        this.pageWidth = pagePixelWidth;
        this.resumePage = resumePage;
    }

    /**
     * Places the set into scrollState, the int into columns, the BrowseState into scaleState, the
     * Function3 into resumePage, the two Function1 values into navigation and pageIndices, and the
     * Function2 into pageWidth.
     */
    public PageGridContent(
            Set failedPageIndices,
            List visiblePageIndices,
            int isComicMode,
            BrowseState minScale,
            Function3 expandedDocument,
            Function1 pageNumberWidthDp,
            Function1 renderPage,
            Function2 freePagesOutsideWindow) {
        this.variant = 1;
        this.scrollState = failedPageIndices;
        this.items = visiblePageIndices;
        this.columns = isComicMode;
        this.scaleState = minScale;
        this.resumePage = expandedDocument;
        this.navigation = pageNumberWidthDp;
        this.pageIndices = renderPage;
        this.pageWidth = freePagesOutsideWindow;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (this.variant) {
            case 0: {
                GroupBuilder LazyColumn = (GroupBuilder) scopeArg;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                List pages = this.items;
                // One lazy item per page. An empty list adds a section with zero items, and the
                // null key leaves items keyed by position.
                int count = pages.size();
                ItemsRenderer itemsRenderer = new ItemsRenderer(
                        pages,
                        this.columns,
                        (androidx.compose.foundation.ScrollState) this.scrollState,
                        (MutableIntState) this.scaleState,
                        (CompareChangeNavigation) this.navigation,
                        (ArrayList) this.pageIndices,
                        (MutableState) this.pageWidth,
                        (MutableIntState) this.resumePage);
                // The renderer receives the states cast back to their variant 0 types and is
                // wrapped as a composable lambda for the section.
                GroupBuilder.addSection(
                        LazyColumn,
                        count,
                        null,
                        p1.ComposableLambdas.of(itemsRenderer, true, -865966805),
                        6);
                return Unit.INSTANCE;
            }
            default: {
                GroupBuilder LazyColumn2 = (GroupBuilder) scopeArg;
                Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                Set selectedIds = (Set) this.scrollState;
                BrowseState state = (BrowseState) this.scaleState;
                // Selection mode turns on as soon as one id is selected, and every row receives
                // the same flag.
                boolean selectMode = !selectedIds.isEmpty();
                List items = this.items;
                // Number of rows needed to lay the items out in the given number of columns.
                int rows = (items.size() + this.columns - 1) / this.columns;
                // With 10 items and 4 columns, rows = (10 + 3) / 4 = 3, the last row holding two
                // items. Zero items give zero rows, and columns must be above zero or the division
                // throws. ValueMapper3 receives the column count, 4 and the list to supply a key
                // for each row.
                ValueMapper3 fileKey = new ValueMapper3(this.columns, 4, items);
                // Each row is built from the column count and the full list, together with the
                // selection set, the mode flag and the stored callbacks.
                BrowseEntriesItems browseEntriesItems = new BrowseEntriesItems(
                        this.columns, items,
                        (Function3) this.resumePage, selectedIds, selectMode,
                        (Function1) this.navigation, (Function1) this.pageIndices, (Function2) this.pageWidth);
                GroupBuilder.addSection(
                        LazyColumn2,
                        rows,
                        fileKey,
                        p1.ComposableLambdas.of(browseEntriesItems, true, 1379567424),
                        4);
                // The footer is added after the rows only when the state, read as a ReadyResult,
                // reports truncation.
                if (((ReadyResult) state).truncated) {
                    GroupBuilder.addItem(
                            LazyColumn2, null, BrowseScreenKt.truncatedFooter, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
