/*
 * Fills a LazyColumn for the spreadsheet table view: an entry built from StickyHeaderContent2,
 * then one item per element of tables, each rendered by ItemListContent. The instance only carries
 * values, state holders and callbacks captured by its caller. invoke splits them between the
 * header, which takes a subset, and the row content, which takes most of them. The same
 * MutableState, MutableIntState and ScrollState objects go to both, so a write made on one side is
 * visible to the other on its next read.
 */
package app.viewer4;

import android.content.Context;
import app.docx.AdvanceTable;
import app.docx.PptxCanvasLabels;
import java.util.List;
import java.util.Map;
import app.ui4.ListGetAction;

/**
 * Every field is final and set once by the constructor, and nothing here reassigns them. Changes
 * therefore travel only through the state holders the fields reference.
 */
public final class TableListContent implements kotlin.jvm.functions.Function1 {
    /**
     * This list sets the row count. It is also given to the header and, twice, to ItemListContent.
     */
    public final List tables;
    public final kotlin.ranges.IntRange header;
    public final List rows;
    /**
     * Holds a ScrollState that is given to both the header and every row.
     */
    public final androidx.compose.foundation.ScrollState listState;
    public final long minHeight;
    public final long maxHeight;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState filter;
    public final long padding;
    public final int columnCount;
    public final int rowCount;
    public final int spacing;
    public final androidx.compose.runtime.MutableIntState weights;
    public final s3.c_2 onClick;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds a LazyListState, and only the header receives it.
     */
    public final androidx.compose.foundation.lazy.LazyListState theme;
    public final SheetModel viewModel;
    /**
     * A snapshot map that only the row content receives.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap callbacks;
    public final s3.c_2 footer;
    public final boolean expanded;
    public final String title;
    public final SearchMatch details;
    public final long startOffset;
    public final long endOffset;
    public final float fraction;
    public final int maxLines;
    public final float scale;
    public final kotlin.jvm.functions.Function2 modifier;
    public final androidx.compose.runtime.MutableState focus;
    public final androidx.compose.runtime.MutableState hover;
    public final boolean visible;
    public final Context context;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState sheetState;
    public final androidx.compose.runtime.MutableState pressState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState refreshState;
    public final androidx.compose.runtime.MutableIntState colors;
    public final AdvanceTable shape;
    public final Map cache;
    public final PptxCanvasLabels listener;

    /**
     * Parameters map one-to-one, in order, onto the fields. No argument is checked or copied, so
     * the caller's list and map objects are shared as they are.
     */
    public TableListContent(List list, kotlin.ranges.IntRange intRange2, List list2, androidx.compose.foundation.ScrollState flingBehavior, long j, long j2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, long j3, int i, int i2, int i3, androidx.compose.runtime.MutableIntState mutableIntState, s3.c_2 floatSource, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.LazyListState documentLoader, SheetModel sheetModel, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, s3.c_2 floatSource2, boolean z, String str, SearchMatch searchMatch, long j4, long j5, float f, int i4, float f2, kotlin.jvm.functions.Function2 twoArgFunction, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, boolean z2, Context context2, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableIntState mutableIntState2, AdvanceTable advanceTable, Map map, PptxCanvasLabels pptxCanvasLabels) {
        this.tables = list;
        this.header = intRange2;
        this.rows = list2;
        this.listState = flingBehavior;
        this.minHeight = j;
        this.maxHeight = j2;
        this.scrollState = mutableState;
        this.selection = mutableState2;
        this.filter = mutableState3;
        this.padding = j3;
        this.columnCount = i;
        this.rowCount = i2;
        this.spacing = i3;
        this.weights = mutableIntState;
        this.onClick = floatSource;
        this.scope = coroutineScope;
        this.theme = documentLoader;
        this.viewModel = sheetModel;
        this.callbacks = pendingEdits;
        this.footer = floatSource2;
        this.expanded = z;
        this.title = str;
        this.details = searchMatch;
        this.startOffset = j4;
        this.endOffset = j5;
        this.fraction = f;
        this.maxLines = i4;
        this.scale = f2;
        this.modifier = twoArgFunction;
        this.focus = mutableState4;
        this.hover = mutableState5;
        this.visible = z2;
        this.context = context2;
        this.dialogState = mutableState6;
        this.menuState = mutableState7;
        this.sheetState = mutableState8;
        this.pressState = mutableState9;
        this.loadingState = mutableState10;
        this.refreshState = mutableState11;
        this.colors = mutableIntState2;
        this.shape = advanceTable;
        this.cache = map;
        this.listener = pptxCanvasLabels;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope composeBuilder = (androidx.compose.foundation.lazy.LazyListScope) obj;
        ae.l_2.g(composeBuilder, "$this$LazyColumn");
        List list = this.tables;
        // The header gets the range, rows, scroll and height values, the three MutableState
        // fields, padding, the list, the counts, spacing, weights, onClick, scope and theme. It
        // gets none of the row-only fields such as viewModel or callbacks.
        StickyHeaderContent2 p = new StickyHeaderContent2(this.header, this.rows, this.listState, this.minHeight, this.maxHeight, this.scrollState, this.selection, this.filter, this.padding, list, this.columnCount, this.rowCount, this.spacing, this.weights, this.onClick, this.scope, this.theme);
        // The wrapped header lambda is passed with the scope to a0.l_2.t, and this call is issued
        // before the items call.
        a0.l_2.t(composeBuilder, p1.ComposableLambdas.of(p, true, -1001518881));
        // The item count is read once here, so a later change in the list's size shows only after
        // invoke runs again. An empty list gives items a count of zero, and no rows are added.
        int size = list.size();
        // Used as the contentType function of items. With a null key, rows are identified by
        // position.
        ListGetAction composableLambda = new ListGetAction(list, 24);
        // Each row receives list and this.tables, which are the same object, plus every state
        // holder and callback it uses. The row index comes from items, not from this constructor.
        ItemListContent composableLambda2 = new ItemListContent(list, this.viewModel, this.callbacks, this.footer, this.header, this.rows, this.listState, this.minHeight, this.maxHeight, this.expanded, this.title, this.details, this.startOffset, this.endOffset, this.fraction, this.maxLines, this.scale, this.modifier, this.scrollState, this.selection, this.filter, this.focus, this.hover, this.visible, this.tables, this.columnCount, this.context, this.dialogState, this.menuState, this.sheetState, this.pressState, this.loadingState, this.refreshState, this.colors, this.shape, this.rowCount, this.cache, this.listener);
        composeBuilder.items(size, null, composableLambda, p1.ComposableLambdas.of(composableLambda2, true, 2039820996));
        return kd.o_2.a;
    }
}
