/*
 * Measures one child per header or footer block and lays them out on the page. Each child gets an
 * exact width: when k1_2.D on the block is non-null, that width comes from k1_2.E in pixels;
 * otherwise it is the incoming max width. The total height is summed per block, clamped to the
 * constraints, and then a vertical offset is chosen by position. ChromeLayoutMeasure receives the
 * measured boxes, the blocks, the metrics, that offset and the stored offset to place them.
 */
package document.render;

import androidx.datastore.preferences.protobuf.k1_2;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils2;
import layout.LayoutBox;
import layout.LayoutPolicy;
import layout.LayoutResult;
import layout.MeasurableNode;
import layout.Metrics;
import measure.ConstraintsAccess;
import measure.ConstraintsBuilder;
import measure.InvalidArgument;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HeaderFooterMeasurePolicy implements LayoutPolicy {
    public final List blocks;
    public final PageGeometry metrics;
    public final int offset;
    public final HeaderFooterKind2 position;

    public HeaderFooterMeasurePolicy(List blocks, HeaderFooterKind2 position, PageGeometry metrics, int offset) {
        this.blocks = blocks;
        this.position = position;
        this.metrics = metrics;
        this.offset = offset;
    }

    @Override
    public final LayoutResult measure(Metrics Layout, List measurables, long j) {
        le.k_2.g(Layout, "$this$Layout");
        le.k_2.g(measurables, "measurables");
        List list = this.blocks;
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // i turns negative only after more than Integer.MAX_VALUE blocks; the counter overflow
            // is reported before any list access.
            if (i < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            ElementBase element = (ElementBase) next;
            int width = k1_2.D(element) != null ? Layout.roundToPx(k1_2.E(element)) : ConstraintsAccess.maxWidth(j);
            // Children are paired with blocks by position, so measurables needs at least as many
            // entries as blocks.
            MeasurableNode measurable = (MeasurableNode) measurables.get(i);
            // The width is raised to at least 1, so a zero or negative width still measures at 1
            // px. Minimum and maximum width are equal, and the height ranges from 0 to unbounded.
            int i3 = width < 1 ? 1 : width;
            if (i3 < 0) {
                InvalidArgument.raise("width must be >= 0");
            }
            arrayList.add(measurable.measure(ConstraintsBuilder.create(i3, i3, 0, Integer.MAX_VALUE)));
            i = i2;
        }
        Iterator it2 = ComposeUtilsKt.indicesOf(arrayList).iterator();
        int i4 = 0;
        while (it2.hasNext()) {
            int nextInt = ((kotlin.collections.IntIterator) it2).nextInt();
            Float fixedHeight = k1_2.C((ElementBase) list.get(nextInt));
            // For each block, a non-null k1_2.C value is added after rounding. Otherwise the
            // measured height is added when k1_2.D is null, and 0 when it is not. Example: one C
            // value of 10 plus a block with null D measured at 24 gives 34.
            i4 += fixedHeight != null ? Layout.roundToPx(fixedHeight.floatValue()) : k1_2.D((ElementBase) list.get(nextInt)) == null ? ((LayoutBox) arrayList.get(nextInt)).height : 0;
        }
        // The summed height is clamped into the incoming height constraints and becomes the layout
        // height.
        int b = ConstraintsBuilder.constrainHeight(i4, j);
        // A header uses headerDistanceDp. Any other position uses pageMinHeightDp minus
        // footerDistanceDp minus the layout height in dp; for example 800 - 40 - 60 gives 700.
        float f = this.position == HeaderFooterKind2.Header ? this.metrics.headerDistanceDp : (this.metrics.pageMinHeightDp - this.metrics.footerDistanceDp) - Layout.toDp(b);
        int i5 = ConstraintsAccess.maxWidth(j);
        ChromeLayoutMeasure flowBlockLayout = new ChromeLayoutMeasure(arrayList, this.blocks, this.metrics, f, this.offset);
        // The layout spans the full incoming max width and the clamped height.
        return Layout.layout(i5, b, vd.w_2.g, flowBlockLayout);
    }
}
