/*
 * Renders a spreadsheet chart preview as a line or area chart, with a value axis and gridlines,
 * either category labels or a data table below the plot, and each series as a polyline with
 * optional fill and markers. drawPreview is the entry point. It builds a ChartLayout from the
 * series values, derives an Axis from that layout, and sizes the plot rectangle from the widest
 * tick label, the text line height, any axis-title padding and the table height. It then draws the
 * axis, the labels or the table, and the series in that order, and draws the zero line last.
 * Positions and sizes are packed into longs with the x or width float bits in the high 32 bits and
 * the y or height bits in the low 32. drawPreview takes the series data and colours from its
 * arguments, while the axis labels, table and bounds read the preview and colours given to the
 * constructor.
 */
package document.render;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import ooxml.ChartAxisTitle;
import ooxml.OoxmlChartDataTable;
import ooxml.Point2;
import xlsx.Axis;
import xlsx.ChartDefaults;
import xlsx.ChartLayout;
import xlsx.ChartPoint;
import xlsx.ColumnLabel;
import xlsx.XlsxChartPreview;
import xlsx.XlsxChartSeriesPreview;

public final class ChartRenderer {
    /**
     * Target of every draw call, and the source of the b() factor that scales all paddings, line
     * widths and marker sizes in this class.
     */
    public final e2.d_2 drawScope;
    public final androidx.compose.ui.text.TextMeasurer measurer;
    /**
     * Style passed to every text measurement and layout, so measured sizes and drawn text always
     * agree.
     */
    public final androidx.compose.ui.text.TextStyle fontResolver;
    /**
     * Colour for gridlines, table borders and the zero line; the zero line passes it through
     * c2.v_2.c with 0.5 first.
     */
    public final long gridColor;
    /**
     * Passed to ColumnLabel.formatNumber, so tick labels and table values follow this locale's
     * number formatting.
     */
    public final String languageTag;
    /**
     * Preview read by the axis-label formatting, the data table, the legend row and the plot
     * bounds, whatever preview is later passed to drawPreview.
     */
    public final XlsxChartPreview preview;
    /**
     * Multiplier applied to EMU line widths and to marker sizes before they are scaled by b(); it
     * does not affect text or paddings.
     */
    public final float scale;
    /**
     * Per-series colours for the data table's legend keys, indexed by series position; rows past
     * its end fall back to ChartDefaults.seriesColor.
     */
    public final ArrayList seriesColors;

    public ChartRenderer(e2.d_2 scope, androidx.compose.ui.text.TextMeasurer measurer, androidx.compose.ui.text.TextStyle textStyle, long gridColor, String languageTag,
            XlsxChartPreview preview, float scale, ArrayList seriesColors, Theme2 theme) {
        le.k_2.g(scope, "scope");
        le.k_2.g(measurer, "measurer");
        le.k_2.g(languageTag, "languageTag");
        le.k_2.g(preview, "preview");
        le.k_2.g(theme, "theme");
        this.drawScope = scope;
        this.measurer = measurer;
        this.fontResolver = textStyle;
        this.gridColor = gridColor;
        this.languageTag = languageTag;
        this.preview = preview;
        this.scale = scale;
        this.seriesColors = seriesColors;
    }

    // Maps a point in unit coordinates into the rectangle and packs it as x and y float bits.
    public static final long packPoint(androidx.compose.ui.geometry.Rect rect, final Point2 point2) {
        float left = rect.getLeft();
        final float x = (float) point2.x;
        // X is computed from the rectangle's right and left edges and point2.x, and y is computed
        // the same way from bottom, top and point2.y.
        final float px = k5.e_2.c(rect.getRight(), left, x, left);
        float top = rect.getTop();
        final float y = (float) point2.y;
        final float py = k5.e_2.c(rect.getBottom(), top, y, top);
        long xBits = Float.floatToRawIntBits(px);
        // The low-word mask keeps the sign extension of py's bits from overwriting x in the high
        // word.
        return Float.floatToRawIntBits(py) & 0xffffffffL | xBits << 32;
    }

    public static final float interpolate(float f, float f2) {
        // Values up to 1 just scale f2 by f; above 1 the result comes from k5.e_2.c with f, 1, 1 -
        // f2 and f2.
        if (f > 1.0F) {
            float one = 1;
            return k5.e_2.c(f, one, one - f2, f2);
        }
        return f2 * f;
    }

