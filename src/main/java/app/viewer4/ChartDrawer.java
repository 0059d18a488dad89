/*
 * Draws a small chart preview onto a Compose DrawScope from an XlsxChartPreview. The layout is
 * chosen from the circular flag first, then the kind string, then the horizontal flag. A circular
 * chart becomes a pie built from the first series, "scatter" plots dots in category slots, "line"
 * and "area" go to FileTree.drawLinearSeries, and anything else becomes grouped bars, horizontal
 * or vertical. The non-pie layouts get the value axis, label measuring, plot area and axis drawing
 * from FileTree helpers, and pick each series colour from colors with ColorPalette as fallback.
 * Sizes scale with the scope density, and points and sizes are packed as two float bit patterns in
 * one long, with x or width in the high 32 bits.
 */
package app.viewer4;

import android.graphics.Canvas;
import android.graphics.Paint;
import app.docx.ChartPreviewContent;
import app.docx.ColorScheme;
import app.kotlin.collections.ListUtils;
import app.util.ResultUtils;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.StrokeStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import graphics.CanvasFactory;
import graphics.Color2;
import graphics.Color3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import xlsx.Axis;
import xlsx.ColorPalette;
import xlsx.NumberFormats;
import xlsx.XlsxChartPreview;
import xlsx.XlsxChartSeriesPreview;

public final class ChartDrawer implements Function1 {
    /**
     * When true the chart is drawn as a pie, and kind, colors, gridColor, textColor and locale are
     * not read.
     */
    public final boolean circular;
    public final XlsxChartPreview chartData;
    /**
     * Per-series colours indexed by series position, held boxed and unboxed with Color3.unbox
     * before drawing; a series past the end of the list takes ColorPalette.colorAt instead.
     */
    public final ArrayList colors;
    public final long gridColor;
    /**
     * Must be non-null for every non-pie chart, because each of those branches calls checkNotNull
     * on it before drawing.
     */
    public final Locale locale;
    public final int textColor;

