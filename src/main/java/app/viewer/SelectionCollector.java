/*
 * Runs one of two list actions on a pair of PageLists, chosen by variant: clear both, or move the
 * gathered items into the sink as one group.
 */
package app.viewer;

import app.viewer.collections.ItemCollection;
import kotlin.jvm.functions.Function0;
import app.viewer.geom2.Unit;
import app.viewer.snapshots.ItemIndex;
import app.viewer.snapshots.PageList;

public final class SelectionCollector implements Function0 {
    public final int variant;
    public final PageList sink;
    public final PageList source;

    public SelectionCollector(PageList source, PageList sink, int variant) {
        this.variant = variant;
        this.source = source;
        this.sink = sink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Clears source, then sink; neither list is read first.
            case 0:
                PageList pageList = this.source;
                pageList.clear();
                this.sink.clear();
                return Unit.INSTANCE;
            // For any other variant, a source of two or more items is converted through
            // ItemIndex.fromList and added to sink as a single element. A one-item source is
            // dropped. Source is cleared either way.
            default:
                PageList collected = this.source;
                if (collected.size() >= 2) {
                    ItemCollection items = ItemIndex.fromList(collected).collection;
                    PageList target = this.sink;
                    target.add(items);
                }
                collected.clear();
                return Unit.INSTANCE;
        }
    }
}
