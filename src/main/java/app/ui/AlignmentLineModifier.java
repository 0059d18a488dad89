/*
 * Measures one child and, when u_3 holds and the spacing read from the theme passes the checks,
 * grows the reported size to at least that spacing in pixels and records half of the growth on
 * each axis as alignment-line values. The map of those values is kept in a field, so it is created
 * once and reused by later measurements. The result is built from the final size, that map and an
 * OffsetPlacer.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentLineModifier extends androidx.compose.ui.Modifier.Node implements v2.j_2, v2.y_2 {
    public LinkedHashMap alignmentLines;

    @Override
    public final androidx.compose.ui.layout.MeasureResult g(androidx.compose.ui.layout.MeasureScope measureScope, androidx.compose.ui.layout.Measurable measurable, long j) {
        float textSpacing = ((s3.f_2) v2.m_2.e(this, ThemeDefaults.defaultTheme)).h;
        // Negative spacing is clamped to zero, while NaN passes through and is caught by the NaN
        // checks below.
        if (textSpacing < 0) {
            textSpacing = 0;
        }
        androidx.compose.ui.layout.Placeable placeable = e2.DensityBridge.measure(measurable, j);
        boolean isText = u_3 && !Float.isNaN(textSpacing) && s3.f_2.b(textSpacing, 0.0f) > 0;
        int size = 0;
        // For NaN spacing, size stays 0, so width and height then come from the child alone.
        if (!Float.isNaN(textSpacing)) {
            size = e2.DensityBridge.roundToPx(measureScope, textSpacing);
        }
        int width = isText ? Math.max(placeable.getWidth(), size) : placeable.getWidth();
        int height = isText ? Math.max(placeable.getHeight(), size) : placeable.getHeight();
        if (isText) {
            LinkedHashMap map = this.alignmentLines;
            // The map is created on the first enlarging pass and kept afterwards, so entries
            // written by earlier passes remain in it.
            if (map == null) {
                map = new LinkedHashMap(2);
                this.alignmentLines = map;
            }
            t2.d2_2 typographyLine = ThemeDefaults.defaultTypography;
            // Half the extra width, rounded and floored at zero: spacing of 48 px over a 40 px
            // child gives 4, and over a 52 px child gives -2, stored as 0.
            int round = Math.round((size - placeable.getWidth()) / 2.0f);
            map.put(typographyLine, Integer.valueOf(round < 0 ? 0 : round));
            t2.q_2 shapeLine = ThemeDefaults.defaultShape;
            int round2 = Math.round((size - placeable.getHeight()) / 2.0f);
            map.put(shapeLine, Integer.valueOf(round2 >= 0 ? round2 : 0));
        }
        Map map2 = this.alignmentLines;
        // If no entries were ever recorded, ld.w_2.h is passed instead.
        if (map2 == null) {
            map2 = ld.w_2.h;
        }
        return measureScope.o0(width, height, map2, new OffsetPlacer(width, placeable, height));
    }
}
