/*
 * Measures the children of a header or footer row and builds the layout result that places them.
 * Each child is measured to a width taken from its item's explicit width or from the incoming
 * constraints, with its height left open. The row height is then summed from the items, and a top
 * offset is derived from the row kind and the page metrics. The placeables, items, metrics, offset
 * and spacing all go to FlowItemsLayout for placement.
 */
package app.docx;

import androidx.compose.ui.Alignment;
import app.compose.ui.layout.Disposable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyMap;
import kotlin.collections.IntIterator;
import app.kotlin.util.ResultUtils;
import app.mapping.MediaUtils;
import app.motion.ConstraintFactory;
import app.motion.ConstraintsUtil;
import app.motion.Preconditions;
import kotlin.ranges.IntProgressionIterator;
import app.util.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RowMeasurePolicy implements Alignment {
    /**
     * Read in parallel with the measurables: item at index i describes measurable i.
     */
    public final List items;
    public final PageRegionKind rowType;
    public final RowMetrics metrics;
    public final int spacingDp;

    public RowMeasurePolicy(List list, PageRegionKind pageRegionKind, RowMetrics rowMetrics, int i) {
        this.items = list;
        this.rowType = pageRegionKind;
        this.metrics = rowMetrics;
        this.spacingDp = i;
    }

    @Override
    public final Disposable measure(MeasureScope scope, List list, long j) {
        Intrinsics.g(scope, "$this$Layout");
        Intrinsics.g(list, "measurables");
        List list2 = this.items;
        ArrayList arrayList = new ArrayList(CollectionUtils.y0(list2, 10));
        int i = 0;
        for (Object obj : list2) {
            int i2 = i + 1;
            if (i < 0) {
                ResultUtils.t0();
                throw null;
            }
            PageEvent item = (PageEvent) obj;
            int width = MediaUtils.explicitWidth(item) != null ? scope.y0(MediaUtils.widthValue(item)) : ConstraintsUtil.i(j);
            // Assumes measurables holds at least as many entries as items; a shorter list fails on
            // get.
            Measurable measurable = (Measurable) list.get(i);
            // A zero or negative computed width is raised to 1 before measuring.
            if (width < 1) {
                width = 1;
            }
            if (width < 0) {
                Preconditions.a("width must be >= 0");
            }
            // Width is passed as both bounds, and the other pair is 0 and Integer.MAX_VALUE.
            arrayList.add(measurable.u(ConstraintFactory.h(width, width, 0, Integer.MAX_VALUE)));
            i = i2;
        }
        Iterator indices = ResultUtils.S(arrayList).iterator();
        int i3 = 0;
        while (((IntProgressionIterator) indices).j) {
            int index = ((IntIterator) indices).nextInt();
            Float height = MediaUtils.explicitHeight((PageEvent) list2.get(index));
            // An explicit height contributes its rounded value. An item with explicit width but no
            // height contributes 0. Otherwise the measured height counts, so items sized 10, 0 and
            // 22 sum to 32.
            int rowHeight = height != null ? e2.DensityBridge.roundToPx(scope, height.floatValue()) : MediaUtils.explicitWidth((PageEvent) list2.get(index)) == null ? ((Placeable) arrayList.get(index)).getHeight() : 0;
            i3 += rowHeight;
        }
        int f = ConstraintFactory.f(i3, j);
        PageRegionKind rowType = this.rowType;
        PageRegionKind header = PageRegionKind.Header;
        RowMetrics metrics = this.metrics;
        float top = metrics.headerDistance;
        // Headers start at headerDistance. For other rows with pageHeight 800, footerDistance 40
        // and a converted row height of 30, top is 730.
        if (rowType != header) {
            // footer rows are placed above the bottom edge of the page
            top = metrics.pageHeight - metrics.footerDistance - scope.S(f);
        }
        int i4 = ConstraintsUtil.i(j);
        float lineHeight = top;
        FlowItemsLayout flowItemsLayout = new FlowItemsLayout(arrayList, list2, metrics, lineHeight, this.spacingDp);
        // The result's width comes from the constraints, and its height f comes from the summed
        // row height.
        return scope.o0(i4, f, EmptyMap.h, flowItemsLayout);
    }
}
