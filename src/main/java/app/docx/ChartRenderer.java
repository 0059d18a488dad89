/*
 * Renders an Excel-style line or area chart preview onto a Compose DrawScope. drawChart is the
 * entry point: it turns the preview's series into a ChartLayout through toSeries, builds an Axis
 * from the layout's points, and sizes the plot rect through computePlotBounds from tick-label
 * widths, text line height, data-table height and paddings. It then draws grid lines, either
 * category labels or the data table, each series' optional area, line and markers, and finally the
 * baseline. Every measurement goes through the shared scope, text measurer and style, so density
 * and font size set all spacing. Positions are packed into longs with x in the high 32 bits and y
 * in the low 32 bits.
 */
package app.docx;

import app.util.Intrinsics;
import b2.Offset;
import androidx.compose.ui.geometry.Rect;
import c2.Color;
import c2.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Result.Failure;
import kotlin.Pair;
import lf.HashMix;
import ooxml.OoxmlChartDataTable;
import ooxml.PaddingEntry;
import ooxml.Point2;
import xlsx.AttributeParser;
import xlsx.Axis;
import xlsx.AxisFactory;
import xlsx.CellFormatter;
import xlsx.ChartLayout;
import xlsx.ExcelNumberFormat;
import xlsx.NumberFormats;
import xlsx.Span;
import xlsx.XlsxChartPreview;
import xlsx.XlsxChartSeriesPreview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Draws a chart preview (value grid, series lines, optional area fill, markers and an optional data table)
 * onto a DrawScope.
 */
public final class ChartRenderer {

    public final DrawScope scope;
    public final TextMeasurer textMeasurer;
    public final TextStyle textStyle;
    /** Color of the grid lines, data table borders and the baseline. */
    public final long size;
    public final Locale locale;
    /**
     * Source of the series, categories, optional data table, number formats and appearance
     * paddings that every layout and drawing method reads.
     */
    public final XlsxChartPreview preview;
    /** Multiplier for authored line widths and marker sizes. */
    public final float scale;
    /** Series colors, indexed by series position. */
    public final ArrayList colors;