    public static final float categoryCenterX(androidx.compose.ui.geometry.Rect rect, final float categoryWidth, int index) {
        // Each category owns an equal slice of the plot, and points sit mid-slice: with left 10,
        // width 50 and index 2 this gives 10 + 2.5 * 50 = 135.
        return (index + 0.5F) * categoryWidth + rect.getLeft();
    }

    public static final float valueToY(androidx.compose.ui.geometry.Rect rect, Axis axis, double value) {
        final float bottom = rect.getBottom();
        // The fraction from the axis is measured upward from the bottom edge: 0 maps to bottom and
        // 1 to top. With bottom 200, top 0 and fraction 0.25 the result is 150.
        final float fraction = (float) axis.fractionOf(value);
        return bottom - (bottom - rect.getTop()) * fraction;
    }

    /**
     * Collects each series' values list in series order and hands the lists to
     * ColumnLabel.buildLayout, together with the category count, grouping and overlap. Any
     * exception from here is caught in drawPreview, which then draws nothing.
     */
    public static ChartLayout buildModel(XlsxChartPreview preview) {
        ArrayList series = preview.series;
        ArrayList list = new ArrayList<>(vd.p_2.R(series, 10));
        int size = series.size();
        int i = 0;
        while (i < size) {
            Object item = series.get(i);
            i++;
            list.add(((XlsxChartSeriesPreview) item).values);
        }
        return ColumnLabel.buildLayout(list, preview.categories.size(), preview.grouping, preview.overlap);
    }

    public final void drawHorizontalLine(androidx.compose.ui.geometry.Rect rect, float y) {
        // Drawn at stroke width 1.5, slightly heavier than the 1.0 tick gridlines, so the zero
        // line stands out where the two coincide.
        long color = c2.v_2.c(0.5F, this.gridColor);
        // Both end points share y, so the line spans the full plot width at that height.
        long start = (long) Float.floatToRawIntBits(rect.getLeft()) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(rect.getRight()) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        e2.d_2.d0(this.drawScope, color, start, end, 1.5F, 0, null, 496);
    }

    public final void drawCategoryLabels(androidx.compose.ui.geometry.Rect rect, ArrayList labels) {
        // Labels are centred under each category slot and drawn with their top 2 * b() below the
        // plot's bottom edge; an empty list draws nothing.
        final float right = rect.getRight();
        if (!labels.isEmpty()) {
            float left = rect.getLeft();
            final float categoryWidth = (right - left) / labels.size();
            s3.c_2 density = this.drawScope;
            // Each visible label needs at least 28 * b() of width, and narrower slots trigger
            // thinning.
            float minWidth = density.b() * 28;
            // Labels that do not fit are thinned out to every stride-th category.
            int stride;
            // Example with b() = 1: a width of 300 and 20 labels give slots of 15 < 28. Then
            // fitting = 10 and stride = 20 / 10 = 2, so only even-indexed labels are drawn.
            if (categoryWidth < minWidth) {
                int size = labels.size();
                int fitting = (int) ((right - left) / minWidth);
                // When fitting is below 1 the divisor becomes 1 to avoid dividing by zero, and the
                // stride is then at least 1.
                stride = size / (fitting < 1 ? 1 : fitting);
                if (stride < 1) {
                    stride = 1;
                }
            } else {
                stride = 1;
            }
            int index = 0;
            for (Object item : labels) {
                int i4 = index + 1;
                if (index < 0) {
                    o7.s_2.N();
                    throw null;
                }
                String s = (String) item;
                if (index % stride == 0) {
                    // A drawn label may use the width of every category its stride skips, less 4 *
                    // b() of gap. In the example above that is 2 * 15 - 4 = 26, never below 1.
                    float slotWidth = stride * categoryWidth - density.b() * 4;
                    if (slotWidth < 1.0F) {
                        slotWidth = 1.0F;
                    }
                    final float fullWidth = measureTextWidth(s);
                    int visibleCount;
                    if (fullWidth > slotWidth) {
                        // The visible character count assumes characters of equal width: a
                        // 10-character label 52 wide in a 26 slot keeps 10 * 26 / 52 = 5
                        // characters.
                        visibleCount = (int) (s.length() * slotWidth / fullWidth);
                        if (visibleCount < 1) {
                            visibleCount = 1;
                        }
                    } else {
                        visibleCount = s.length();
                    }
                    if (visibleCount < s.length()) {
                        // When truncating, the count passed to te.n_2.H1 is one less, never below
                        // 1, and the ellipsis is appended after it. The 5 from the example
                        // therefore becomes 4 characters plus the ellipsis.
                        if (--visibleCount < 1) {
                            visibleCount = 1;
                        }
                        s = te.n_2.H1(visibleCount, s).concat("\u2026");
                    }
                    float categoryCenterX = (index + 0.5F) * categoryWidth + left;
                    float bottom = rect.getBottom();
                    drawText(s, categoryCenterX, density.b() * 2 + bottom, LabelAlign.Center);
                }
                index = i4;
            }
        }
    }

