/*
 * Implements a single-argument function that selects one of four drawing or measuring jobs from
 * the variant number set at construction, and reads its three object fields and one long according
 * to that variant. Variant 0 draws a bitmap stretched over a canvas, then outlines a fractional
 * region and draws vertical dividers inside it. Variant 1 is called once per paragraph and writes
 * four-float character boxes for a selected range into a shared array, using two reference cells
 * that carry a write cursor and a vertical offset from one call to the next. Variant 2 draws a
 * spreadsheet cell: a data bar, then the cell content, then a conditional-format icon, then four
 * borders. Any other variant draws the content and then a bitmap offset by a rectangle's position.
 * Points and sizes are packed into longs, with the x or width float bits in the high 32 bits and
 * the y or height bits in the low 32 bits.
 */
package app.viewer;

import android.text.Layout;

import androidx.datastore.preferences.protobuf.k1_2;
import androidx.lifecycle.b_2;
import app.coroutine.jobs.HashUtil;
import app.coroutines.GlyphBoxes;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.shortcut.ActionBar;
import kotlin.jvm.functions.Function1;
import color.Color;
import color.Color2;
import color.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import color.Path2;
import color.PathBuilder;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import geom.FloatRef;
import geom.IntRef;
import geom.Intrinsics;
import geom.ObjectRef;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import layout.TextLayout;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import progress.StringResources;
import text.ParagraphInfo;
import text.Selection;
import text.TextLayoutHolder;
import text3.StringUtils;
import util.Preconditions;
import xlsx.CellBorder;
import xlsx.CellIcon;
import xlsx.ConditionalFormatVisual;
import xlsx.DataBar;
import xlsx.XlsxCellBorders;
import xlsx.XlsxCellStyle;

import java.util.List;

/**
 * The class holds no mutable state of its own; variant 1 changes only the array and reference
 * cells passed to its constructor, so the same instance can be applied to a sequence of
 * paragraphs.
 */
public final class DrawingBlock implements Function1 {

    /**
     * 0, 1, 2 or any other value; the switch in invoke treats every value other than 0, 1 and 2 as
     * the bitmap-overlay job.
     */
    public final int variant;
    /**
     * The bitmap for variant 0, the output float array for variant 1, the conditional-format
     * visual for variant 2, and the offset rectangle for the default job.
     */
    public final Object first;
    /**
     * The table region for variant 0, the array write cursor for variant 1, the cell style for
     * variant 2, and the cell holding the bitmap for the default job.
     */
    public final Object second;
    /**
     * The outline color for variant 0, the packed global selection range for variant 1, the border
     * line color for variant 2, and the destination size for the default job.
     */
    public final long packedValue;
    /**
     * The list of divider fractions for variant 0, the running vertical offset for variant 1, and
     * the cell borders for variant 2; for variant 2 it must be non-null, because its four sides
     * are read without a check.
     */
    public final Object third;

    /**
     * Builds the text-box variant. The caller should set intRef to the first free slot in bounds
     * and floatRef to 0 before the first paragraph, because each call reads both and advances
     * them.
     */
    public DrawingBlock(long packedValue, float[] bounds, IntRef intRef, FloatRef floatRef) {
        this.variant = 1;
        this.packedValue = packedValue;
        this.first = bounds;
        this.second = intRef;
        this.third = floatRef;
    }

    /**
     * General constructor that takes the variant number directly; it is how variant 0 and the
     * default bitmap-overlay job are created.
     */
    public DrawingBlock(Object first, Object second, long packedValue, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.packedValue = packedValue;
        this.third = third;
    }

    /**
     * Builds the spreadsheet-cell variant; borderColor becomes the line color passed to every
     * border call.
     */
    public DrawingBlock(ConditionalFormatVisual conditionalFormatVisual, XlsxCellStyle xlsxCellStyle,
            XlsxCellBorders xlsxCellBorders, long borderColor) {
        this.variant = 2;
        this.first = conditionalFormatVisual;
        this.second = xlsxCellStyle;
        this.third = xlsxCellBorders;
        this.packedValue = borderColor;
    }

