/*
 * Measures one list item at a time for LazyListMeasureData and the type-1 callback. It looks up
 * the item and its content type in the provider and measures the children through the inherited
 * getChildren. It then packs the result with padding, placement spacing, layout direction and the
 * provider's placement animator into a GridItemInfo. createSource is the inherited entry point and
 * always passes crossAxisCount as the fourth argument.
 */
package app.compose.lambdas;

import app.check.Preconditions;
import app.dispatch.Bounds;
import app.dispatch.DualColor;
import app.dispatch.SegmentType;
import androidx.compose.ui.unit.LayoutDirection;
import app.motion.PackedConstraints;
import compression.lzma.TreeSource;
import java.util.List;

public final class LazyListMeasurer extends TreeSource {
    public final SegmentType density;
    public final ImageListCoroutine itemProvider;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long placementSpacing;
    public final LazyListItemProviderImpl measureProvider;
    public final SegmentType measureScope;
    public final int crossAxisCount;

    public LazyListMeasurer(LazyListItemProviderImpl lazyListItemProviderImpl, SegmentType segmentType, int i, ImageListCoroutine imageListCoroutine, int i2, int i3, long j) {
        super(1);
        this.density = segmentType;
        this.itemProvider = imageListCoroutine;
        this.beforeContentPadding = i2;
        this.afterContentPadding = i3;
        this.placementSpacing = j;
        this.measureProvider = lazyListItemProviderImpl;
        this.measureScope = segmentType;
        this.crossAxisCount = i;
    }

    @Override
    public final Bounds createSource(int i, int i2, int i3, long j) {
        return measureItem(i, i2, i3, this.crossAxisCount, j);
    }

    public final GridItemInfo measureItem(int i, int i2, int i3, int i4, long j) {
        LazyListItemProviderImpl provider = this.measureProvider;
        Object obj = provider.getItem(i);
        Object obj2 = provider.scope.getContentType(i);

        List list = getChildren(this.measureScope, i, j);
        int l;
        // The main-axis size comes from whichever dimension is fixed. A fixed width is used first;
        // otherwise the height must be fixed, and if it is not, Preconditions.fail is called
        // before maxHeight is read.
        if (PackedConstraints.hasFixedWidth(j)) {
            l = PackedConstraints.maxWidth(j);
        } else {
            if (!PackedConstraints.hasFixedHeight(j)) {
                Preconditions.fail("does not have fixed height");
            }
            l = PackedConstraints.maxHeight(j);
        }

        LayoutDirection layoutDirection = this.density.layoutScope.getLayoutDirection();
        DualColor animator = this.itemProvider.placementAnimator;

        int afterContentPadding = this.afterContentPadding;
        long placementSpacing = this.placementSpacing;
        int beforeContentPadding = this.beforeContentPadding;
        // i2 and i3 reach GridItemInfo as the starting cell and span supplied by callers such as
        // measureItemsAt. The constraints j are stored alongside the size derived from them.
        return new GridItemInfo(i, obj, l, i4, layoutDirection, beforeContentPadding, afterContentPadding, list, placementSpacing, obj2, animator, j, i2, i3);
    }
}
