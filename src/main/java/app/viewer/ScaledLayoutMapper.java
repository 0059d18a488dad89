/*
 * Maps an annotated string to a scaled layout by passing it, with the page index fixed at
 * construction, to HighlightUtils.highlightRanges.
 */
package app.viewer;

import geom.Intrinsics;
import measure.LayoutMapper;
import measure.ScaledLayout;
import androidx.compose.ui.text.AnnotatedString;

public final class ScaledLayoutMapper implements LayoutMapper {
    public final int pageIndex;

    public ScaledLayoutMapper(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public final ScaledLayout map(AnnotatedString it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return HighlightUtils.highlightRanges(it, pageIndex);
    }
}