    /**
     * Colors may be shorter than the series list; drawChart and drawAxes fall back to
     * AxisFactory.standardColor for series past its end.
     */
    public ChartRenderer(
        DrawScope scope, TextMeasurer measurer, TextStyle textStyle, long textMeasurerSize, Locale locale,
        XlsxChartPreview preview, float scale, ArrayList colors, CacheEntry2 theme
    ) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(measurer, "measurer");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.scope = scope;
        this.textMeasurer = measurer;
        this.textStyle = textStyle;
        this.size = textMeasurerSize;
        this.locale = locale;
        this.preview = preview;
        this.scale = scale;
        this.colors = colors;
    }

    /** Maps a point given as fractions of the rect to a packed offset inside it. */
    public static final long px(Rect rect, Point2 point) {
        float left = rect.getLeft();
        float fractionX = (float) point.x;
        float x = HashMix.mix(rect.getRight(), left, fractionX, left);
        float top = rect.getTop();
        float fractionY = (float) point.y;
        float y = HashMix.mix(rect.getBottom(), top, fractionY, top);
        long bitsX = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | bitsX << 32;
    }

    public static final float blend(float value, float fraction) {
        // Values above 1 go through HashMix.mix with fraction and one minus fraction; values of 1
        // or less are scaled by fraction alone.
        if (value > 1.0F) {
            float one = 1;
            return HashMix.mix(value, one, one - fraction, fraction);
        }
        return fraction * value;
    }

    /**
     * Centers index in its slot; for example index 2, width 40 and left 10 give 2.5 * 40 + 10 =
     * 110.
     */
    public static final float columnCenterX(Rect rect, float columnWidth, int index) {
        return (index + 0.5F) * columnWidth + rect.getLeft();
    }

    /**
     * A fraction of 0 maps to the rect's bottom and 1 to its top; with top 20, bottom 220 and
     * fraction 0.25 the result is 220 - 200 * 0.25 = 170.
     */
    public static final float y(Rect rect, Axis axis, double value) {
        float bottom = rect.getBottom();
        float fraction = (float) axis.fractionOf(value);
        return bottom - (bottom - rect.getTop()) * fraction;
    }

    /**
     * Collects each series' raw values in series order, so the layout's series list lines up index
     * for index with preview.series, which drawChart relies on when it calls
     * pointsLookup.get(seriesIndex).
     */
    public static ChartLayout toSeries(XlsxChartPreview xlsxChartPreview) {
        ArrayList series = xlsxChartPreview.series;
        ArrayList values = new ArrayList<>(ld.p_2.collectionSizeOrDefault(series, 10));
        for (XlsxChartSeriesPreview seriesPreview : (ArrayList<XlsxChartSeriesPreview>) series) {
            values.add(seriesPreview.values);
        }
        return AttributeParser.createLayout(values, xlsxChartPreview.categories.size(), xlsxChartPreview.grouping,
                xlsxChartPreview.overlap);
    }

    /**
     * The line runs the full plot width at y, 1.5 wide, in the grid color passed through
     * Color.copy with 0.5; drawChart calls this last so it sits on top of the series.
     */
    public final void drawBaseline(Rect rect, float y) {
        long color = Color.copy(0.5F, this.size);
        long start = (long) Float.floatToRawIntBits(rect.getLeft()) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(rect.getRight()) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        e2.DrawBridge.line(this.scope, color, start, end, 1.5F, 0, null, 496);
    }

    /**
     * Labels that would get slots narrower than 28 * density are thinned by drawing only every
     * step-th label, and each drawn label may use step slots of width. Example: width 300, density
     * 2, 20 labels gives slotWidth 15 and minimum 56, so fitting = 5, step = 20 / 5 = 4, and
     * labels 0, 4, 8, 12 and 16 are drawn.
     */
    public final void drawCategoryLabels(Rect rect, ArrayList labels) {
        float right = rect.getRight();
        // An empty list returns before slotWidth divides by zero.
        if (labels.isEmpty()) {
            return;
        }
        float left = rect.getLeft();
        float slotWidth = (right - left) / labels.size();
        DrawScope scope = this.scope;
        float minSlotWidth = scope.getDensity() * 28;
        int step;
        if (slotWidth < minSlotWidth) {
            int count = labels.size();
            int fitting = (int) ((right - left) / minSlotWidth);
            // Fitting is floored at 1 so a plot narrower than one minimum slot still divides
            // safely; step is then floored at 1 when there are fewer labels than fitting slots.
            step = count / (fitting < 1 ? 1 : fitting);
            if (step < 1) {
                step = 1;
            }
        } else {
            step = 1;
        }
        int index = 0;
        Iterator it = labels.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // The index only turns negative after wrapping past Integer.MAX_VALUE elements; that
            // case ends in throwIndexOverflow.
            if (index < 0) {
                w7.u_2.throwIndexOverflow();
                throw null;
            }
            String label = (String) next;
            if (index % step == 0) {
                // Room is the step slots less 4 * density padding, floored at 1 so the ratio below
                // stays positive.
                float maxWidth = step * slotWidth - scope.getDensity() * 4;
                if (maxWidth < 1.0F) {
                    maxWidth = 1.0F;
                }
                float measuredWidth = measureTextWidth(label);
                int length;
                if (measuredWidth > maxWidth) {
                    // Character count is scaled by how far the measured width overshoots; with 10
                    // characters measuring 80 against a room of 52, length becomes 6.
                    length = (int) (label.length() * maxWidth / measuredWidth);
                    if (length < 1) {
                        length = 1;
                    }
                } else {
                    length = label.length();
                }
                if (length < label.length()) {
                    // One character is given up for the ellipsis, so the 6 from the example keeps
                    // 5 characters plus "…", and at least 1 character always stays.
                    int kept = length - 1;
                    if (kept < 1) {
                        kept = 1;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(ie.m_2.take(kept, label));
                    sb.append((Object) "…");
                    label = sb.toString();
                }
                // The label is centered on its own slot, not on the step-wide span, and placed 2 *
                // density below the plot.
                float x = (index + 0.5F) * slotWidth + left;
                float bottom = rect.getBottom();
                drawText(label, x, scope.getDensity() * 2 + bottom, LabelAlign.Center);
            }
            index = nextIndex;
        }
    }

    /** Draws the data table below the plot area when the chart has one. */
    public final void drawAxes(Rect rect) {
        XlsxChartPreview xlsxChartPreview = this.preview;
        OoxmlChartDataTable dataTable = xlsxChartPreview.dataTable;
        ArrayList categories = xlsxChartPreview.categories;
        ArrayList series = xlsxChartPreview.series;
        // Without a data table nothing is drawn here, and legendHeight also returns 0, so the plot
        // keeps that space.
        if (dataTable == null) {
            return;
        }
        boolean legendKeys = dataTable.legendKeys;
        int columns = categories.size();
        // Zero categories or zero series skip the table, which also keeps columnWidth from
        // dividing by zero.
        if (columns != 0 && !series.isEmpty()) {
            float bottom = rect.getBottom();
            float left = rect.getLeft();
            DrawScope scope = this.scope;
            // The table starts 3 * density below the plot. It has one header row for categories
            // plus one row per series, all sharing legendHeight evenly.
            float tableTop = scope.getDensity() * 3 + bottom;
            float rowHeight = legendHeight() / (series.size() + 1);
            float right = rect.getRight();
            float columnWidth = (right - left) / columns;
            float tableBottom = legendHeight() + tableTop;
            if (dataTable.outline) {
                // The outline starts at x = 0 rather than at the plot's left, so it also encloses
                // the series-name column in the margin.
                long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(tableTop) & 0xffffffffL;
                long outlineSize = (long) Float.floatToRawIntBits(right - 0.0F) << 32
                        | Float.floatToRawIntBits(tableBottom - tableTop) & 0xffffffffL;
                Stroke stroke = e2.DrawBridge.stroke(scope.getDensity(), 0.0F, 0, 0, null, 30);
                e2.DrawBridge.rect(scope, this.size, topLeft, outlineSize, 0.0F, stroke, 104);
            }
            if (dataTable.horizontalBorders) {
                int rows = series.size();
                // Lines are drawn at rows 1 through series.size(), which are the boundaries below
                // the header and each series row; the top edge is left to the outline.
                if (1 <= rows) {
                    int row = 1;
                    while (true) {
                        float lineY = row * rowHeight + tableTop;
                        long start = (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(lineY) & 0xffffffffL;
                        long end = (long) Float.floatToRawIntBits(right) << 32
                                | Float.floatToRawIntBits(lineY) & 0xffffffffL;
                        float lineWidth = scope.getDensity();
                        e2.DrawBridge.line(scope, this.size, start, end, lineWidth, 0, null, 496);
                        if (row == rows) {
                            break;
                        }
                        row++;
                    }
                }
            }
            if (dataTable.verticalBorders) {
                // One line at each column's left edge, including the first; no line is drawn after
                // the last column.
                for (int column = 0; column < columns; column++) {
                    float lineX = column * columnWidth + left;
                    long start = (long) Float.floatToRawIntBits(lineX) << 32
                            | Float.floatToRawIntBits(tableTop) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(lineX) << 32
                            | Float.floatToRawIntBits(tableBottom) & 0xffffffffL;
                    float lineWidth = scope.getDensity();
                    e2.DrawBridge.line(scope, this.size, start, end, lineWidth, 0, null, 496);
                }
            }
            int categoryIndex = 0;
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int nextCategoryIndex = categoryIndex + 1;
                if (categoryIndex < 0) {
                    w7.u_2.throwIndexOverflow();
                    throw null;
                }
                // Category headers go 2 * density under the table top, centered on each column,
                // after passing through take with 32.
                drawText(ie.m_2.take(32, (String) next), (categoryIndex + 0.5F) * columnWidth + left,
                        scope.getDensity() * 2 + tableTop, LabelAlign.Center);
                categoryIndex = nextCategoryIndex;
            }
            int seriesIndex = 0;
            for (Object item : series) {
                int nextSeriesIndex = seriesIndex + 1;
                if (seriesIndex < 0) {
                    w7.u_2.throwIndexOverflow();
                    throw null;
                }
                XlsxChartSeriesPreview seriesPreview = (XlsxChartSeriesPreview) item;
                float two = 2;
                // Series rows start at nextSeriesIndex because row 0 is the category header; the
                // text sits 2 * density below the row's top.
                float rowY = scope.getDensity() * two + (nextSeriesIndex * rowHeight + tableTop);
                // The key is an 8 by 4 density swatch at 2 * density from the left, pushed down
                // 0.2 of a row, in the same color drawChart uses for that series.
                if (legendKeys) {
                    Object colorEntry;
                    ArrayList seriesColors = this.colors;
                    if (seriesIndex >= 0 && seriesIndex < seriesColors.size()) {
                        colorEntry = seriesColors.get(seriesIndex);
                    } else {
                        colorEntry = new Color(c2.e0_2.d(AxisFactory.standardColor(seriesIndex)));
                    }
                    long keyColor = ((Color) colorEntry).value;
                    long keyTopLeft = (long) Float.floatToRawIntBits(scope.getDensity() * two) << 32
                            | Float.floatToRawIntBits(0.2F * rowHeight + rowY) & 0xffffffffL;
                    float keyWidth = scope.getDensity() * 8;
                    float keyHeight = scope.getDensity() * 4;
                    long keySize = (long) Float.floatToRawIntBits(keyWidth) << 32
                            | Float.floatToRawIntBits(keyHeight) & 0xffffffffL;
                    e2.DrawBridge.rect(scope, keyColor, keyTopLeft, keySize, 0.0F, null, 120);
                }
                String name = seriesPreview.name;
                if (name == null) {
                    name = "";
                }
                // With a key, the name starts at 13 * density, past the swatch's right edge at 10
                // * density; without one it starts at 2 * density.
                drawText(ie.m_2.take(32, name), legendKeys ? scope.getDensity() * 13 : two * scope.getDensity(), rowY,
                        LabelAlign.Left);
                int column = 0;
                Iterator values = ld.o_2.O1(seriesPreview.values, columns).iterator();
                while (values.hasNext()) {
                    Object next = values.next();
                    int nextColumn = column + 1;
                    if (column < 0) {
                        w7.u_2.throwIndexOverflow();
                        throw null;
                    }
                    // A null value leaves its cell empty.
                    Number number = (Double) next;
                    String text;
                    if (number != null) {
                        double doubleValue = number.doubleValue();
                        String numberFormat = seriesPreview.numberFormat;
                        if (numberFormat != null) {
                            // A value rendered to text and parsed back passes the Math.abs check
                            // only when it is finite; NaN or infinite results go to
                            // CellFormatter.formatText instead, keeping the raw text if that
                            // returns null.
                            text = String.valueOf(doubleValue);
                            Double parsed = ie.s_2.toDoubleOrNull(text);
                            if (parsed != null && Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE) {
                                text = ExcelNumberFormat.applyToText(text, parsed, 0, numberFormat, false, this.locale);
                            } else {
                                String formatted = CellFormatter.formatText(text, numberFormat);
                                if (formatted != null) {
                                    text = formatted;
                                }
                            }
                            // A null from the format step falls back to formatValue, which uses
                            // the chart-wide valueFormat or the locale number format.
                            if (text == null) {
                                text = formatValue(doubleValue);
                            }
                        } else {
                            text = formatValue(doubleValue);
                        }
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        text = "";
                    }
                    drawText(ie.m_2.take(64, text), (column + 0.5F) * columnWidth + left, rowY, LabelAlign.Center);
                    column = nextColumn;
                }
                seriesIndex = nextSeriesIndex;
            }
        }
    }

    public final void drawChart(XlsxChartPreview preview, ArrayList colors, boolean isStacked) {
        Intrinsics.checkNotNullParameter(preview, "preview");
        ArrayList categories = preview.categories;
        Object result;
        // Any Throwable while building the layout is caught and turned into a Failure, which
        // becomes a null layout, so bad series data draws nothing at all instead of throwing out
        // of the draw pass.
        try {
            result = toSeries(preview);
        } catch (Throwable th) {
            result = w7.u_2.createFailure(th);
        }
        ChartLayout layout = (ChartLayout) (result instanceof Failure ? null : result);
        if (layout == null) {
            return;
        }
        ArrayList pointsLookup = layout.series;
        Axis axis = AxisFactory.fromPoints(layout.getPoints());
        // The plot reserves tick-label width on the left and one text line plus 6 * density at the
        // bottom for category labels.
        Rect plotBounds = computePlotBounds(maxLabelWidth(axis), lineHeight() + (this.scope.getDensity() * 6));
        float bottom = plotBounds.getBottom();
        drawGridLines(plotBounds, axis);
        // Category labels under the plot are skipped when a data table is present, because the
        // table's header row shows the categories.
        if (preview.dataTable == null) {
            drawCategoryLabels(plotBounds, categories);
        }
        drawAxes(plotBounds);
        int columns = categories.size();
        // Columns is floored at 1 so the width division stays valid with no categories; baselineY
        // is where the value 0 falls on the axis.
        if (columns < 1) {
            columns = 1;
        }
        float columnWidth = (plotBounds.getRight() - plotBounds.getLeft()) / columns;
        float zeroFraction = (float) axis.fractionOf(0.0);
        float baselineY = bottom - (bottom - plotBounds.getTop()) * zeroFraction;
        int seriesIndex = 0;
        for (Object item : preview.series) {
            int nextSeriesIndex = seriesIndex + 1;
            if (seriesIndex < 0) {
                w7.u_2.throwIndexOverflow();
                throw null;
            }
            XlsxChartSeriesPreview seriesPreview = (XlsxChartSeriesPreview) item;
            Object colorEntry;
            if (seriesIndex >= 0 && seriesIndex < colors.size()) {
                colorEntry = colors.get(seriesIndex);
            } else {
                colorEntry = new Color(c2.e0_2.d(AxisFactory.standardColor(seriesIndex)));
            }
            long seriesColor = ((Color) colorEntry).value;
            // Relies on the layout having one point list per preview series, in the same order.
            Iterable seriesPoints = (Iterable) pointsLookup.get(seriesIndex);
            ArrayList visiblePoints = new ArrayList<>();
            int pointIndex = 0;
            for (Object pointItem : seriesPoints) {
                int nextPointIndex = pointIndex + 1;
                if (pointIndex < 0) {
                    w7.u_2.throwIndexOverflow();
                    throw null;
                }
                Span span = (Span) pointItem;
                Pair pair;
                // Only non-null spans whose index fits in the category columns are kept, each
                // paired with its end value; gaps are dropped and the line joins the neighbors
                // across them.
                if (span != null && pointIndex < columns) {
                    pair = new Pair(Integer.valueOf(pointIndex), span.end);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    visiblePoints.add(pair);
                }
                pointIndex = nextPointIndex;
            }
            if (!visiblePoints.isEmpty()) {
                // The area is built only when isStacked is set, while its fill strength depends on
                // layout.stacked: Color.copy with 1.0 when the layout is stacked, 0.22 otherwise.
                if (isStacked) {
                    // Area between the series' end values and its start values, closed back along the starts.
                    Path area = c2.m_2.a();
                    int firstIndex = ((Number) ((Pair) ld.o_2.first(visiblePoints)).getFirst()).intValue();
                    float startX = columnCenterX(plotBounds, columnWidth, firstIndex);
                    // The first visible index comes from a non-null span, so the checkNotNull here
                    // holds; the same goes for the reverse pass below.
                    Object firstSpan = ((List) pointsLookup.get(seriesIndex)).get(firstIndex);
                    Intrinsics.checkNotNull(firstSpan);
                    area.moveTo(startX, y(plotBounds, axis, ((Span) firstSpan).start));
                    Iterator it = visiblePoints.iterator();
                    while (it.hasNext()) {
                        Pair pair = (Pair) it.next();
                        area.lineTo(columnCenterX(plotBounds, columnWidth, ((Number) pair.getFirst()).intValue()),
                                y(plotBounds, axis, ((Number) pair.getSecond()).doubleValue()));
                    }
                    Iterator reversed = ld.o_2.asReversed(visiblePoints).iterator();
                    while (reversed.hasNext()) {
                        int index = ((Number) ((Pair) reversed.next()).getFirst()).intValue();
                        float x = columnCenterX(plotBounds, columnWidth, index);
                        Object span = ((List) pointsLookup.get(seriesIndex)).get(index);
                        Intrinsics.checkNotNull(span);
                        area.lineTo(x, y(plotBounds, axis, ((Span) span).start));
                    }
                    area.close();
                    // Areas are filled before the line and markers, so those stay visible over the
                    // fill.
                    long fillColor = Color.copy(layout.stacked ? 1.0F : 0.22F, seriesColor);
                    DrawScope.drawPath(this.scope, area, fillColor, null, 60);
                }
                Path line = c2.m_2.a();
                int lineIndex = 0;
                for (Object pointItem : visiblePoints) {
                    int nextLineIndex = lineIndex + 1;
                    if (lineIndex < 0) {
                        w7.u_2.throwIndexOverflow();
                        throw null;
                    }
                    Pair pair = (Pair) pointItem;
                    int index = ((Number) pair.getFirst()).intValue();
                    double value = ((Number) pair.getSecond()).doubleValue();
                    if (lineIndex == 0) {
                        line.moveTo(columnCenterX(plotBounds, columnWidth, index), y(plotBounds, axis, value));
                    } else {
                        line.lineTo(columnCenterX(plotBounds, columnWidth, index), y(plotBounds, axis, value));
                    }
                    lineIndex = nextLineIndex;
                }
                Number lineWidthEmu = seriesPreview.lineWidthEmu;
                String marker = seriesPreview.marker;
                float scale = this.scale;
                DrawScope scope = this.scope;
                float widthFactor;
                float density;
                if (lineWidthEmu != null) {
                    // A width in EMUs divided by 12700 gives points, which are then scaled; 25400
                    // EMU at scale 1 gives 2 * density. The default of 2.4 is not multiplied by
                    // scale.
                    widthFactor = lineWidthEmu.longValue() / 12700.0F * scale;
                    density = scope.getDensity();
                } else {
                    widthFactor = 2.4F;
                    density = scope.getDensity();
                }
                DrawScope.drawPath(scope, line, seriesColor, e2.DrawBridge.stroke(density * widthFactor, 0.0F, 0, 0, null, 30), 52);
                // Only the literal "none" turns markers off; null still draws markers.
                if (!Intrinsics.areEqual(marker, "none")) {
                    for (Pair pair : (ArrayList<Pair>) visiblePoints) {
                        int index = ((Number) pair.getFirst()).intValue();
                        double value = ((Number) pair.getSecond()).doubleValue();
                        Number markerSize = seriesPreview.markerSize;
                        // Marker size is halved to a radius factor, or 2.5 when absent, both times
                        // scale, then clamped to 0.5..128 after density; size 5, scale 1, density
                        // 2 gives radius 5.
                        float sizeFactor = markerSize != null ? markerSize.intValue() / 2.0F * scale : 2.5F * scale;
                        float radius = w7.u_2.coerceIn(scope.getDensity() * sizeFactor, 0.5F, 128.0F);
                        float centerX = columnCenterX(plotBounds, columnWidth, index);
                        float centerY = y(plotBounds, axis, value);
                        long bitsX = Float.floatToRawIntBits(centerX);
                        long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | bitsX << 32;
                        String shape;
                        // Without a named marker, even-indexed series get diamonds and odd ones
                        // squares, so neighboring series differ.
                        if (marker == null) {
                            if (seriesIndex % 2 == 0) {
                                shape = "diamond";
                            } else {
                                shape = "square";
                            }
                        } else {
                            shape = marker;
                        }
                        // Any name other than square or diamond, including unknown ones, falls
                        // through to a circle.
                        if (shape.equals("square")) {
                            // The square's top-left is the center less the radius on both axes,
                            // with a side of twice the radius.
                            long topLeft = Offset.minus(center,
                                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL);
                            float side = radius * 2;
                            long sideBits = Float.floatToRawIntBits(side);
                            int sideBitsLow = Float.floatToRawIntBits(side);
                            e2.DrawBridge.rect(this.scope, seriesColor, topLeft, sideBitsLow & 0xffffffffL | sideBits << 32,
                                    0.0F, null, 120);
                        } else if (shape.equals("diamond")) {
                            Path diamond = c2.m_2.a();
                            // The packed center is split back into x (high bits) and y (low bits)
                            // to place the four diamond tips one radius away.
                            int xBits = (int) (center >> 32);
                            int yBits = (int) (center & 0xffffffffL);
                            diamond.moveTo(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) - radius);
                            diamond.lineTo(Float.intBitsToFloat(xBits) + radius, Float.intBitsToFloat(yBits));
                            diamond.lineTo(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) + radius);
                            diamond.lineTo(Float.intBitsToFloat(xBits) - radius, Float.intBitsToFloat(yBits));
                            diamond.close();
                            DrawScope.drawPath(this.scope, diamond, seriesColor, null, 60);
                        } else {
                            e2.DrawBridge.circle(this.scope, seriesColor, radius, center, null, 120);
                        }
                    }
                }
            }
            seriesIndex = nextSeriesIndex;
        }
        drawBaseline(plotBounds, baselineY);
    }

    /**
     * Each tick gets a full-width line at its axis position and a label ending 3 * density left of
     * the plot, raised by half a line height so it centers on the line.
     */
    public final void drawGridLines(Rect rect, Axis axis) {
        float bottom = rect.getBottom();
        float lineHeight = lineHeight();
        Iterator it = axis.ticks.iterator();
        while (it.hasNext()) {
            double tick = ((Number) it.next()).doubleValue();
            float left = rect.getLeft();
            float fraction = (float) axis.fractionOf(tick);
            float lineY = bottom - (bottom - rect.getTop()) * fraction;
            long start = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(rect.getRight()) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL;
            e2.DrawBridge.line(this.scope, this.size, start, end, 1.0F, 0, null, 496);
            drawText(formatValue(tick), left - this.scope.getDensity() * 3, lineY - lineHeight / 2.0F, LabelAlign.Right);
        }
    }

    public final void drawText(String text, float x, float y, LabelAlign alignment) {
        // The text is cleaned by TextSegmenter.truncateText before measuring; the width from the
        // packed layout size's high 32 bits drives the alignment shift.
        String cleaned = TextSegmenter.truncateText(text);
        TextLayoutResult layout = TextMeasurer.measure(this.textMeasurer, cleaned, this.textStyle, 0, 0L, null, 1020);
        long textSize = layout.size;
        // Shift left by none, half or all of the text width depending on the alignment.
        int ordinal = alignment.ordinal();
        if (ordinal != 0) {
            float shift;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // An ordinal beyond the three handled values throws.
                    throw new b3.e_2(0);
                }
                shift = (int) (textSize >> 32);
            } else {
                shift = (int) (textSize >> 32) / 2.0F;
            }
            x -= shift;
        }
        // y is the top of the text box, not its baseline.
        long topLeft = (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
        g3.i0_2.a(this.scope, layout, 0L, topLeft, 250);
    }

    public final float lineHeight() {
        // Height of a measured "0", read from the low 32 bits of the packed layout size as an
        // integer, is the unit for all row and padding heights.
        return (int) (TextMeasurer.measure(this.textMeasurer, "0", this.textStyle, 0, 0L, null, 1020).size & 0xffffffffL);
    }

    /**
     * The widest formatted tick label plus an 8 * density gap; an axis without ticks uses 12.
     * Widest 30 at density 2 gives 46.
     */
    public final float maxLabelWidth(Axis axis) {
        Float widest;
        Iterator it = axis.ticks.iterator();
        if (!it.hasNext()) {
            widest = null;
        } else {
            float measuredWidth = measureTextWidth(formatValue(((Number) it.next()).doubleValue()));
            while (it.hasNext()) {
                measuredWidth = Math.max(measuredWidth, measureTextWidth(formatValue(((Number) it.next()).doubleValue())));
            }
            widest = Float.valueOf(measuredWidth);
        }
        float labelWidth = widest != null ? widest.floatValue() : 12.0F;
        return this.scope.getDensity() * 8.0F + labelWidth;
    }

    public final float measureTextWidth(String text) {
        String cleaned = TextSegmenter.truncateText(text);
        return (int) (TextMeasurer.measure(this.textMeasurer, cleaned, this.textStyle, 0, 0L, null, 1020).size >> 32);
    }

    /**
     * Bottom is the canvas height less the category-label band, the data table height, one line
     * when the legend shows, and the bottom padding. It is floored at margin + 1, so a crowded
     * canvas still yields a rect at least one pixel below the margin; top is not adjusted.
     */
    public final Rect computePlotBounds(float labelWidth, float categoryHeight) {
        DrawScope scope = this.scope;
        float margin = scope.getDensity() * 6.0F;
        float available = Float.intBitsToFloat((int) (e2.DensityBridge.size(scope) & 0xffffffffL)) - categoryHeight - legendHeight()
                - (this.preview.appearance.showLegend ? lineHeight() : 0.0F);
        float left = paddingFor("l") + labelWidth;
        float top = paddingFor("t") + margin;
        // The right edge keeps a 6 * density margin from the canvas width plus any right padding.
        float right = Float.intBitsToFloat((int) (e2.DensityBridge.size(scope) >> 32)) - scope.getDensity() * 6.0F - paddingFor("r");
        float bottom = available - paddingFor("b");
        float minBottom = margin + 1.0F;
        return new Rect(left, top, right, bottom < minBottom ? minBottom : bottom);
    }

    public final float legendHeight() {
        XlsxChartPreview chart = this.preview;
        if (chart.dataTable == null) {
            return 0.0F;
        }
        float rows = chart.series.size() + 1;
        float lineHeight = lineHeight();
        DrawScope scope = this.scope;
        float height = (scope.getDensity() * 5 + lineHeight) * rows;
        float maxHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(scope) & 0xffffffffL)) * 0.4F;
        if (height > maxHeight) {
            return maxHeight;
        }
        return height;
    }

    /**
     * Returns a fixed line height plus 8 * density once any entry names the side, whatever the
     * entry holds; duplicate entries for a side do not add up, and an unnamed side gets 0.
     */
    public final float paddingFor(String side) {
        List entries = this.preview.appearance.paddings;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            if (((PaddingEntry) it.next()).side.equals(side)) {
                float lineHeight = lineHeight();
                return this.scope.getDensity() * 8 + lineHeight;
            }
        }
        return 0.0F;
    }

    /**
     * Same parse-check and fallback path as the data-table cells, but with the chart's
     * valueFormat; a missing format or a null result ends in NumberFormats.formatNumber for the
     * locale.
     */
    public final String formatValue(double d) {
        String valueFormat = this.preview.valueFormat;
        Locale locale = this.locale;
        if (valueFormat != null) {
            String text = String.valueOf(d);
            Double parsed = ie.s_2.toDoubleOrNull(text);
            if (parsed != null && Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE) {
                text = ExcelNumberFormat.applyToText(text, parsed, 0, valueFormat, false, locale);
            } else {
                String formatted = CellFormatter.formatText(text, valueFormat);
                if (formatted != null) {
                    text = formatted;
                }
            }
            if (text != null) {
                return text;
            }
        }
        return NumberFormats.formatNumber(d, locale);
    }
}
