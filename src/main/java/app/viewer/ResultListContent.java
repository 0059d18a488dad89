/*
 * Serves as a one-argument callback with two unrelated behaviours, chosen by switching_field as
 * each constructor sets it. Mode 0 fills a LazyColumn scope with a sticky header and then a
 * section of rows built from an attribute table, and the rows share one horizontal scroll state.
 * Mode 1 tallies each TextDocMatch into three IntRef counters. The untyped fields hold different
 * objects in each mode and are cast back inside invoke.
 */
package app.viewer;

import app.async.GroupBuilder;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import geo.AttributeTable;
import geom.Intrinsics;
import geom.IntRef;
import geom2.Unit;
import java.util.List;

public final class ResultListContent implements Function1 {
    public final Object state;
    public final Object filter;
    public final Object items;
    /**
     * 0 selects the LazyColumn builder and 1 selects match counting; any value other than 0 runs
     * the counting branch.
     */
    public final int switching_field;
    public final long rangeStart;
    public final long rangeEnd;

    public ResultListContent(long j, long j2, List list, AttributeTable attributeTable, androidx.compose.foundation.ScrollState horizontalScrollState) {
        this.switching_field = 0;
        this.rangeStart = j;
        this.rangeEnd = j2;
        this.items = list;
        this.state = attributeTable;
        this.filter = horizontalScrollState;
    }

    /**
     * The IntRef arguments are stored by reference, so every increment in invoke lands on the
     * objects the caller passed in.
     */
    public ResultListContent(IntRef intRef, long j, IntRef intRef2, long j2, IntRef intRef3) {
        this.switching_field = 1;
        this.state = intRef;
        this.rangeStart = j;
        this.filter = intRef2;
        this.rangeEnd = j2;
        this.items = intRef3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                GroupBuilder groupBuilder = (GroupBuilder) obj;
                Intrinsics.g(groupBuilder, "$this$LazyColumn");
                AttributeTable attributeTable = (AttributeTable) this.state;
                androidx.compose.foundation.ScrollState horizontalScrollState = (androidx.compose.foundation.ScrollState) this.filter;
                List list = (List) this.items;
                StickyHeaderContent2 stickyHeaderContent2 = new StickyHeaderContent2(this.rangeStart, this.rangeEnd, list, attributeTable, horizontalScrollState);
                // The header is added before the section so that it comes ahead of the rows.
                GroupBuilder.addComposable(groupBuilder, p1.ComposableLambdas.of(stickyHeaderContent2, true, -987174063));
                // The section has one row per entry in the table's row group, and each row
                // receives rangeEnd and the shared scroll state.
                GroupBuilder.addSection(groupBuilder, attributeTable.rowGroup.entries.size(), null, p1.ComposableLambdas.of(new PixelCopyFunction(attributeTable, this.rangeEnd, horizontalScrollState, list), true, -1546123954), 6);
                return Unit.INSTANCE;
            default:
                TextDocMatch textDocMatch = (TextDocMatch) obj;
                Intrinsics.g(textDocMatch, "match");
                IntRef intRef = (IntRef) this.state;
                // The state counter counts every match, whatever its offset.
                intRef.g++;
                long j = textDocMatch.offset;
                // The range is half-open. With rangeStart 10 and rangeEnd 20, offset 5 bumps state
                // and filter, 15 bumps state and items, and 20 or 25 bumps only state.
                if (j < this.rangeStart) {
                    IntRef intRef2 = (IntRef) this.filter;
                    intRef2.g++;
                } else if (j < this.rangeEnd) {
                    IntRef intRef3 = (IntRef) this.items;
                    intRef3.g++;
                }
                return true;
        }
    }
}
