/*
 * Builds one item's layout result from a content index and packed constraints, combining the
 * item's key and content type from scope, its measured placeables and fixed style values, and
 * takes the cross-axis size from whichever dimension the constraints fix.
 */
package app.coroutine2;

import app.check.Preconditions;

import constraints.Constraints;
import constraints.TextDirection;

import doc.cache.ArchiveOpener;
import doc.cache.CacheSlot;
import doc.cache.DocumentProperties;
import doc.cache.PathVerb;

import java.util.List;

public final class ItemLayoutFactory extends DocumentProperties {
    public final ArchiveOpener density;
    public final ArchiveOpener densityOverride;
    public final int maxHeight;
    public final int maxLines;
    public final ContentNode scope;
    public final int spanCount;
    public final long textStyle;
    public final DjVuErrors textStyle2;

    public ItemLayoutFactory(ContentNode contentNode, ArchiveOpener archiveOpener, int spanCount, DjVuErrors djVuErrors, int maxLines, int maxHeight, long textStyle) {
        super(0);
        this.density = archiveOpener;
        this.textStyle2 = djVuErrors;
        this.maxLines = maxLines;
        this.maxHeight = maxHeight;
        this.textStyle = textStyle;
        this.scope = contentNode;
        // density and densityOverride hold the same ArchiveOpener.
        this.densityOverride = archiveOpener;
        this.spanCount = spanCount;
    }

    @Override
    public final PathVerb measure(int index, int offset, int span, long constraints) {
        // measure passes spanCount in the position createLayoutResult uses for spacing.
        return createLayoutResult(index, offset, span, this.spanCount, constraints);
    }

    public final OpenResult createLayoutResult(int index, int offset, int span, int spacing, long constraints) {
        ContentNode scope = this.scope;
        Object key = scope.childKey(index);
        Object contentType = scope.content.typeAt(index);
        List placeables = measureAll(this.densityOverride, index, constraints);
        int crossAxisSize;
        // The constraints must fix the width or, failing that, the height; the fixed minimum
        // becomes crossAxisSize, and constraints fixing neither reach Preconditions.fail.
        if (Constraints.hasFixedWidth(constraints)) {
            crossAxisSize = Constraints.minWidth(constraints);
        } else {
            if (!Constraints.hasFixedHeight(constraints)) {
                Preconditions.fail("does not have fixed height");
            }
            crossAxisSize = Constraints.minHeight(constraints);
        }
        // Layout direction is read from the opener's measure scope at each call.
        TextDirection layoutDirection = this.density.measureScope.getLayoutDirection();
        CacheSlot cacheSlot = this.textStyle2.cacheSlot;
        int maxHeight = this.maxHeight;
        long textStyle = this.textStyle;
        int maxLines = this.maxLines;
        return new OpenResult(index, key, crossAxisSize, spacing, layoutDirection, maxLines, maxHeight, placeables, textStyle, contentType, cacheSlot, constraints, offset, span);
    }
}
