/*
 * Packs the arguments of several different callbacks into one Function1, and the kind field
 * decides in invoke which body runs. Each constructor stores its arguments in the same untyped
 * Object fields. Invoke casts them back to the types that constructor took, so what a field means
 * depends on which constructor built the instance. Kinds 0 to 2 pass the stored maps, lists and
 * context to Producer.produce with the depth raised by one. The other kind uses depth as a page
 * count and fills a LazyVerticalGrid receiver with PageThumbnailItem content built from the stored
 * Compose state.
 */
package app.rtf;

import app.viewer.LambdaDispatcher5;
import app.viewer.PageThumbnailItem;
import app.viewer.PdfHandle;
import app.viewer.RowAccessor;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import java.util.Map;

public final class LazyGridLambda implements kotlin.jvm.functions.Function1 {

    /**
     * Picks the branch of invoke. The first constructor fixes it at 3 and the second takes it from
     * its caller, so any value other than 0, 1 or 2 reaches the default branch, which expects the
     * first constructor's field types.
     */
    public final int kind;
    /**
     * These fields hold different types depending on the constructor: items is a PdfHandle from
     * the first constructor but a Map from the second, so every cast in invoke must match the
     * constructor that set the field.
     */
    public final Object state;
    public final Object group;
    public final Object context;
    public final Object items;
    public final Object rows;
    public final Object columns;
    public final Object values;
    public final Object options;
    public final boolean enabled;
    /**
     * Serves as a nesting depth in kinds 0 to 2, where it is passed on as depth + 1, and as the
     * page count in the default branch.
     */
    public final int depth;

    /**
     * Builds the grid variant. Kind is set to 3, so invoke always takes its default branch for
     * instances made here.
     */
    public LazyGridLambda(int depth, SnapshotStateList state, androidx.compose.runtime.MutableState group, kotlin.jvm.functions.Function1 context, PdfHandle items, androidx.compose.runtime.MutableState rows, androidx.compose.runtime.MutableState columns, androidx.compose.foundation.lazy.grid.LazyGridState values, boolean enabled, SnapshotStateList options) {
        kind = 3;
        this.depth = depth;
        this.state = state;
        this.group = group;
        this.context = context;
        this.items = items;
        this.rows = rows;
        this.columns = columns;
        this.values = values;
        this.enabled = enabled;
        this.options = options;
    }

    /**
     * Builds the Producer variant. The caller's kind chooses the branch, and only 0, 1 or 2 match
     * the types stored by this constructor.
     */
    public LazyGridLambda(int depth, DeferredItem state, Producer group, Map context, List rows, List columns, Map items, List values, ShapeContext options, boolean enabled, int kind) {
        this.kind = kind;
        this.depth = depth;
        this.state = state;
        this.group = group;
        this.context = context;
        this.rows = rows;
        this.columns = columns;
        this.items = items;
        this.values = values;
        this.options = options;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Cases 0, 1 and 2 run identical steps, so a change to one must be copied to the other
            // two to keep them alike.
            case 0: {
                DeferredItem deferredItem = (DeferredItem) state;
                Producer producer = (Producer) group;
                Map contextMap = (Map) context;
                List rowList = (List) rows;
                List columnList = (List) columns;
                Map itemMap = (Map) items;
                List valueList = (List) values;
                ShapeContext shapeContext = (ShapeContext) options;
                DraftHelpers it = (DraftHelpers) obj;
                le.k_2.g(it, "it");
                // Each nested call goes one level deeper: an instance built with depth 2 passes 3
                // to produce.
                int nextDepth = depth + 1;
                // Arguments follow produce's parameter order, not field order: enabled and the
                // incoming argument come after the shape context, then the new depth, with the
                // deferred item last.
                return Producer.produce(producer, contextMap, rowList, columnList, itemMap, valueList, shapeContext, enabled, it, nextDepth, deferredItem);
            }
            case 1: {
                DeferredItem deferredItem = (DeferredItem) state;
                Producer producer = (Producer) group;
                Map contextMap = (Map) context;
                List rowList = (List) rows;
                List columnList = (List) columns;
                Map itemMap = (Map) items;
                List valueList = (List) values;
                ShapeContext shapeContext = (ShapeContext) options;
                DraftHelpers it = (DraftHelpers) obj;
                le.k_2.g(it, "it");
                int nextDepth = depth + 1;
                return Producer.produce(producer, contextMap, rowList, columnList, itemMap, valueList, shapeContext, enabled, it, nextDepth, deferredItem);
            }
            case 2: {
                DeferredItem deferredItem = (DeferredItem) state;
                Producer producer = (Producer) group;
                Map contextMap = (Map) context;
                List rowList = (List) rows;
                List columnList = (List) columns;
                Map itemMap = (Map) items;
                List valueList = (List) values;
                ShapeContext shapeContext = (ShapeContext) options;
                DraftHelpers it = (DraftHelpers) obj;
                le.k_2.g(it, "it");
                int nextDepth = depth + 1;
                return Producer.produce(producer, contextMap, rowList, columnList, itemMap, valueList, shapeContext, enabled, it, nextDepth, deferredItem);
            }
            default: {
                SnapshotStateList itemList = (SnapshotStateList) state;
                androidx.compose.runtime.MutableState groupState = (androidx.compose.runtime.MutableState) group;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) context;
                PdfHandle handle = (PdfHandle) items;
                androidx.compose.runtime.MutableState rowState = (androidx.compose.runtime.MutableState) rows;
                androidx.compose.runtime.MutableState columnState = (androidx.compose.runtime.MutableState) columns;
                androidx.compose.foundation.lazy.grid.LazyGridState gridState = (androidx.compose.foundation.lazy.grid.LazyGridState) values;
                SnapshotStateList optionList = (SnapshotStateList) options;
                b0.k_2 lazyVerticalGrid = (b0.k_2) obj;
                le.k_2.g(lazyVerticalGrid, "$this$LazyVerticalGrid");
                // Here depth is the page count, so an instance built with depth 5 gives count 5,
                // and that same count is also handed to PageThumbnailItem.
                int count = depth;
                List pages = vd.o_2.p1(o7.t_2.O(0, count));
                LambdaDispatcher5 key = new LambdaDispatcher5(28);
                // The entry count given to the grid comes from the size of pages, the same list
                // that both RowAccessor instances and the item content receive.
                int size = pages.size();
                RowAccessor lambdaDispatcher2 = new RowAccessor(key, pages);
                RowAccessor lambdaDispatcher = new RowAccessor(pages, 17);
                // The captured lists, states, callback and PdfHandle are passed on unchanged to
                // the item content.
                PageThumbnailItem itemContent = new PageThumbnailItem(pages, itemList, groupState, count, callback, handle, rowState, columnState, gridState, enabled, optionList);
                lazyVerticalGrid.r(size, lambdaDispatcher2, null, lambdaDispatcher, p1.ComposableLambdas.of(itemContent, true, -1117249557));
                // Unlike kinds 0 to 2, this branch returns no produced value, only ud.o_2.a.
                return ud.o_2.a;
            }
        }
    }
}
