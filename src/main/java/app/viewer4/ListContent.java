/*
 * Fills a LazyColumn for a table view: one header item followed by one item per row of
 * model.table.rows. The header lambda gets both bounds, the items and listState, while the row
 * lambda gets model, upperBound, listState and items but not lowerBound.
 */
package app.viewer4;

import app.billing.GeoAttributeTable;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.layout.ComposeBuilder;
import androidx.compose.foundation.ScrollState;
import app.util.Intrinsics;
import java.util.List;

public final class ListContent implements Function1 {
    public final GeoAttributeTable model;
    public final long upperBound;
    public final long lowerBound;
    public final ScrollState listState;
    public final List items;

    public ListContent(long lowerBound, long upperBound, GeoAttributeTable model, List items, ScrollState listState) {
        this.model = model;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.listState = listState;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ComposeBuilder composeBuilder = (ComposeBuilder) obj;
        // The receiver is the LazyColumn scope, and the null check rejects a missing builder
        // before any item is added.
        Intrinsics.checkNotNullParameter(composeBuilder, "$this$LazyColumn");
        ComposeBuilder.addItem(composeBuilder, p1.ComposableLambdas.of(new StickyHeaderContent(this.lowerBound, this.upperBound, this.model, this.items, this.listState), true, -987174063));
        // The row count is read on each invocation, so a three-row table yields three row items
        // after the header and an empty table yields only the header.
        int size = this.model.table.rows.size();
        ComposeBuilder.addItems(composeBuilder, size, null, p1.ComposableLambdas.of(new TableRowsContent(this.model, this.upperBound, this.listState, this.items), true, -1546123954), 6);
        return Unit.INSTANCE;
    }
}
