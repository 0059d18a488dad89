/*
 * Fills a lazy column scope with two kinds of entries built from one large set of captured values.
 * invoke first wraps a GroupedGridItem, built from every field except items, as a single entry
 * through GroupBuilder.item. It then wraps an ItemListRenderer, built from items and a subset of
 * the fields, as items.size() further entries through GroupBuilder.items. Each field is final and
 * set once in the constructor, so every call of invoke passes the same objects to both builders,
 * and state holders such as the MutableState, MutableIntState and SnapshotStateList fields are
 * shared by the two kinds of entry rather than copied.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.GroupBuilder;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.viewer4.ColumnWindow;
import document.render.LabelState;
import document.render.SearchMatchCell;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom.ObjectRef;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import xlsx.PreviewResult;
import xlsx.XlsxSheet;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Takes the column scope as its single argument and returns Unit; it adds entries to that scope
 * and does not draw anything itself.
 */
public final class LazyListContent2
implements Function1 {
    /**
     * The only field GroupedGridItem does not receive; its size at call time sets how many row
     * entries invoke adds.
     */
    public final List items;
    public final int columnCount;
    /**
     * columnCount, headerState, lazyState, headers, itemList, density, scope, counterState and
     * selectedKeys reach only GroupedGridItem; ItemListRenderer gets none of them.
     */
    public final MutableIntState headerState;
    public final MutableState lazyState;
    public final int spacingDp;
    public final List rowItems;
    public final int lineCount;
    public final ColumnWindow scrollSpec;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final long startSpacing;
    public final long endSpacing;
    public final LabelState label;
    public final MutableState focusState;
    public final MutableIntState offsetState;
    /**
     * spanCount and offsetState go to both builders, but as the last two ItemListRenderer
     * arguments, not in their position in this class.
     */
    public final int spanCount;
    public final MutableState checkedFlag;
    public final List headers;
    public final int maxLines;
    public final SnapshotStateList itemList;
    public final Density density;
    public final List stickyKeys;
    public final CoroutineScope scope;
    public final LazyListState counterState;
    public final Set selectedKeys;
    public final XlsxSheet sheet;
    public final Map itemsByKey;
    public final PreviewResult previewResult;
    public final boolean reverseLayout;
    public final String tag;
    public final SearchMatchCell matchCell;
    public final long startPadding;
    public final long endPadding;
    public final float weight;
    public final Function3 headerRenderer;
    public final Function3 itemRenderer;
    public final boolean multiSelect;
    public final MutableState pressedState;
    public final MutableState hoverState;
    public final MutableState selectionState;
    public final MutableState checkedState;
    public final MutableState contentStyle;
    public final SnapshotStateList listState;
    public final MutableIntState activeIndex;
    public final Locale locale;
    public final FocusRequester cellClickCallback;
    public final MutableState expandedState;
    /**
     * The same colorScheme and measurePolicy references go to both builders, so the single entry
     * and every row entry work with one shared instance of each.
     */
    public final ObjectRef colorScheme;
    public final EditTargetState editTarget;
    public final ComposableLambda headerContent;
    public final ObjectRef measurePolicy;

    /**
     * Stores each argument unchanged; the parameter order here matches the field order, which is
     * also the order GroupedGridItem expects after columnCount.
     */
    public LazyListContent2(List items, int columnCount, MutableIntState headerState, MutableState lazyState, int spacingDp, List rowItems, int lineCount, ColumnWindow scrollSpec, androidx.compose.foundation.ScrollState scrollState, long startSpacing, long endSpacing, LabelState label, MutableState focusState, MutableIntState offsetState, int spanCount, MutableState checkedFlag, List headers, int maxLines, SnapshotStateList itemList, Density density, List stickyKeys, CoroutineScope scope, LazyListState counterState, Set selectedKeys, XlsxSheet sheet, Map itemsByKey, PreviewResult previewResult, boolean reverseLayout, String tag, SearchMatchCell matchCell, long startPadding, long endPadding, float weight, Function3 headerRenderer, Function3 itemRenderer, boolean multiSelect, MutableState pressedState, MutableState hoverState, MutableState selectionState, MutableState checkedState, MutableState contentStyle, SnapshotStateList listState, MutableIntState activeIndex, Locale locale, FocusRequester cellClickCallback, MutableState expandedState, ObjectRef colorScheme, EditTargetState editTarget, ComposableLambda headerContent, ObjectRef measurePolicy) {
        this.items = items;
        this.columnCount = columnCount;
        this.headerState = headerState;
        this.lazyState = lazyState;
        this.spacingDp = spacingDp;
        this.rowItems = rowItems;
        this.lineCount = lineCount;
        this.scrollSpec = scrollSpec;
        this.scrollState = scrollState;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.label = label;
        this.focusState = focusState;
        this.offsetState = offsetState;
        this.spanCount = spanCount;
        this.checkedFlag = checkedFlag;
        this.headers = headers;
        this.maxLines = maxLines;
        this.itemList = itemList;
        this.density = density;
        this.stickyKeys = stickyKeys;
        this.scope = scope;
        this.counterState = counterState;
        this.selectedKeys = selectedKeys;
        this.sheet = sheet;
        this.itemsByKey = itemsByKey;
        this.previewResult = previewResult;
        this.reverseLayout = reverseLayout;
        this.tag = tag;
        this.matchCell = matchCell;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.weight = weight;
        this.headerRenderer = headerRenderer;
        this.itemRenderer = itemRenderer;
        this.multiSelect = multiSelect;
        this.pressedState = pressedState;
        this.hoverState = hoverState;
        this.selectionState = selectionState;
        this.checkedState = checkedState;
        this.contentStyle = contentStyle;
        this.listState = listState;
        this.activeIndex = activeIndex;
        this.locale = locale;
        this.cellClickCallback = cellClickCallback;
        this.expandedState = expandedState;
        this.colorScheme = colorScheme;
        this.editTarget = editTarget;
        this.headerContent = headerContent;
        this.measurePolicy = measurePolicy;
    }

    /**
     * Order matters: the GroupedGridItem entry is registered before the row entries, so it comes
     * ahead of them in the scope's sequence of entries.
     */
    @Override
    public final Object invoke(Object scopeArg) {
        GroupBuilder lazyColumnScope = (GroupBuilder)scopeArg;
        Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
        // Arguments follow this class's field order with items left out; adding a field means
        // changing this call, the constructor and GroupedGridItem together.
        GroupedGridItem headerCell = new GroupedGridItem(this.columnCount, this.headerState, this.lazyState, this.spacingDp, this.rowItems, this.lineCount, this.scrollSpec, this.scrollState, this.startSpacing, this.endSpacing, this.label, this.focusState, this.offsetState, this.spanCount, this.checkedFlag, this.headers, this.maxLines, this.itemList, this.density, this.stickyKeys, this.scope, this.counterState, this.selectedKeys, this.sheet, this.itemsByKey, this.previewResult, this.reverseLayout, this.tag, this.matchCell, this.startPadding, this.endPadding, this.weight, this.headerRenderer, this.itemRenderer, this.multiSelect, this.pressedState, this.hoverState, this.selectionState, this.checkedState, this.contentStyle, this.listState, this.activeIndex, this.locale, this.cellClickCallback, this.expandedState, this.colorScheme, this.editTarget, this.headerContent, this.measurePolicy);
        // A single entry, registered once per invoke regardless of how many rows items holds, so
        // an empty items list still produces this entry.
        GroupBuilder.item(lazyColumnScope, p1.ComposableLambdas.of(headerCell, true, 2146423955));
        List list = this.items;
        // The count is read once here and passed as an int, so a later change to the list's length
        // does not alter the count registered by this call.
        int size = list.size();
        // The argument order differs from the field order (for example label comes after
        // endPadding and spanCount last), so mismatched types must be checked when editing this
        // call.
        ItemListRenderer rowRenderer = new ItemListRenderer(list, this.sheet, this.itemsByKey, this.previewResult, this.spacingDp, this.rowItems, this.lineCount, this.scrollSpec, this.scrollState, this.startSpacing, this.endSpacing, this.reverseLayout, this.tag, this.matchCell, this.startPadding, this.endPadding, this.label, this.weight, this.maxLines, this.headerRenderer, this.itemRenderer, this.multiSelect, this.focusState, this.stickyKeys, this.pressedState, this.hoverState, this.checkedFlag, this.selectionState, this.checkedState, this.contentStyle, this.listState, this.activeIndex, this.locale, this.expandedState, this.colorScheme, this.editTarget, this.cellClickCallback, this.headerContent, this.measurePolicy, this.spanCount, this.offsetState);
        // Registers size row entries with a null second argument; with size 0 no row entries are
        // added and only the single entry above remains.
        GroupBuilder.items(lazyColumnScope, size, null, p1.ComposableLambdas.of(rowRenderer, true, -340104074), 6);
        // The return value carries nothing; all effects are the entries added to the scope passed
        // in.
        return Unit.INSTANCE;
    }
}