    /**
     * Despite its name this draws the data table under the plot, not the series lines. It draws
     * only when the preview has a data table and both the category and series lists are non-empty.
     * The first row holds category headers, and each series row holds an optional colour key, the
     * series name and one formatted value per category.
     */
    public final void drawSeries(androidx.compose.ui.geometry.Rect rect) {
        final XlsxChartPreview preview = this.preview;
        final OoxmlChartDataTable dataTable = preview.dataTable;
        final ArrayList categories = preview.categories;
        final ArrayList series = preview.series;
        if (dataTable != null) {
            boolean legendKeys = dataTable.legendKeys;
            int size = categories.size();
            if (size != 0 && !series.isEmpty()) {
                float bottom = rect.getBottom();
                float left = rect.getLeft();
                s3.c_2 density = this.drawScope;
                // The table starts 3 * b() below the plot and takes legendHeight(), split evenly
                // among the series rows plus one header row.
                final float top = density.b() * 3 + bottom;
                final float rowHeight = legendHeight() / (series.size() + 1);
                float right = rect.getRight();
                final float columnWidth = (right - left) / size;
                final float tableBottom = legendHeight() + top;
                // The outline rectangle starts at x = 0, not at the plot's left edge, so it also
                // encloses the column of series names to the left of the plot.
                if (dataTable.outline) {
                    int xBits = Float.floatToRawIntBits(0.0F);
                    int yBits = Float.floatToRawIntBits(top);
                    long outlineSize = (long) Float.floatToRawIntBits(right - 0.0F) << 32
                            | Float.floatToRawIntBits(tableBottom - top) & 0xffffffffL;
                    androidx.compose.ui.graphics.drawscope.Stroke stroke = e2.h_2.create(density.b(), 0.0F, 0, 0, null, 30);
                    e2.d_2.o0(this.drawScope, this.gridColor, (long) xBits << 32 | yBits & 0xffffffffL, outlineSize,
                            0.0F, stroke, 104);
                }
                if (dataTable.horizontalBorders) {
                    int size2 = series.size();
                    // Borders are drawn under the header and under every series row, at multiples
                    // 1 to n of rowHeight, leaving the top edge to the outline.
                    if (1 <= size2) {
                        int i = 1;
                        while (true) {
                            float y = i * rowHeight + top;
                            long xBits = Float.floatToRawIntBits(0.0F);
                            int yBits = Float.floatToRawIntBits(y);
                            long end = (long) Float.floatToRawIntBits(right) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL;
                            float width = density.b();
                            e2.d_2.d0(this.drawScope, this.gridColor, xBits << 32 | yBits & 0xffffffffL, end, width, 0,
                                    null, 496);
                            if (i == size2) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                if (dataTable.verticalBorders) {
                    // Each column's left edge gets a border, starting with the plot's left edge at
                    // i = 0; the right edge of the last column is left to the outline.
                    for (int i = 0; i < size; i++) {
                        float x = columnWidth * i + left;
                        long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        long end = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(tableBottom) & 0xffffffffL;
                        float width = density.b();
                        e2.d_2.d0(this.drawScope, this.gridColor, start, end, width, 0, null, 496);
                    }
                }
                final LabelAlign center = LabelAlign.Center;
                int i = 0;
                for (Object item : categories) {
                    int i2 = i + 1;
                    if (i < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    // Headers pass through te.n_2.H1 with 32, and the long values in the rows
                    // below pass through it with 64.
                    String s = te.n_2.H1(32, (String) item);
                    float categoryCenterX = (i + 0.5F) * columnWidth + left;
                    drawText(s, categoryCenterX, density.b() * 2 + top, center);
                    i = i2;
                }
                int row = 0;
                for (Object item : series) {
                    int nextRow = row + 1;
                    if (row < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    XlsxChartSeriesPreview semantics = (XlsxChartSeriesPreview) item;
                    float padding = 2;
                    // Row row + 1 holds this series, since row 0 is the header; text starts 2 *
                    // b() below that row's top line.
                    float rowTop = density.b() * padding + (nextRow * rowHeight + top);
                    if (legendKeys) {
                        Object colorValue;
                        // Table keys use the constructor's seriesColors, while drawPreview colours
                        // lines from its colors argument, so the two can differ.
                        if (row >= 0 && row < this.seriesColors.size()) {
                            colorValue = this.seriesColors.get(row);
                        } else {
                            List palette = ChartDefaults.palette;
                            long color = c2.e0_2.d(ChartDefaults.seriesColor(row));
                            colorValue = new c2.v_2(color);
                        }
                        long keyColor = ((c2.v_2) colorValue).a;
                        // The key swatch is 8 * b() by 4 * b(), drawn at x = 2 * b() and 20
                        // percent of the row height below the text top.
                        long keyOffset = (long) Float.floatToRawIntBits(density.b() * padding) << 32
                                | Float.floatToRawIntBits(0.2F * rowHeight + rowTop) & 0xffffffffL;
                        float keyWidth = density.b() * 8;
                        float keyHeight = density.b() * 4;
                        long keySize = (long) Float.floatToRawIntBits(keyWidth) << 32
                                | Float.floatToRawIntBits(keyHeight) & 0xffffffffL;
                        e2.d_2.o0(this.drawScope, keyColor, keyOffset, keySize, 0.0F, null, 120);
                    }
                    String name = semantics.name;
                    if (name == null) {
                        name = "";
                    }
                    String label = te.n_2.H1(32, name);
                    if (legendKeys) {
                        // With keys shown, the name shifts from 2 * b() to 13 * b(), clearing the
                        // 8 * b() swatch plus a small gap.
                        padding = 13;
                    }
                    drawText(label, density.b() * padding, rowTop, LabelAlign.Left);
                    int i3 = 0;
                    // Values are limited through vd.o_2.h1 to the category count, so extra values
                    // have no column.
                    for (Object obj : vd.o_2.h1(semantics.values, size)) {
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            o7.s_2.N();
                            throw null;
                        }
                        Number d = (Double) obj;
                        String value;
                        if (d != null) {
                            double doubleValue = d.doubleValue();
                            String format = semantics.numberFormat;
                            // A series-level number format overrides the chart-wide valueFormat,
                            // and missing values, or values the formatter returns null for, show
                            // as empty text.
                            if (format == null) {
                                format = preview.valueFormat;
                            }
                            value = ColumnLabel.formatNumber(doubleValue, format, this.languageTag);
                        } else {
                            value = null;
                        }
                        if (value == null) {
                            value = "";
                        }
                        float textX = (i3 + 0.5F) * columnWidth + left;
                        drawText(te.n_2.H1(64, value), textX, rowTop, center);
                        i3 = i4;
                    }
                    row = nextRow;
                }
            }
        }
    }

    /**
     * preview and colors drive the series drawing here, while the axis labels, table and bounds
     * read this.preview and this.seriesColors. fillArea adds a filled band under each line segment
     * before the line itself is drawn.
     */
    public final void drawPreview(XlsxChartPreview preview, ArrayList colors, boolean fillArea) {
        le.k_2.g(preview, "preview");
        ArrayList categories = preview.categories;
        Object result;
        try {
            result = buildModel(preview);
        } catch (Throwable e) {
            result = o7.s_2.h(e);
        }
        // A failed layout build leaves a kotlin.Result.Failure, which maps to null here; the
        // method then returns before drawing anything, including the axis.
        ChartLayout layout = (ChartLayout) (result instanceof kotlin.Result.Failure ? null : result);
        if (layout == null) {
            return;
        }
        ArrayList points = layout.points;
        List palette = ChartDefaults.palette;
        Axis axis = ChartDefaults.axisFor(layout.toDoubleArrays());
        float labelWidth = maxLabelWidth(axis);
        float lineHeight = measureLineHeight();
        s3.c_2 density = this.drawScope;
        // The bottom inset reserves one text line plus 6 * b() for category labels, and the left
        // inset is the widest tick label plus 8 * b().
        final androidx.compose.ui.geometry.Rect bounds = computePlotBounds(labelWidth, density.b() * 6 + lineHeight);
        float bottom = bounds.getBottom();
        drawValueAxis(bounds, axis);
        // The data table already shows category names as its header row, so the category labels
        // under the plot are skipped when a table exists.
        if (preview.dataTable == null) {
            drawCategoryLabels(bounds, categories);
        }
        drawSeries(bounds);
        int size = categories.size();
        // With no categories the width divisor is still 1, so categoryWidth stays finite.
        if (size < 1) {
            size = 1;
        }
        final float categoryWidth = (bounds.getRight() - bounds.getLeft()) / size;
        float fraction = (float) axis.fractionOf(0.0);
        // zeroY is the y of value 0 on this axis, used for the line drawn after all series.
        float zeroY = bottom - (bottom - bounds.getTop()) * fraction;
        int i = 0;
        for (Object item : preview.series) {
            int i2 = i + 1;
            if (i < 0) {
                o7.s_2.N();
                throw null;
            }
            XlsxChartSeriesPreview semantics = (XlsxChartSeriesPreview) item;
            Object colorValue;
            if (i >= 0 && i < colors.size()) {
                colorValue = colors.get(i);
            } else {
                List palette1 = ChartDefaults.palette;
                long color = c2.e0_2.d(ChartDefaults.seriesColor(i));
                colorValue = new c2.v_2(color);
            }
            long seriesColor = ((c2.v_2) colorValue).a;
            String marker = semantics.marker;
            // Only as many values as there are categories are considered, so extra values are
            // never plotted.
            List visibleValues = vd.o_2.h1(semantics.values, size);
            String dispBlanksAs = preview.dispBlanksAs;
            le.k_2.g(dispBlanksAs, "dispBlanksAs");
            // Blank values split the line into segments unless they count as zero or are spanned.
            ArrayList segments = new ArrayList<>();
            ArrayList current = new ArrayList<>();
            int valueCount = visibleValues.size();
            for (int j = 0; j < valueCount; j++) {
                // Example values [1, null, 3, 4]: "zero" yields one segment [0, 1, 2, 3], "span"
                // yields [0, 2, 3], and any other setting yields [0] and [2, 3]. A blank at the
                // start or repeated blanks add no empty segment, because a segment is only closed
                // when it already holds indices.
                if (visibleValues.get(j) == null && !dispBlanksAs.equals("zero")) {
                    if (!dispBlanksAs.equals("span") && !current.isEmpty()) {
                        segments.add(current);
                        current = new ArrayList<>();
                    }
                } else {
                    current.add(Integer.valueOf(j));
                }
            }
            Collection lastSegment = current;
            if (!lastSegment.isEmpty()) {
                segments.add(lastSegment);
            }
            for (Object segment : segments) {
                ArrayList points2 = new ArrayList<>();
                for (Number number : (Iterable<Number>) (List) segment) {
                    int index = number.intValue();
                    // Indices without a ChartPoint in this series' layout are dropped. Each kept
                    // point uses the point's end value, which lets stacked layouts draw on top of
                    // the series below.
                    ChartPoint op = (ChartPoint) vd.o_2.v0(index, (List) points.get(i));
                    kotlin.Pair pair;
                    if (op != null) {
                        Integer boxedIndex = index;
                        Double end = op.end;
                        pair = new kotlin.Pair(boxedIndex, end);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        points2.add(pair);
                    }
                }
                if (!points2.isEmpty()) {
                    if (fillArea) {
                        c2.j_2 fillPath = c2.m_2.a();
                        // The fill outline starts at the first point's start value, runs along the
                        // end values, and then returns along the start values.
                        float startX = categoryCenterX(bounds, categoryWidth,
                                ((Number) ((kotlin.Pair) vd.o_2.s0(points2)).getFirst()).intValue());
                        Object first = ((List) points.get(i))
                                .get(((Number) ((kotlin.Pair) vd.o_2.s0(points2)).getFirst()).intValue());
                        le.k_2.d(first);
                        fillPath.g(startX, valueToY(bounds, axis, ((ChartPoint) first).start));
                        for (Object item2 : points2) {
                            kotlin.Pair pair2 = (kotlin.Pair) item2;
                            int index = ((Number) pair2.getFirst()).intValue();
                            double value = ((Number) pair2.getSecond()).doubleValue();
                            fillPath.f(categoryCenterX(bounds, categoryWidth, index), valueToY(bounds, axis, value));
                        }
                        // The area closes back along the series' base values in reverse order.
                        Iterator reversed = vd.o_2.f0(points2).iterator();
                        while (true) {
                            ListIterator reversedIterator = (ListIterator) ((t1.f0_2) reversed).h;
                            if (!reversedIterator.hasPrevious()) {
                                break;
                            }
                            int previous = ((Number) ((kotlin.Pair) reversedIterator.previous()).getFirst()).intValue();
                            float x = categoryCenterX(bounds, categoryWidth, previous);
                            Object base = ((List) points.get(i)).get(previous);
                            le.k_2.d(base);
                            fillPath.f(x, valueToY(bounds, axis, ((ChartPoint) base).start));
                        }
                        fillPath.d();
                        // Stacked layouts fill at 1.0 through c2.v_2.c, because each band sits on
                        // the previous series; unstacked areas use 0.22, so overlapping series
                        // stay visible.
                        long fillColor = c2.v_2.c(layout.stacked ? 1.0F : 0.22F, seriesColor);
                        e2.d_2.q(this.drawScope, fillPath, fillColor, null, 60);
                    }
                    c2.j_2 path = c2.m_2.a();
                    int i6 = 0;
                    for (Object item2 : points2) {
                        int i7 = i6 + 1;
                        if (i6 < 0) {
                            o7.s_2.N();
                            throw null;
                        }
                        kotlin.Pair pair2 = (kotlin.Pair) item2;
                        int index = ((Number) pair2.getFirst()).intValue();
                        double value = ((Number) pair2.getSecond()).doubleValue();
                        float x = categoryCenterX(bounds, categoryWidth, index);
                        float y = valueToY(bounds, axis, value);
                        // The first point starts the path and later points extend it, so each
                        // segment is its own polyline.
                        if (i6 == 0) {
                            path.g(x, y);
                        } else {
                            path.f(x, y);
                        }
                        i6 = i7;
                    }
                    Number lineWidthEmu = semantics.lineWidthEmu;
                    float scale = this.scale;
                    e2.d_2 scope = this.drawScope;
                    float lineWidth;
                    float unit;
                    if (lineWidthEmu != null) {
                        // OOXML widths are in EMU, at 12700 per point. A width of 25400 EMU
                        // becomes 2 * scale, which is then multiplied by b().
                        lineWidth = lineWidthEmu.longValue() / 12700.0F * scale;
                        unit = density.b();
                    } else {
                        // Without an explicit width the line defaults to 2.4 * b(), and scale is
                        // not applied in this case.
                        lineWidth = 2.4F;
                        unit = scope.b();
                    }
                    e2.d_2.q(scope, path, seriesColor, e2.h_2.create(unit * lineWidth, 0.0F, 0, 0, null, 30), 52);
                    // Markers are skipped only for the marker name "none"; a null marker still
                    // draws markers.
                    if (!le.k_2.c(marker, "none")) {
                        for (Object item3 : points2) {
                            kotlin.Pair pair22 = (kotlin.Pair) item3;
                            int index = ((Number) pair22.getFirst()).intValue();
                            double value = ((Number) pair22.getSecond()).doubleValue();
                            Number markerSize = semantics.markerSize;
                            // markerSize is treated as a diameter and halved, with 2.5 as the
                            // default radius; both are multiplied by scale.
                            float radius = markerSize != null ? markerSize.intValue() / 2.0F * scale : 2.5F * scale;
                            // The radius times b() goes through o7.t_2.s with the bounds 0.5 and
                            // 128 to give the half-extent used by every shape.
                            float half = o7.t_2.s(density.b() * radius, 0.5F, 128.0F);
                            float x2 = categoryCenterX(bounds, categoryWidth, index);
                            float y2 = valueToY(bounds, axis, value);
                            long center = (long) Float.floatToRawIntBits(x2) << 32
                                    | Float.floatToRawIntBits(y2) & 0xffffffffL;
                            String shape;
                            if (marker == null) {
                                // With no marker name, series alternate: even indices get diamonds
                                // and odd indices get squares.
                                if (i % 2 == 0) {
                                    shape = "diamond";
                                } else {
                                    shape = "square";
                                }
                            } else {
                                shape = marker;
                            }
                            if (shape.equals("square")) {
                                long halfBits = Float.floatToRawIntBits(half);
                                // The square's top-left comes from the centre and a packed offset
                                // of half in both axes, and its side is 2 * half.
                                long topLeft = b2.b_2.g(center,
                                        Float.floatToRawIntBits(half) & 0xffffffffL | halfBits << 32);
                                float side = half * 2;
                                long squareSize = (long) Float.floatToRawIntBits(side) << 32
                                        | Float.floatToRawIntBits(side) & 0xffffffffL;
                                e2.d_2.o0(this.drawScope, seriesColor, topLeft, squareSize, 0.0F, null, 120);
                            } else if (shape.equals("diamond")) {
                                c2.j_2 diamond = c2.m_2.a();
                                int xBits = (int) (center >> 32);
                                float midX = Float.intBitsToFloat(xBits);
                                int yBits = (int) (center & 0xffffffffL);
                                // The diamond's vertices are top, right, bottom and left, each
                                // half away from the centre.
                                diamond.g(midX, Float.intBitsToFloat(yBits) - half);
                                diamond.f(Float.intBitsToFloat(xBits) + half, Float.intBitsToFloat(yBits));
                                diamond.f(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) + half);
                                diamond.f(Float.intBitsToFloat(xBits) - half, Float.intBitsToFloat(yBits));
                                diamond.d();
                                e2.d_2.q(this.drawScope, diamond, seriesColor, null, 60);
                            } else {
                                // Any other marker name goes to e2.d_2.J0 with half and the
                                // centre.
                                e2.d_2.J0(this.drawScope, seriesColor, half, center, null, 120);
                            }
                        }
                    }
                }
            }
            i = i2;
        }
        // Drawn after all series so the zero line lies over the filled areas and lines.
        drawHorizontalLine(bounds, zeroY);
    }

    /**
     * Each tick value gets a full-width 1.0 gridline and a right-aligned label ending 3 * b() left
     * of the plot. The label is shifted up by half a line so it is vertically centred on its
     * gridline.
     */
    public final void drawValueAxis(androidx.compose.ui.geometry.Rect rect, Axis axis) {
        float bottom = rect.getBottom();
        float labelHeight = measureLineHeight();
        Iterator iterator = axis.ticks.iterator();
        while (iterator.hasNext()) {
            double value = ((Number) iterator.next()).doubleValue();
            float left = rect.getLeft();
            float fraction = (float) axis.fractionOf(value);
            float lineY = bottom - (bottom - rect.getTop()) * fraction;
            long start = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(rect.getRight()) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL;
            e2.d_2.d0(this.drawScope, this.gridColor, start, end, 1.0F, 0, null, 496);
            String yText = ColumnLabel.formatNumber(value, this.preview.valueFormat, this.languageTag);
            drawText(yText, left - this.drawScope.b() * 3, lineY - labelHeight / 2.0F, LabelAlign.Right);
        }
    }

    /**
     * y is the top of the text, and x is adjusted by LabelAlign ordinal. Ordinal 0 keeps x as the
     * left edge, ordinal 1 subtracts half the measured width, and ordinal 2 subtracts the full
     * width. Any other ordinal throws b3.e_2.
     */
    public final void drawText(String text, float x, float y2, LabelAlign align) {
        String displayText = LayoutUtils.toDisplayText(text);
        androidx.compose.ui.text.TextLayoutResult textLayout = g3.n0_2.a(this.measurer, displayText, this.fontResolver, 0, 0L, null, 1020);
        long textSize = e2.DensityBridge.size(textLayout);
        int ordinal = align.ordinal();
        if (ordinal != 0) {
            float shift;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new b3.e_2(0);
                }
                // The measured layout size packs the width as an integer in its high 32 bits,
                // which is the amount subtracted from x.
                shift = (int) (textSize >> 32);
            } else {
                shift = (int) (textSize >> 32) / 2.0F;
            }
            x -= shift;
        }
        long topLeft = (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y2);
        g3.f0_2.a(this.drawScope, textLayout, 0L, topLeft, 250);
    }

    public final androidx.compose.ui.geometry.Rect computePlotBounds(float leftInset, float bottomInset) {
        e2.d_2 scope = this.drawScope;
        // A 6 * b() margin sits at the top, and the same margin is kept on the right.
        final float top = scope.b() * 6.0F;
        // The low half of scope.g(), read as a float, is the height the space below the plot is
        // taken from. That space covers the category labels, the data table, one text line when
        // the appearance has a legend, and any bottom axis title.
        float available = Float.intBitsToFloat((int) (scope.g() & 0xffffffffL)) - bottomInset - legendHeight()
                - (this.preview.appearance.hasLegend ? measureLineHeight() : 0.0F);
        float bottom;
        float minBottom;
        return new androidx.compose.ui.geometry.Rect(axisPadding("l") + leftInset, axisPadding("t") + top,
                Float.intBitsToFloat((int) (scope.g() >> 32)) - scope.b() * 6.0F - axisPadding("r"),
                (bottom = available - axisPadding("b")) < (minBottom = top + 1.0F) ? minBottom : bottom);
    }

    /**
     * Returns 0 without a data table. Otherwise each table row gets a line height plus 5 * b(),
     * with one row per series plus the header. Example with b() = 1, a line height of 14 and 3
     * series: 19 * 4 = 76, capped at 0.4 of the height from scope.g(), which is 60 for a height of
     * 150.
     */
    public final float legendHeight() {
        XlsxChartPreview preview = this.preview;
        if (preview.dataTable == null) {
            return 0.0F;
        }
        float rows = preview.series.size() + 1;
        float lineHeight = measureLineHeight();
        e2.d_2 scope = this.drawScope;
        float legendHeight = (scope.b() * 5 + lineHeight) * rows;
        float maxHeight = Float.intBitsToFloat((int) (scope.g() & 0xffffffffL)) * 0.4F;
        if (legendHeight > maxHeight) {
            return maxHeight;
        }
        return legendHeight;
    }

    public final float measureLineHeight() {
        // Measures "0" and keeps the integer height from the low 32 bits of the packed size, so
        // every text line uses the same height regardless of content.
        return (int) (g3.MeasureBridge.size(g3.n0_2.a(this.measurer, "0", this.fontResolver, 0, 0L, null, 1020)) & 0xffffffffL);
    }

    public final float measureTextWidth(String str) {
        String s = LayoutUtils.toDisplayText(str);
        // Measures the same display text that drawText would lay out, and keeps the integer width
        // from the high 32 bits.
        return (int) (g3.MeasureBridge.size(g3.n0_2.a(this.measurer, s, this.fontResolver, 0, 0L, null, 1020)) >> 32);
    }

    /**
     * Reserves one text line plus 8 * b() on a side when any axis title has a position equal to
     * str; the bounds code asks for "l", "t", "r" and "b". It returns 0 for an empty list or when
     * no title matches.
     */
    public final float axisPadding(String str) {
        List list = this.preview.appearance.axes;
        if (list == null || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((ChartAxisTitle) iterator.next()).position.equals(str)) {
                    float lineHeight = measureLineHeight();
                    return this.drawScope.b() * 8 + lineHeight;
                }
            }
        }
        return 0.0F;
    }

    /**
     * Formats every tick with the preview's valueFormat and keeps the widest result; with no ticks
     * a width of 12 is assumed. 8 * b() is added as a gap between the labels and the plot.
     */
    public final float maxLabelWidth(Axis axis) {
        Iterator it = axis.ticks.iterator();
        Float widest;
        if (!it.hasNext()) {
            widest = null;
        } else {
            double value = ((Number) it.next()).doubleValue();
            XlsxChartPreview preview = this.preview;
            String valueFormat = preview.valueFormat;
            String languageTag = this.languageTag;
            float width = measureTextWidth(ColumnLabel.formatNumber(value, valueFormat, languageTag));
            while (it.hasNext()) {
                width = Math.max(width, measureTextWidth(
                        ColumnLabel.formatNumber(((Number) it.next()).doubleValue(), preview.valueFormat, languageTag)));
            }
            widest = width;
        }
        float labelWidth = widest != null ? widest.floatValue() : 12.0F;
        return this.drawScope.b() * 8.0F + labelWidth;
    }
}
