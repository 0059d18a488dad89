/*
 * Measures list items by index. The constructor fixes per-list settings and derives one child
 * constraint, and measure forwards to createItem. createItem pulls each item and its key from
 * itemProvider, measures it through measureItemConstraints, and wraps the results with the stored
 * settings into a PageInfo. The same LayoutScope is kept in both itemConstraints and measureScope.
 */
package app.async;

import doc.cache.DocumentProperties;
import doc.cache.LayoutScope;
import doc.cache.MeasureResult;

import modifier.ModifierSpec;

import units.Constraints;
import units.ConstraintBounds;
import units.TextDirection;

import java.util.List;

public final class ItemProvider2 extends DocumentProperties {
    public final ModifierSpec arrangement;
    public final int afterContent;
    public final int beforeContent;
    /**
     * Derived once in the constructor from the first long argument and the reversed flag. That
     * long itself is not kept.
     */
    public final long childConstraints;
    /**
     * Holds the separate j2 argument, which is passed unchanged to every PageInfo.
     */
    public final long constraints;
    public final androidx.compose.ui.Alignment density;
    public final LayoutScope itemConstraints;
    public final int itemCount;
    public final ItemProvider itemProvider;
    public final LayoutScope measureScope;
    public final boolean reversed;
    public final int spacing;
    public final ArithmeticDecoder state;

    public ItemProvider2(long j, boolean reversed, ItemProvider itemProvider, LayoutScope itemConstraints, int i, int i2, ModifierSpec modifierSpec, androidx.compose.ui.Alignment alignment, int i3, int i4, long j2, ArithmeticDecoder arithmeticDecoder) {
        super(0);
        this.reversed = reversed;
        this.itemConstraints = itemConstraints;
        this.itemCount = i;
        this.spacing = i2;
        this.arrangement = modifierSpec;
        this.density = alignment;
        this.beforeContent = i3;
        this.afterContent = i4;
        this.constraints = j2;
        this.state = arithmeticDecoder;
        this.itemProvider = itemProvider;
        this.measureScope = itemConstraints;
        boolean reversed2 = reversed;
        // The flag picks the bounded axis. When true, the width is capped at j's max width and the
        // height is left at Integer.MAX_VALUE. When false, the height is capped and the width is
        // open. Both minimums are 0.
        this.childConstraints = Constraints.create(0, reversed2 ? ConstraintBounds.maxWidth(j) : Integer.MAX_VALUE, 0, !reversed2 ? ConstraintBounds.maxHeight(j) : Integer.MAX_VALUE, 5);
    }

    @Override
    public final MeasureResult measure(int i, int i2, int i3, long j) {
        return createItem(i, j);
    }

    public final PageInfo createItem(int i, long j) {
        Object item = this.itemProvider.getItem(i);
        Object key = this.itemProvider.table.lookup(i);
        List list = measureItemConstraints(this.measureScope, i, j);
        // Spacing follows every item but the last: with itemCount 5, index 4 gets 0 and indices 0
        // to 3 get spacing.
        int i2 = i == this.itemCount - 1 ? 0 : this.spacing;
        TextDirection layoutDirection = this.itemConstraints.delegate.getLayoutDirection();
        // The decoder state is read on each call, so each PageInfo gets the value current when its
        // item was measured.
        return new PageInfo(i, list, this.reversed, this.arrangement, this.density, layoutDirection, this.beforeContent, this.afterContent, i2, this.constraints, item, key, this.state.decoderState, j);
    }
}