    public ChartDrawer(boolean circular, XlsxChartPreview xlsxChartPreview, int textColor, ArrayList colors, long gridColor, Locale locale) {
        this.circular = circular;
        this.chartData = xlsxChartPreview;
        this.textColor = textColor;
        this.colors = colors;
        this.gridColor = gridColor;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        boolean circular = this.circular;
        XlsxChartPreview xlsxChartPreview = this.chartData;
        if (circular) {
            // Only the first series feeds the pie, and with no series nothing is drawn.
            XlsxChartSeriesPreview xlsxChartSeriesPreview = (XlsxChartSeriesPreview) ListUtils.firstOrNull(xlsxChartPreview.series);
            if (xlsxChartSeriesPreview != null) {
                ArrayList values = xlsxChartSeriesPreview.values;
                ArrayList slices = new ArrayList<>();
                int index = 0;
                for (Object item : values) {
                    int nextIndex = index + 1;
                    // The index counter can only turn negative through int overflow, which is
                    // reported instead of wrapping silently.
                    if (index < 0) {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }
                    Double d = (Double) item;
                    Pair pair;
                    // Only positive values become slices; null, zero and negative points are
                    // dropped, but the kept ones keep their original index, so values [2, null, 6]
                    // give slices (0, 2) and (2, 6).
                    if (d != null && d > 0.0) {
                        Integer integer = index;
                        pair = new Pair(integer, d);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        slices.add(pair);
                    }
                    index = nextIndex;
                }
                double total = 0.0;
                for (Pair pair : (ArrayList<Pair>) slices) {
                    total = ((Number) pair.getSecond()).doubleValue() + total;
                }
                // A total of zero or less, which includes the case with no slices at all, draws
                // nothing, so the division by total below never yields NaN or infinite sweeps.
                if (!(total <= 0.0)) {
                    // Pie diameter and the top-left corner that centres it in the canvas
                    float diameter = Math.min(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)),
                            Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL))) - drawScope.getDensity() * 12;
                    // For example, on a 300 by 200 canvas at density 1 the diameter is 188, which
                    // gives left 56 and top 6.
                    float left = (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - diameter) / 2.0F;
                    float top = (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) - diameter) / 2.0F;
                    // Angles are in degrees with 0 at three o'clock, so -90 starts the first slice
                    // at the top; each sweep is its share of 360, so values 2 and 6 out of a total
                    // of 8 sweep 90 and 270.
                    float startAngle = -90.0F;
                    for (Pair pair : (ArrayList<Pair>) slices) {
                        int seriesIndex = ((Number) pair.getFirst()).intValue();
                        float sweep = (float) (((Number) pair.getSecond()).doubleValue() / total * 360.0);
                        // The slice colour is chosen by the point's original index, so a dropped
                        // point still uses up its colour slot.
                        long resolveSeriesColor = ChartPreviewContent.resolveSeriesColor(xlsxChartPreview, seriesIndex, ColorScheme.DEFAULT_COLORS, true);
                        // The arc's bounding square is given as a packed top-left offset plus a
                        // diameter-by-diameter size.
                        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        long diameterBits = Float.floatToRawIntBits(diameter);
                        DrawScope.drawArc(drawScope, resolveSeriesColor, startAngle, sweep, true, topLeft,
                                Float.floatToRawIntBits(diameter) & 0xffffffffL | diameterBits << 32, null, 960);
                        startAngle += sweep;
                    }
                    // A second pass repeats the same angles so the outlines lie over all the fills
                    // instead of being covered by later slices.
                    float outlineStart = -90.0F;
                    for (Pair pair : (ArrayList<Pair>) slices) {
                        float sweep = (float) (((Number) pair.getSecond()).doubleValue() / total * 360.0);
                        // Each slice edge is stroked in Color3.DEFAULT, 1.5 density units wide.
                        DrawScope.drawArc(drawScope, Color3.DEFAULT, outlineStart, sweep, true,
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                                new StrokeStyle(drawScope.getDensity() * 1.5F, 0.0F, 0, 0, null, 30), 832);
                        outlineStart += sweep;
                    }
                }
            }
        } else {
            // Number of horizontal slots in the scatter layout; it stays 1 when there are no
            // categories, so step never divides by zero.
            int slotCount = 1;
            String kind = xlsxChartPreview.kind;
            ArrayList series = xlsxChartPreview.series;
            ArrayList categories = xlsxChartPreview.categories;
            boolean isScatter = Intrinsics.areEqual(kind, "scatter");
            int textColor = this.textColor;
            ArrayList colors = this.colors;
            long gridColor = this.gridColor;
            Locale locale = this.locale;
            if (isScatter) {
                Intrinsics.checkNotNull(locale);
                Axis axis = FileTree.createValueAxis(xlsxChartPreview);
                float measureLabels = FileTree.measureLabels(drawScope, axis, locale);
                // Category labels are laid out in the width left after the value-axis labels and a
                // 6-unit margin, and the resulting height goes to plotArea along with the label
                // width.
                CategoryLayout layoutCategories = FileTree.layoutCategories(drawScope, categories,
                        Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - drawScope.getDensity() * 6.0F - measureLabels, textColor);
                androidx.compose.ui.geometry.Rect plotArea = FileTree.plotArea(drawScope, measureLabels, layoutCategories.height);
                float bottom = plotArea.getBottom();
                float left = plotArea.getLeft();
                FileTree.drawAxes(drawScope, plotArea, axis, gridColor, textColor, locale);
                FileTree.drawCategoryLabels(drawScope, plotArea, layoutCategories);
                int size = categories.size();
                if (size >= 1) {
                    slotCount = size;
                }
                // Each category owns an equal slot of the plot width and each point is centred in
                // its slot, so with 4 categories over 200 units the first point sits at left plus
                // 25.
                float step = (plotArea.getRight() - left) / slotCount;
                int seriesIndex = 0;
                for (Object item : series) {
                    int nextSeries = seriesIndex + 1;
                    if (seriesIndex < 0) {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }
                    XlsxChartSeriesPreview seriesPreview = (XlsxChartSeriesPreview) item;
                    Object color;
                    // Colour lookup shared by every non-pie layout: the colors entry when the
                    // series index is in range, otherwise ColorPalette.colorAt for the same index.
                    if (seriesIndex >= 0 && seriesIndex < colors.size()) {
                        color = colors.get(seriesIndex);
                    } else {
                        List palette = ColorPalette.palette;
                        long packed = Color2.toPacked(ColorPalette.colorAt(seriesIndex));
                        color = Color3.box(packed);
                    }
                    long seriesColor = Color3.unbox(color);
                    int pointIndex = 0;
                    for (Object point : seriesPreview.values) {
                        int nextPoint = pointIndex + 1;
                        if (pointIndex < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        Double value = (Double) point;
                        // Null points are skipped, and so are points whose index has no category
                        // slot, so a series longer than the category list is cut off.
                        if (value != null && pointIndex < slotCount) {
                            float fraction = (float) axis.fractionOf(value);
                            // The axis fraction is scaled by the plot height and measured up from
                            // the bottom because screen y grows downward; a fraction of 0.25 on a
                            // 200-unit tall plot lands 50 above the bottom.
                            float y = bottom - (bottom - plotArea.getTop()) * fraction;
                            // Each point is a filled dot of radius 3.2 density units at its slot
                            // centre.
                            DrawScope.drawCircle(drawScope, seriesColor, drawScope.getDensity() * 3.2F,
                                    (long) Float.floatToRawIntBits((pointIndex + 0.5F) * step + left) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL, null, 120);
                        }
                        pointIndex = nextPoint;
                    }
                    seriesIndex = nextSeries;
                }
            } else if (Intrinsics.areEqual(kind, "line")) {
                Intrinsics.checkNotNull(locale);
                // Line and area charts share one routine and differ only in the final flag, which
                // is true for area.
                FileTree.drawLinearSeries(drawScope, xlsxChartPreview, colors, gridColor, textColor, locale, false);
            } else if (Intrinsics.areEqual(kind, "area")) {
                Intrinsics.checkNotNull(locale);
                FileTree.drawLinearSeries(drawScope, xlsxChartPreview, colors, gridColor, textColor, locale, true);
            } else if (xlsxChartPreview.horizontal) {
                Intrinsics.checkNotNull(locale);
                Axis createValueAxis = FileTree.createValueAxis(xlsxChartPreview);
                int size2 = categories.size();
                // With no categories the plot still has one row, so rowHeight stays finite.
                if (size2 < 1) {
                    size2 = 1;
                }
                // Right-aligned labels let each category name end just left of the plot.
                Paint createLabelPaint = FileTree.createLabelPaint(textColor, Paint.Align.RIGHT, drawScope.getDensity() * 9.5F);
                Iterator it3 = categories.iterator();
                Float widest;
                if (!it3.hasNext()) {
                    widest = null;
                } else {
                    float measureText = createLabelPaint.measureText((String) it3.next());
                    while (it3.hasNext()) {
                        measureText = Math.max(measureText, createLabelPaint.measureText((String) it3.next()));
                    }
                    widest = measureText;
                }
                // With no categories the label column falls back to 18 units, and 10 more units of
                // padding are added.
                float floatValue = widest != null ? widest.floatValue() : drawScope.getDensity() * 18.0F;
                float labelArea = drawScope.getDensity() * 10.0F + floatValue;
                // The category labels take at most 42% of the width
                float plotLeft = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * 0.42F;
                // For example, at density 1 on a 400-wide canvas the cap is 168, so labels 200
                // wide give a label area of 210 and the plot starts at 168; narrower labels use
                // their own width plus the padding.
                if (!(labelArea > plotLeft)) {
                    plotLeft = labelArea;
                }
                float plotTop = 6.0F * drawScope.getDensity();
                float plotRight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - drawScope.getDensity() * 8.0F;
                float plotBottom = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) - drawScope.getDensity() * 18.0F;
                float plotWidth = plotRight - plotLeft;
                // A plot one pixel or less in width or height draws nothing, not even the category
                // labels.
                if (!(plotWidth <= 1.0F)) {
                    float plotHeight = plotBottom - plotTop;
                    if (!(plotHeight <= 1.0F)) {
                        Paint createLabelPaint2 = FileTree.createLabelPaint(textColor, Paint.Align.CENTER, drawScope.getDensity() * 9.5F);
                        Iterator it4 = createValueAxis.ticks.iterator();
                        while (it4.hasNext()) {
                            double tick = ((Number) it4.next()).doubleValue();
                            // Each tick is a vertical grid line spanning the plot, placed by its
                            // axis fraction across the plot width.
                            float tickX = (float) createValueAxis.fractionOf(tick) * plotWidth + plotLeft;
                            DrawScope.drawLine(drawScope, gridColor,
                                    (long) Float.floatToRawIntBits(tickX) << 32 | Float.floatToRawIntBits(plotTop) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(tickX) << 32 | Float.floatToRawIntBits(plotBottom) & 0xffffffffL,
                                    1.0F, 0, null, 496);
                            Canvas canvas = CanvasFactory.wrap(drawScope.getDrawContext().getCanvas());
                            String formatNumber = NumberFormats.formatNumber(tick, locale);
                            // Tick values are centred under their line, with the baseline one text
                            // size plus 2 units below the plot bottom.
                            float baseline = createLabelPaint2.getTextSize() + plotBottom;
                            canvas.drawText(formatNumber, tickX, drawScope.getDensity() * 2 + baseline, createLabelPaint2);
                        }
                        // Each category gets an equal row. 18% of the row is a gap split above and
                        // below, and the series share the rest, so a 50-unit row with 2 series
                        // gives each bar a 20.5-unit slot.
                        float rowHeight = plotHeight / size2;
                        int size3 = series.size();
                        float rowGap = 0.18F * rowHeight;
                        float barHeight = (rowHeight - rowGap) / (size3 < 1 ? 1 : size3);
                        // zeroX is where the value 0 falls on the axis, so bars for negative
                        // values grow left from it.
                        float zeroX = (float) createValueAxis.fractionOf(0.0) * plotWidth + plotLeft;
                        Iterator it5 = categories.iterator();
                        int row = 0;
                        while (it5.hasNext()) {
                            Object next = it5.next();
                            int nextRow = row + 1;
                            if (row < 0) {
                                ResultUtils.throwIndexOverflow();
                                throw null;
                            }
                            // Labels are cut to fit the label column minus its 10-unit padding,
                            // measured with the same paint that draws them.
                            String truncateLabel = FileTree.truncateLabel((String) next, plotLeft - drawScope.getDensity() * 10.0F,
                                    new DelegatingFunction(1, createLabelPaint, Paint.class, "measureText", "measureText(Ljava/lang/String;)F",
                                    0, 0, 15));
                            // Labels end 3 units left of the plot, and adding a third of the text
                            // size to the row centre roughly centres the text on its row.
                            CanvasFactory.wrap(drawScope.getDrawContext().getCanvas())
                                    .drawText(truncateLabel, plotLeft - drawScope.getDensity() * 3,
                                    createLabelPaint.getTextSize() / 3.0F + ((row + 0.5F) * rowHeight + plotTop), createLabelPaint);
                            row = nextRow;
                        }
                        int seriesIndex = 0;
                        for (Object item : series) {
                            int nextSeries = seriesIndex + 1;
                            if (seriesIndex < 0) {
                                ResultUtils.throwIndexOverflow();
                                throw null;
                            }
                            XlsxChartSeriesPreview seriesPreview = (XlsxChartSeriesPreview) item;
                            Object color;
                            if (seriesIndex >= 0 && seriesIndex < colors.size()) {
                                color = colors.get(seriesIndex);
                            } else {
                                List palette = ColorPalette.palette;
                                long packed = Color2.toPacked(ColorPalette.colorAt(seriesIndex));
                                color = Color3.box(packed);
                            }
                            long seriesColor = Color3.unbox(color);
                            int valueIndex = 0;
                            for (Object point : seriesPreview.values) {
                                int nextValue = valueIndex + 1;
                                if (valueIndex < 0) {
                                    ResultUtils.throwIndexOverflow();
                                    throw null;
                                }
                                Double value = (Double) point;
                                // Values beyond the category count are dropped because they have
                                // no row.
                                if (value != null && valueIndex < size2) {
                                    float valueX = (float) createValueAxis.fractionOf(value) * plotWidth + plotLeft;
                                    // Each series' bar sits below the previous series' bar inside
                                    // the row, after half of the row gap.
                                    float rowY = seriesIndex * barHeight + (rowGap / 2 + (valueIndex * rowHeight + plotTop));
                                    float min = Math.min(valueX, zeroX);
                                    float abs = Math.abs(valueX - zeroX);
                                    // Bars are at least one pixel long, so a value of zero still
                                    // leaves a visible mark.
                                    if (abs < 1.0F) {
                                        abs = 1.0F;
                                    }
                                    // Only the middle 84% of each bar slot is filled, leaving 8%
                                    // empty on each side to separate neighbouring series.
                                    float barY = barHeight * 0.08F + rowY;
                                    long topLeft = (long) Float.floatToRawIntBits(min) << 32
                                            | Float.floatToRawIntBits(barY) & 0xffffffffL;
                                    long widthBits = Float.floatToRawIntBits(abs);
                                    DrawScope.drawRect(drawScope, seriesColor, topLeft,
                                            Float.floatToRawIntBits(barHeight * 0.84F) & 0xffffffffL | widthBits << 32,
                                            0.0F, null, 120);
                                }
                                valueIndex = nextValue;
                            }
                            seriesIndex = nextSeries;
                        }
                        // The zero line is drawn last, 1.5 pixels wide in the grid colour at alpha
                        // 0.5, so it stays visible over the bars.
                        DrawScope.drawLine(drawScope, Color3.withAlpha(0.5F, gridColor),
                                (long) Float.floatToRawIntBits(zeroX) << 32 | Float.floatToRawIntBits(plotTop) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(zeroX) << 32 | Float.floatToRawIntBits(plotBottom) & 0xffffffffL,
                                1.5F, 0, null, 496);
                    }
                }
            } else {
                // Vertical columns: categories are slots along x and values run up from the
                // bottom.
                Intrinsics.checkNotNull(locale);
                Axis createValueAxis2 = FileTree.createValueAxis(xlsxChartPreview);
                float measureLabels = FileTree.measureLabels(drawScope, createValueAxis2, locale);
                CategoryLayout layoutCategories = FileTree.layoutCategories(drawScope, categories,
                        Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - drawScope.getDensity() * 6.0F - measureLabels, textColor);
                androidx.compose.ui.geometry.Rect plotArea = FileTree.plotArea(drawScope, measureLabels, layoutCategories.height);
                float top = plotArea.getTop();
                float left = plotArea.getLeft();
                float bottom = plotArea.getBottom();
                FileTree.drawAxes(drawScope, plotArea, createValueAxis2, gridColor, textColor, locale);
                FileTree.drawCategoryLabels(drawScope, plotArea, layoutCategories);
                int size4 = categories.size();
                if (size4 < 1) {
                    size4 = 1;
                }
                int size5 = series.size();
                // Empty category or series lists still count as one, so slot and bar widths stay
                // finite.
                int seriesSlots = size5 < 1 ? 1 : size5;
                float slotWidth = (plotArea.getRight() - left) / size4;
                float gap = 0.18F * slotWidth;
                float zeroFraction = (float) createValueAxis2.fractionOf(0.0);
                float plotHeight = bottom - top;
                // zeroY is the screen y of the value 0, and each column rises or falls from it.
                float zeroY = bottom - zeroFraction * plotHeight;
                float barWidth = (slotWidth - gap) / seriesSlots;
                int seriesIndex = 0;
                for (Object item : series) {
                    int nextSeries = seriesIndex + 1;
                    if (seriesIndex < 0) {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }
                    XlsxChartSeriesPreview seriesPreview = (XlsxChartSeriesPreview) item;
                    Object color;
                    if (seriesIndex >= 0 && seriesIndex < colors.size()) {
                        color = colors.get(seriesIndex);
                    } else {
                        List palette = ColorPalette.palette;
                        long packed = Color2.toPacked(ColorPalette.colorAt(seriesIndex));
                        color = Color3.box(packed);
                    }
                    long seriesColor = Color3.unbox(color);
                    int valueIndex = 0;
                    for (Object point : seriesPreview.values) {
                        int nextValue = valueIndex + 1;
                        if (valueIndex < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        Double value = (Double) point;
                        if (value != null && valueIndex < size4) {
                            float valueY = bottom - (float) createValueAxis2.fractionOf(value) * plotHeight;
                            // For example, a 100-unit slot with 2 series gives a gap of 18 and bar
                            // slots of 41, so series 1 in category 0 starts at left plus 50 and
                            // its column is drawn at left plus 53.28 with width 34.44.
                            float slotX = seriesIndex * barWidth + (gap / 2 + (valueIndex * slotWidth + left));
                            float min = Math.min(valueY, zeroY);
                            float abs = Math.abs(valueY - zeroY);
                            // Columns are at least one pixel tall so that zero values stay
                            // visible.
                            if (abs < 1.0F) {
                                abs = 1.0F;
                            }
                            int xBits = Float.floatToRawIntBits(barWidth * 0.08F + slotX);
                            DrawScope.drawRect(drawScope, seriesColor,
                                    Float.floatToRawIntBits(min) & 0xffffffffL | (long) xBits << 32,
                                    (long) Float.floatToRawIntBits(barWidth * 0.84F) << 32
                                    | Float.floatToRawIntBits(abs) & 0xffffffffL, 0.0F, null, 120);
                        }
                        valueIndex = nextValue;
                    }
                    seriesIndex = nextSeries;
                }
                // The baseline is drawn after the columns so it lies over them.
                FileTree.drawBaseline(drawScope, plotArea, zeroY, gridColor);
            }
        }
        return Unit.INSTANCE;
    }
}