    /**
     * Returns Unit for every variant, so callers use it only for its drawing or array-filling side
     * effects.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // The canvas size is read as packed floats. For a 1000 by 500 canvas and a region with
            // left 0.1, top 0.2, right 0.9 and bottom 0.8, the outline starts at (100, 100) and is
            // 800 by 300.
            case 0: {
                ImageBitmap imageBitmap = (ImageBitmap) this.first;
                TableRegion tableRegion = (TableRegion) this.second;
                Iterable iterable = (List) this.third;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The bitmap is drawn with its destination size rounded to whole pixels from the
                // canvas width and height, so it fills the entire canvas whatever its own
                // dimensions are.
                DrawScope.drawImage(drawScope, imageBitmap, 0L, 0L, 0L,
                        (long) StringResources.roundToInt(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32))) << 32
                        | StringResources.roundToInt(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L))) & 4294967295L,
                        0.0f, null, 0, 1006);
                // With no region, only the bitmap is drawn and the divider list is never read.
                if (tableRegion != null) {
                    float bottom = tableRegion.bottom;
                    float left = tableRegion.left;
                    float top = tableRegion.top;
                    float x = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * left;
                    float y = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) * top;
                    // The top-left corner is packed with x in the high word and y in the low word.
                    // The low word is masked, so a negative y's sign bits cannot spill into x.
                    long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                    float regionWidth = tableRegion.right - left;
                    float width = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * regionWidth;
                    float height = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) * (bottom - top);
                    long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
                    // Two density-independent units are converted to pixels for both the outline
                    // stroke and the divider lines, so both keep the same thickness on every
                    // screen density.
                    float strokeWidth = 2;
                    Stroke stroke = e2.DrawBridge.stroke(e2.DensityBridge.toPx(drawScope, strokeWidth), 0.0f, 0, 0, null, 30);
                    long color = this.packedValue;
                    e2.DrawBridge.rect(drawScope, color, topLeft, size, 0.0f, stroke, 104);
                    // Each number is a fraction of the full canvas width, not of the region width.
                    // In the example above, 0.5 gives a vertical line from (500, 100) to (500,
                    // 400), spanning the region's top to its bottom.
                    for (Number number : (Iterable<Number>) iterable) {
                        float fraction = number.floatValue();
                        float startX = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * fraction;
                        float startY = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) * top;
                        long startXBits = Float.floatToRawIntBits(startX);
                        long start = Float.floatToRawIntBits(startY) & 4294967295L | startXBits << 32;
                        float endX = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * fraction;
                        float endY = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) * bottom;
                        e2.DrawBridge.line(drawScope, color, start,
                                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L,
                                e2.DensityBridge.toPx(drawScope, strokeWidth), 0, null, 496);
                    }
                }
                return Unit.INSTANCE;
            }
            // The global selection range is clipped to this paragraph, and one box is written for
            // each selected character.
            case 1: {
                float[] bounds = (float[]) this.first;
                IntRef intRef = (IntRef) this.second;
                FloatRef floatRef = (FloatRef) this.third;
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                int startIndex = paragraphInfo.startIndex;
                TextLayoutHolder textLayoutHolder = paragraphInfo.paragraph;
                int endIndex = paragraphInfo.endIndex;
                long range = this.packedValue;
                // The start is the later of the paragraph start and the selection start. For a
                // paragraph covering 10 to 20 and a selection of 5 to 15, start is 10.
                int start = startIndex > Selection.getStart(range) ? paragraphInfo.startIndex : Selection.getStart(range);
                // The end is the earlier of the two ends, so in that example end is 15 and the
                // local range becomes 0 to 5 once toLocalIndex is applied.
                int end = endIndex >= Selection.getEnd(range) ? Selection.getEnd(range) : endIndex;
                long localRange = ActionBar.range(paragraphInfo.toLocalIndex(start), paragraphInfo.toLocalIndex(end));
                // Local copy of the write cursor. The shared cell is updated only after the offset
                // pass below, which needs the value from before this paragraph's boxes were
                // written.
                int arrayIndex = intRef.element;
                TextLayout textLayout = textLayoutHolder.textLayout;
                int startOffset = Selection.getStart(localRange);
                int endOffset = Selection.getEnd(localRange);
                Layout layout = textLayout.layout;
                int length = layout.getText().length();
                // These checks require a non-empty local range that lies inside the layout text. A
                // paragraph that does not intersect the selection reaches Preconditions.fail here,
                // so callers must pass only paragraphs that overlap it.
                if (startOffset < 0) {
                    Preconditions.fail("startOffset must be > 0");
                }
                if (startOffset >= length) {
                    Preconditions.fail("startOffset must be less than text length");
                }
                if (endOffset <= startOffset) {
                    Preconditions.fail("endOffset must be greater than startOffset");
                }
                if (endOffset > length) {
                    Preconditions.fail("endOffset must be smaller or equal to text length");
                }
                // Each character takes four floats (left, top, right, bottom), so 5 selected
                // characters need at least 20 free slots after the cursor.
                if (bounds.length - arrayIndex < (endOffset - startOffset) * 4) {
                    Preconditions.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }
                // The last line is found from endOffset minus one because endOffset is exclusive;
                // an offset equal to a line's end would otherwise be looked up on the following
                // line.
                int line = layout.getLineForOffset(startOffset);
                int lastLine = layout.getLineForOffset(endOffset - 1);
                GlyphBoxes glyphBoxes = new GlyphBoxes(textLayout);
                if (line <= lastLine) {
                    while (true) {
                        int lineStart = layout.getLineStart(line);
                        int lineEnd = textLayout.getLineEnd(line);
                        // The range is intersected with each line so that only characters on that
                        // line get that line's top and bottom.
                        int offset = Math.max(startOffset, lineStart);
                        int limit = Math.min(endOffset, lineEnd);
                        float lineTop = textLayout.getLineTop(line);
                        float lineBottom = textLayout.getLineBottom(line);
                        // A paragraph direction of 1 is left-to-right in Android's Layout, and the
                        // direction is combined with each character's own direction to pick the
                        // edges.
                        boolean leftToRight = layout.getParagraphDirection(line) == 1;
                        for (; offset < limit; offset++) {
                            boolean isRtlCharAt = layout.isRtlCharAt(offset);
                            float left;
                            float right;
                            // In a left-to-right paragraph, a left-to-right character takes its
                            // left edge from its own offset and its right edge from the next
                            // offset.
                            if (leftToRight && !isRtlCharAt) {
                                left = glyphBoxes.getHorizontalPosition(offset, false, false, true);
                                right = glyphBoxes.getHorizontalPosition(offset + 1, true, true, true);
                            } else if (leftToRight && isRtlCharAt) {
                                right = glyphBoxes.getHorizontalPosition(offset, false, false, false);
                                left = glyphBoxes.getHorizontalPosition(offset + 1, true, true, false);
                            } else if (!leftToRight && isRtlCharAt) {
                                right = glyphBoxes.getHorizontalPosition(offset, false, false, true);
                                left = glyphBoxes.getHorizontalPosition(offset + 1, true, true, true);
                            } else {
                                left = glyphBoxes.getHorizontalPosition(offset, false, false, false);
                                right = glyphBoxes.getHorizontalPosition(offset + 1, true, true, false);
                            }
                            // Boxes are stored flat at the cursor in left, top, right, bottom
                            // order, and the cursor advances by four for each character.
                            bounds[arrayIndex] = left;
                            bounds[arrayIndex + 1] = lineTop;
                            bounds[arrayIndex + 2] = right;
                            bounds[arrayIndex + 3] = lineBottom;
                            arrayIndex += 4;
                        }
                        if (line == lastLine) {
                            break;
                        }
                        line++;
                    }
                }
                // Shift the new boxes down by the height of the paragraphs before this one
                for (int index = intRef.element; index < (Selection.getLength(localRange) * 4) + intRef.element; index += 4) {
                    // Only the top and bottom values are shifted; left and right stay relative to
                    // the paragraph's own horizontal origin.
                    int topIndex = index + 1;
                    bounds[topIndex] = bounds[topIndex] + floatRef.element;
                    int bottomIndex = index + 3;
                    bounds[bottomIndex] = bounds[bottomIndex] + floatRef.element;
                }
                // Advancing the shared cursor by the range length times four leaves the next
                // paragraph writing directly after this one's boxes.
                intRef.element = (Selection.getLength(localRange) * 4) + intRef.element;
                // The paragraph's full height, not just the selected lines, is added, so later
                // paragraphs are shifted down past all of this one.
                floatRef.element += textLayoutHolder.getHeight();
                return Unit.INSTANCE;
            }
            // Runs inside drawWithContent. The data bar is painted under the cell content, while
            // the icon and the borders are painted over it.
            case 2: {
                ConditionalFormatVisual conditionalFormatVisual = (ConditionalFormatVisual) this.first;
                XlsxCellStyle xlsxCellStyle = (XlsxCellStyle) this.second;
                XlsxCellBorders xlsxCellBorders = (XlsxCellBorders) this.third;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawContentScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawContentScope, "$this$drawWithContent");
                DrawContext drawContext = drawContentScope.drawContext;
                float density = drawContext.getDensity();
                // The font scale is clamped to the range 0.5 to 8 and multiplied by density. With
                // density 2 and font scale 1.3 the scale is 2.6, and with font scale 20 it is 16.
                float scale = MathUtils.coerceIn(drawContext.getFontScale(), 0.5f, 8.0f) * density;
                if (conditionalFormatVisual != null) {
                    DataBar dataBar = conditionalFormatVisual.dataBar;
                    if (dataBar != null) {
                        androidx.compose.ui.graphics.Color barColor = k1_2.E0(dataBar.colorHex);
                        // The absolute-value tests reject NaN and infinite ratios, because for
                        // those values the comparison with Double.MAX_VALUE is false.
                        if (barColor != null && Math.abs(dataBar.fillRatio) <= Double.MAX_VALUE
                                && Math.abs(dataBar.startRatio) <= Double.MAX_VALUE) {
                            // The bar color is drawn at 0.55 alpha so that the content drawn
                            // afterwards stays readable.
                            long color = Color2.withAlpha(0.55f, barColor.value);
                            // The bar starts at the clamped start ratio times the cell width and
                            // one pixel down. With width 200 and start ratio 0.25, x is 50.
                            long topLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) >> 32))
                                    * (float) MathUtils.coerceIn(dataBar.startRatio, 0.0d, 1.0d)) << 32
                                    | Float.floatToRawIntBits(1.0f) & 4294967295L;
                            float barWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) >> 32))
                                    * (float) MathUtils.coerceIn(dataBar.fillRatio, 0.0d, 1.0d);
                            // One pixel is kept free at the top and one at the bottom. A cell
                            // shorter than 2 pixels gets zero height instead of a negative size.
                            float barHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) & 4294967295L)) - 2;
                            float clampedHeight = barHeight < 0.0f ? 0.0f : barHeight;
                            long barWidthBits = Float.floatToRawIntBits(barWidth);
                            e2.DrawBridge.rect(drawContentScope, color, topLeft,
                                    Float.floatToRawIntBits(clampedHeight) & 4294967295L | barWidthBits << 32, 0.0f, null, 120);
                        }
                    }
                }
                // The content is drawn here, between the bar and the icon, which sets their
                // stacking order.
                drawContentScope.drawContent();
                if (conditionalFormatVisual != null) {
                    CellIcon cellIcon = conditionalFormatVisual.icon;
                    if (cellIcon != null) {
                        int iconCount = cellIcon.iconCount;
                        int iconIndex = cellIcon.iconIndex;
                        String iconSet = cellIcon.iconSet;
                        // The icon is 14 scaled units, capped at the cell height or width minus 2.
                        // With scale 2 and a 20 by 100 cell, size is 18.
                        float size = Math.min(14.0f * scale,
                                Math.min(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) & 4294967295L)) - 2.0f,
                                Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) >> 32)) - 2.0f));
                        if (size < 0.0f) {
                            size = 0.0f;
                        }
                        // A size of zero skips every icon shape, although the borders below are
                        // still drawn.
                        if (size > 0.0f) {
                            float left = scale * 2.0f;
                            // The icon is centred vertically: with height 20 and size 18, top is
                            // 1.
                            float top = (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) & 4294967295L)) - size) / 2.0f;
                            long iconColor;
                            // Icon sets whose names contain Gray, Rating or Quarters all use a
                            // single fixed color, and the index then shows only through the shape.
                            if (!StringUtils.contains(iconSet, "Gray", false) && !StringUtils.contains(iconSet, "Rating", false)
                                    && !StringUtils.contains(iconSet, "Quarters", false)) {
                                if (iconSet.equals("4TrafficLights")) {
                                    androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[4];
                                    colors[0] = Color2.box(Color2.BLACK);
                                    colors[1] = Color2.box(Color.fromArgb(4292030255L));
                                    colors[2] = Color2.box(Color.fromArgb(4291466496L));
                                    colors[3] = Color2.box(Color.fromArgb(4280387385L));
                                    // The index is clamped to 0 through 3, so an out-of-range
                                    // index reuses the nearest end of the four-color list instead
                                    // of failing.
                                    iconColor = Color2.unbox(ComposeUtilsKt.listOf(colors).get(MathUtils.coerceIn(iconIndex, 0, 3)));
                                } else if (iconSet.equals("4RedToBlack")) {
                                    androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[4];
                                    colors[0] = Color2.box(Color2.BLACK);
                                    colors[1] = Color2.box(Color.fromArgb(4283782485L));
                                    colors[2] = Color2.box(Color.fromArgb(4289357414L));
                                    colors[3] = Color2.box(Color2.RED);
                                    iconColor = Color2.unbox(ComposeUtilsKt.listOf(colors).get(MathUtils.coerceIn(iconIndex, 0, 3)));
                                } else if (iconIndex == 0) {
                                    iconColor = Color.fromArgb(4292030255L);
                                } else if (iconIndex == iconCount - 1) {
                                    iconColor = Color.fromArgb(4280387385L);
                                } else {
                                    iconColor = Color.fromArgb(4291466496L);
                                }
                            } else {
                                iconColor = Color.fromArgb(4284900966L);
                            }
                            if (StringUtils.contains(iconSet, "Arrows", false)) {
                                // The rotation runs from 180 degrees for the first icon to 0 for
                                // the last. With three icons, indices 0, 1 and 2 give 180, 90 and
                                // 0.
                                float degrees = 180.0f - iconIndex * 180.0f / (iconCount - 1);
                                float halfSize = size / 2.0f;
                                float centerX = left + halfSize;
                                long pivot = (long) Float.floatToRawIntBits(centerX) << 32
                                        | Float.floatToRawIntBits(halfSize + top) & 4294967295L;
                                Applier transformState = drawContext.context;
                                // The previous value is captured before save so that the finally
                                // block can hand it back even if drawing the path throws.
                                long previousSize = transformState.r();
                                transformState.l().save();
                                try {
                                    ((b_2) transformState.h).L(degrees, pivot);
                                    // Upward arrow, rotated by the icon index
                                    Path2 path = PathBuilder.create();
                                    // The tip is at the top centre. The head spans the full width
                                    // down to the middle, and the shaft runs from 0.33 to 0.67 of
                                    // the width down to the bottom.
                                    path.moveTo(centerX, top);
                                    float middleY = size * 0.5f + top;
                                    path.lineTo(left + size, middleY);
                                    float shaftRight = 0.67f * size + left;
                                    path.lineTo(shaftRight, middleY);
                                    float bottom = top + size;
                                    path.lineTo(shaftRight, bottom);
                                    float shaftLeft = size * 0.33f + left;
                                    path.lineTo(shaftLeft, bottom);
                                    path.lineTo(shaftLeft, middleY);
                                    path.lineTo(left, middleY);
                                    path.close();
                                    DrawScope.drawPath(drawContentScope, path, iconColor, null, 60);
                                } finally {
                                    // Undoes the save made above once the rotated path is drawn,
                                    // so the rotation does not affect the borders drawn later.
                                    HashUtil.restore(transformState, previousSize);
                                }
                            } else if (StringUtils.contains(iconSet, "Symbols", false)) {
                                // In symbol sets, index 0 is drawn as a cross, index 1 as an
                                // exclamation mark, and every higher index as a check mark.
                                if (iconIndex != 0) {
                                    if (iconIndex != 1) {
                                        // Check mark
                                        long start = (long) Float.floatToRawIntBits(left) << 32
                                                | Float.floatToRawIntBits(size * 0.5f + top) & 4294967295L;
                                        // The check mark goes from the left middle down to a
                                        // corner at 35 percent across and 90 percent down, then up
                                        // to the top right at 10 percent down.
                                        float cornerX = 0.35f * size + left;
                                        float cornerY = 0.9f * size + top;
                                        long corner = (long) Float.floatToRawIntBits(cornerX) << 32
                                                | Float.floatToRawIntBits(cornerY) & 4294967295L;
                                        float strokeWidth = 2.0f * scale;
                                        e2.DrawBridge.line(drawContentScope, iconColor, start, corner, strokeWidth, 0, null, 496);
                                        long secondStart = (long) Float.floatToRawIntBits(cornerX) << 32
                                                | Float.floatToRawIntBits(cornerY) & 4294967295L;
                                        long endXBits = Float.floatToRawIntBits(left + size);
                                        e2.DrawBridge.line(drawContentScope, iconColor, secondStart,
                                                Float.floatToRawIntBits(size * 0.1f + top) & 4294967295L
                                                | endXBits << 32, strokeWidth, 0, null, 496);
                                    } else {
                                        // Exclamation mark
                                        float centerX = left + size / 2.0f;
                                        // The bar of the mark runs from the top to 65 percent of
                                        // the height, which leaves a gap above the dot.
                                        e2.DrawBridge.line(drawContentScope, iconColor,
                                                (long) Float.floatToRawIntBits(centerX) << 32
                                                | Float.floatToRawIntBits(top) & 4294967295L,
                                                (long) Float.floatToRawIntBits(centerX) << 32
                                                | Float.floatToRawIntBits(0.65f * size + top) & 4294967295L,
                                                2.0f * scale, 0, null, 496);
                                        // The dot's radius equals the scale, so it grows with
                                        // density and font size like the strokes do.
                                        e2.DrawBridge.circle(drawContentScope, iconColor, scale,
                                                (long) Float.floatToRawIntBits(centerX) << 32
                                                | Float.floatToRawIntBits(size * 0.9f + top) & 4294967295L, null,
                                                120);
                                    }
                                } else {
                                    // Cross
                                    float inset = 0.15f * size;
                                    // The two diagonals run between insets of 15 and 85 percent,
                                    // which keeps the round stroke caps inside the icon box.
                                    float nearX = left + inset;
                                    float nearY = inset + top;
                                    long near = (long) Float.floatToRawIntBits(nearX) << 32
                                            | Float.floatToRawIntBits(nearY) & 4294967295L;
                                    float farInset = size * 0.85f;
                                    float farX = left + farInset;
                                    float farY = top + farInset;
                                    long far = (long) Float.floatToRawIntBits(farX) << 32
                                            | Float.floatToRawIntBits(farY) & 4294967295L;
                                    float strokeWidth = 2.0f * scale;
                                    e2.DrawBridge.line(drawContentScope, iconColor, near, far, strokeWidth, 0, null, 496);
                                    e2.DrawBridge.line(drawContentScope, iconColor,
                                            (long) Float.floatToRawIntBits(farX) << 32
                                            | Float.floatToRawIntBits(nearY) & 4294967295L,
                                            (long) Float.floatToRawIntBits(nearX) << 32
                                            | Float.floatToRawIntBits(farY) & 4294967295L, strokeWidth, 0, null, 496);
                                }
                            } else if (iconSet.equals("3Signs") && iconIndex < 2) {
                                // Only the first two sign indices get custom shapes. A 3Signs
                                // index of 2 or more falls through to the filled circle in the
                                // last branch.
                                Path2 path = PathBuilder.create();
                                float halfSize = size / 2.0f;
                                float centerX = left + halfSize;
                                path.moveTo(centerX, top);
                                // Index 0 is a diamond through the four edge midpoints; index 1 is
                                // a triangle with its tip at the top centre.
                                if (iconIndex == 0) {
                                    float middleY = top + halfSize;
                                    path.lineTo(left + size, middleY);
                                    path.lineTo(centerX, top + size);
                                    path.lineTo(left, middleY);
                                } else {
                                    float bottom = top + size;
                                    path.lineTo(left + size, bottom);
                                    path.lineTo(left, bottom);
                                }
                                path.close();
                                DrawScope.drawPath(drawContentScope, path, iconColor, null, 60);
                            } else if (StringUtils.contains(iconSet, "Rating", false)) {
                                int next;
                                // Draws one rising bar per icon in the set. Bars up to and
                                // including the icon index use the icon color, and the rest use a
                                // fixed background color.
                                for (int bar = 0; bar < iconCount; bar = next) {
                                    // With four icons and size 28, each slot is 5.6 wide, bar
                                    // heights are 7, 14, 21 and 28, and each bar is drawn at 70
                                    // percent of its slot, so 3.92 wide.
                                    float barWidth = size / (iconCount + 1);
                                    long barColor = bar <= iconIndex ? iconColor : Color.fromArgb(4291611852L);
                                    next = bar + 1;
                                    float barHeight = next * size / iconCount;
                                    // Bars are aligned at the bottom: each top is the icon bottom
                                    // minus that bar's height.
                                    float barTop = top + size - barHeight;
                                    long barXBits = Float.floatToRawIntBits(bar * barWidth + left);
                                    long barTopLeft = Float.floatToRawIntBits(barTop) & 4294967295L | barXBits << 32;
                                    long barWidthBits = Float.floatToRawIntBits(barWidth * 0.7f);
                                    e2.DrawBridge.rect(drawContentScope, barColor, barTopLeft,
                                            Float.floatToRawIntBits(barHeight) & 4294967295L | barWidthBits << 32, 0.0f,
                                            null, 120);
                                }
                            } else if (StringUtils.contains(iconSet, "Flags", false)) {
                                // The pole runs the full icon height at the left edge, with a
                                // stroke width equal to the scale.
                                e2.DrawBridge.line(drawContentScope, iconColor,
                                        (long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 4294967295L,
                                        (long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top + size) & 4294967295L, scale, 0, null, 496);
                                long leftBits = Float.floatToRawIntBits(left);
                                // The flag is a rectangle starting at the pole's top, as wide as
                                // the icon and 60 percent as tall.
                                e2.DrawBridge.rect(drawContentScope, iconColor, Float.floatToRawIntBits(top) & 4294967295L | leftBits << 32,
                                        (long) Float.floatToRawIntBits(size) << 32
                                        | Float.floatToRawIntBits(0.6f * size) & 4294967295L, 0.0f, null,
                                        120);
                            } else {
                                // Every set not matched above, including the Gray sets, draws a
                                // filled circle that fills the icon box.
                                float radius = size / 2.0f;
                                long centerXBits = Float.floatToRawIntBits(left + radius);
                                e2.DrawBridge.circle(drawContentScope, iconColor, radius,
                                        Float.floatToRawIntBits(top + radius) & 4294967295L | centerXBits << 32, null, 120);
                                if (StringUtils.contains(iconSet, "Quarters", false)) {
                                    long arcColor = Color2.WHITE;
                                    // Quarter icons paint a white pie over the circle, inset by
                                    // the scale and starting at the top. With five icons, index 0
                                    // sweeps 360 degrees, index 2 sweeps 180 and index 4 sweeps
                                    // none.
                                    int steps = iconCount - 1;
                                    long arcTopLeft = (long) Float.floatToRawIntBits(left + scale) << 32
                                            | Float.floatToRawIntBits(top + scale) & 4294967295L;
                                    float arcSize = size - 2.0f * scale;
                                    long arcSizeBits = Float.floatToRawIntBits(arcSize);
                                    DrawScope.drawArc(drawContentScope, arcColor, -90.0f, (steps - iconIndex) * 360.0f / steps, true, arcTopLeft,
                                            Float.floatToRawIntBits(arcSize) & 4294967295L | arcSizeBits << 32, null, 960);
                                }
                            }
                        }
                    }
                }
                XlsxCellBorders cellBorders;
                // When the style has no border set, one is built from its border color as thin
                // lines on all four sides. With no style or no border color, all four sides are
                // null.
                if (xlsxCellStyle == null || (cellBorders = xlsxCellStyle.borders) == null) {
                    String borderColor;
                    CellBorder defaultBorder;
                    if (xlsxCellStyle != null && (borderColor = xlsxCellStyle.borderColor) != null) {
                        defaultBorder = new CellBorder("thin", borderColor);
                    } else {
                        defaultBorder = null;
                    }
                    cellBorders = new XlsxCellBorders(defaultBorder, defaultBorder, defaultBorder, defaultBorder);
                }
                // Each side passes the style border and the matching side from the third field,
                // together with the shared line color and scale.
                CellBorder cellBorder = cellBorders.left;
                CellBorder cellBorder2 = xlsxCellBorders.left;
                float leftHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) & 4294967295L));
                // The left edge runs from (0, 0) to (0, height).
                long leftEnd = (long) Float.floatToRawIntBits(0.0f) << 32
                        | Float.floatToRawIntBits(leftHeight) & 4294967295L;
                long lineColor = this.packedValue;
                // The boolean is true for the left and top edges and false for the right and
                // bottom edges, which sit at the far width or height.
                k1_2.H0(drawContentScope, lineColor, scale, cellBorder, cellBorder2, true, 0L, leftEnd);
                CellBorder cellBorder3 = cellBorders.right;
                CellBorder cellBorder4 = xlsxCellBorders.right;
                // The right edge runs from (width, 0) to (width, height).
                long rightStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) >> 32))) << 32
                        | Float.floatToRawIntBits(0.0f) & 4294967295L;
                float rightX = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) >> 32));
                float rightHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) & 4294967295L));
                k1_2.H0(drawContentScope, lineColor, scale, cellBorder3, cellBorder4, false, rightStart,
                        (long) Float.floatToRawIntBits(rightX) << 32
                        | Float.floatToRawIntBits(rightHeight) & 4294967295L);
                // The top edge runs from (0, 0) to (width, 0).
                k1_2.H0(drawContentScope, lineColor, scale, cellBorders.top, xlsxCellBorders.top, true, 0L,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) >> 32))) << 32
                        | Float.floatToRawIntBits(0.0f) & 4294967295L);
                CellBorder cellBorder5 = cellBorders.bottom;
                CellBorder cellBorder6 = xlsxCellBorders.bottom;
                float bottomY = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) & 4294967295L));
                // The bottom edge runs from (0, height) to (width, height).
                long bottomStart = (long) Float.floatToRawIntBits(0.0f) << 32
                        | Float.floatToRawIntBits(bottomY) & 4294967295L;
                float bottomWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) >> 32));
                float bottomHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawContext) & 4294967295L));
                k1_2.H0(drawContentScope, lineColor, scale, cellBorder5, cellBorder6, false, bottomStart,
                        (long) Float.floatToRawIntBits(bottomWidth) << 32
                        | Float.floatToRawIntBits(bottomHeight) & 4294967295L);
                // Borders are drawn last, so they sit on top of the data bar, the content and the
                // icon.
                return Unit.INSTANCE;
            }
            default: {
                // Draws the content first and then the bitmap held in the reference cell, so the
                // bitmap sits on top of the content.
                androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) this.first;
                ObjectRef objectRef = (ObjectRef) this.second;
                long dstSize = this.packedValue;
                ColorFilter colorFilter = (ColorFilter) this.third;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawContentScope2 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                // Reads the bitmap from the cell at draw time, so a bitmap stored in it after
                // construction is the one that is drawn.
                drawContentScope2.drawContent();
                float dx = floatRect.x;
                float dy = floatRect.y;
                DrawContext drawContext = drawContentScope2.drawContext;
                ((b_2) drawContext.context.h).P(dx, dy);
                // The call made with the rectangle's x and y is repeated with the negated values
                // in finally, so the same state is restored even if drawing the image throws.
                try {
                    // The bitmap is drawn at destination size packedValue with the stored color
                    // filter, which may be null.
                    DrawScope.drawImage(drawContentScope2, (ImageBitmap) objectRef.element, 0L, dstSize, 0L, 0L, 0.0f, colorFilter, 0, 890);
                } finally {
                    ((b_2) drawContext.context.h).P(-dx, -dy);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
