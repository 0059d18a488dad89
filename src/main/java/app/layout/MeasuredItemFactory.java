/*
 * Builds a WindowEntry for each item index it is asked for. Each entry combines the item's key and
 * type from an ItemProvider, its measured children, and layout settings fixed at construction.
 * TreeSource's createSource callback leads into createItem. The constructor bounds one axis of the
 * incoming constraints and stores every other argument as given.
 */
package app.layout;

import app.dispatch.Bounds;
import app.dispatch.ItemScope;
import app.dispatch.SegmentType;
import app.motion.ConstraintBits;
import app.motion.Constraints;
import androidx.compose.ui.unit.LayoutDirection;
import compression.lzma.TreeSource;

import java.util.List;
import ui.Alignment2;
import ui.Placement;

public final class MeasuredItemFactory extends TreeSource {
    public final long contentOffset;
    public final Placement alignmentSpec;
    public final androidx.compose.ui.Alignment.Horizontal arrangement;
    public final int endIndex;
    public final int itemCount;
    public final ItemProvider itemsSource;
    public final BatchRunJob itemProvider;
    public final SegmentType measureSource;
    public final SegmentType measureScope;
    public final boolean reverseLayout;
    public final long sizeConstraint;
    public final int spanCount;
    public final int startIndex;

    public MeasuredItemFactory(long j, boolean z, ItemProvider itemProvider, SegmentType segmentType, int i, int i2, Placement alignmentSpec, androidx.compose.ui.Alignment.Horizontal arrangement, int i3, int i4, long j2, BatchRunJob batchRunJob) {
        super(1);
        this.reverseLayout = z;
        // The same SegmentType object is stored as both measureScope and measureSource.
        this.measureScope = segmentType;
        this.itemCount = i;
        this.spanCount = i2;
        this.alignmentSpec = alignmentSpec;
        this.arrangement = arrangement;
        this.startIndex = i3;
        this.endIndex = i4;
        this.contentOffset = j2;
        // The batchRunJob parameter goes into the field named itemProvider, and the itemProvider
        // parameter goes into itemsSource.
        this.itemProvider = batchRunJob;
        this.itemsSource = itemProvider;
        this.measureSource = segmentType;
        // When z is true, the width is capped at the max width of j and the height is left
        // unbounded; when z is false it is the other way round.
        this.sizeConstraint = Constraints.create(0, z ? ConstraintBits.getMaxWidth(j) : Integer.MAX_VALUE, 0, z ? Integer.MAX_VALUE : ConstraintBits.getMaxHeight(j), 5);
    }

    @Override // compression.lzma.TreeSource
    public final Bounds createSource(int i, int i2, int i3, long j) {
        // Only the index i and the constraints j are passed on.
        return createItem(i, j);
    }

    public final WindowEntry createItem(int i, long j) {
        ItemProvider itemProvider = this.itemsSource;
        Object key = itemProvider.getKey(i);
        Object type = itemProvider.itemProvider.getType(i);
        List childMeasurables = getChildren(this.measureSource, i, j);
        // The last item gets no trailing spacing.
        int i4 = i == this.itemCount + (-1) ? 0 : this.spanCount;
        LayoutDirection layoutDirection = this.measureScope.layoutOwner.getLayoutDirection();
        ItemScope itemScope = this.itemProvider.itemScope;
        return new WindowEntry(i, childMeasurables, this.reverseLayout, this.alignmentSpec, this.arrangement, layoutDirection, this.startIndex, this.endIndex, i4, this.contentOffset, key, type, itemScope, j);
    }
}
