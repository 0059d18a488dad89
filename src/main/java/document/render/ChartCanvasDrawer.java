/*
 * Draws a spreadsheet chart preview onto a Compose canvas each time invoke is called with the
 * DrawScope. A ChartRenderer is built around the scope and the captured inputs, and one branch
 * then draws the chart body. The branch is a projected 3D scene when appearance.view is set,
 * otherwise pie or doughnut arcs when isPieLike is set, otherwise scatter dots, line or area
 * series, horizontal bars, or vertical bars, chosen by kind and the horizontal flag. Every branch
 * is then followed by up to four axis titles rotated around anchors on the canvas edges, and by an
 * optional note at the bottom left when appearance.limited is set. Offsets and sizes travel as
 * packed longs, with x in the high 32 bits and y in the low 32 bits.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import color.Color;
import color.Color2;
import color.Path2;
import color.PathFactory;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ListUtils;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import geometry.Offset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import layout.Constraints;
import ooxml.ChartAppearance;
import ooxml.ChartAxisTitle;
import ooxml.ChartView3D;
import ooxml.Face;
import ooxml.Label;
import ooxml.OoxmlChartDataTable;
import ooxml.Point2;
import ooxml.Scene;
import text.LayoutEntry;
import text.TextMeasurer;
import text.TextPainter;
import text.TextStyle2;
import text3.StringUtils;
import xlsx.Axis;
import xlsx.ChartData;
import xlsx.ChartLayout;
import xlsx.ChartPoint;
import xlsx.ColumnLabel;
import xlsx.XlsxChartPreview;
import xlsx.XlsxChartSeriesPreview;

/**
 * Canvas draw callback that receives the DrawScope as its single argument. Every field is set once
 * in the constructor and only read while drawing, so the same instance can be invoked again on
 * each redraw.
 */
public final class ChartCanvasDrawer implements Function1 {
    public final TextMeasurer textMeasurer;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * Handed unchanged to the ChartRenderer; this class never reads it directly.
     */
    public final long baseColor;
    public final String lang;
    public final XlsxChartPreview chartSpec;
    /**
     * Handed to the ChartRenderer; the scaling it controls happens there, not here.
     */
    public final float scale;
    /**
     * Per-series colors indexed by series position in the scatter and bar branches. An index past
     * the end falls back to ChartData.paletteColor for that index, so a short list still gives
     * every series a color.
     */
    public final ArrayList colors;
    public final Theme2 palette;
    /**
     * Selects the arc-drawing branch, but only when the chart has no 3D view; a set view always
     * takes precedence.
     */
    public final boolean isPieLike;
    /**
     * Text of the bottom note, laid out and painted only when appearance.limited is true.
     */
    public final String titleText;

    /**
     * Stores the inputs as given, without validation or copying; the lists are read later, during
     * drawing.
     */
    public ChartCanvasDrawer(
        TextMeasurer textMeasurer,
        androidx.compose.ui.text.TextStyle textStyle,
        long baseColor,
        String lang,
        XlsxChartPreview chartSpec,
        float scale,
        ArrayList colors,
        Theme2 palette,
        boolean isPieLike,
        String titleText) {
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.baseColor = baseColor;
        this.lang = lang;
        this.chartSpec = chartSpec;
        this.scale = scale;
        this.colors = colors;
        this.palette = palette;
        this.isPieLike = isPieLike;
        this.titleText = titleText;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The renderer wraps the same scope. Its measurer, textStyle, gridColor, seriesColors,
        // lang and preview are read throughout the branches below, and its helper methods draw
        // grids, labels and axes into this scope.
        ChartRenderer chartRenderer =
                new ChartRenderer(
                        drawScope,
                        this.textMeasurer,
                        this.textStyle,
                        this.baseColor,
                        this.lang,
                        this.chartSpec,
                        this.scale,
                        this.colors,
                        this.palette);
        XlsxChartPreview xlsxChartPreview = this.chartSpec;
        // Fields of the spec are copied into locals once, and every branch reads these copies.
        boolean horizontal = xlsxChartPreview.horizontal;
        OoxmlChartDataTable dataTable = xlsxChartPreview.dataTable;
        ArrayList categories = xlsxChartPreview.categories;
        String kind = xlsxChartPreview.kind;
        ArrayList series = xlsxChartPreview.series;
        ChartAppearance appearance = xlsxChartPreview.appearance;
        ChartView3D view = appearance.view;
        // Label alignments shared by the tick, category and axis-title drawing below.
        HorizontalAlignment alignRight = HorizontalAlignment.Right;
        HorizontalAlignment alignCenter = HorizontalAlignment.Center;
        // The renderer's preview supplies the value format for bar tick labels and the axis titles
        // drawn after every branch.
        XlsxChartPreview rendererPreview = chartRenderer.preview;
        long gridColor = chartRenderer.gridColor;
        // Offsets and sizes are packed as two floats in one long: x in the high bits, y in the low bits.
        if (view != null) {
            // 3D branch: the plot area reserves 32 dp on one side and 10 dp plus one text line on
            // the other. This leaves room for the tick and category labels that come from the
            // scene.
            float leftInset = drawScope.getDensity() * 32;
            float textHeight = chartRenderer.textHeight();
            androidx.compose.ui.geometry.Rect plot = chartRenderer.plotArea(leftInset, drawScope.getDensity() * 10 + textHeight);
            float top = plot.getTop();
            float bottom = plot.getBottom();
            float plotWidth = plot.getRight() - plot.getLeft();
            // The whole scene is skipped when the plot rectangle is 1 px or less in either
            // direction, as happens on a very small canvas. This also keeps the aspect ratio
            // computed below from dividing by zero.
            if (!(plotWidth <= 1.0f)) {
                float plotHeight = bottom - top;
                if (!(plotHeight <= 1.0f)) {
                    String sceneKind = this.chartSpec.kind;
                    // Values, shapes, explosions and data labels are gathered into four lists that
                    // run in parallel, so index i of each list belongs to series i. The scene
                    // builder depends on that alignment.
                    ArrayList seriesValues = new ArrayList(CollectionUtils2.capacityFor(series, 10));
                    Iterator it = series.iterator();
                    while (it.hasNext()) {
                        seriesValues.add(((XlsxChartSeriesPreview) it.next()).values);
                    }
                    ChartAppearance sceneAppearance = this.chartSpec.appearance;
                    boolean sceneHorizontal = this.chartSpec.horizontal;
                    String grouping = this.chartSpec.grouping;
                    Integer overlap = this.chartSpec.overlap;
                    ArrayList shapes = new ArrayList(CollectionUtils2.capacityFor(series, 10));
                    Iterator it2 = series.iterator();
                    while (it2.hasNext()) {
                        shapes.add(((XlsxChartSeriesPreview) it2.next()).shape);
                    }
                    ArrayList explosions = new ArrayList(CollectionUtils2.capacityFor(series, 10));
                    Iterator it3 = series.iterator();
                    while (it3.hasNext()) {
                        explosions.add(
                                Integer.valueOf(((XlsxChartSeriesPreview) it3.next()).explosion));
                    }
                    ArrayList sceneCategories = this.chartSpec.categories;
                    // Width-to-height ratio of the plot, handed to the scene builder; a 400 by 200
                    // px plot gives 2.0.
                    double aspect = (double) plotWidth / plotHeight;
                    ArrayList dataLabels = new ArrayList(CollectionUtils2.capacityFor(series, 10));
                    Iterator it4 = series.iterator();
                    while (it4.hasNext()) {
                        dataLabels.add(((XlsxChartSeriesPreview) it4.next()).dataLabels);
                    }

                    // The scene builder turns the spec into faces and labels. Their points are
                    // mapped into the plot rectangle by ChartRenderer.packPoint before drawing.
                    Scene scene =
                            androidx.datastore.preferences.protobuf.k1_2.l(
                                    sceneKind,
                                    seriesValues,
                                    sceneAppearance,
                                    sceneHorizontal,
                                    grouping,
                                    overlap,
                                    shapes,
                                    explosions,
                                    sceneCategories,
                                    aspect,
                                    dataLabels);
                    // Only the kind "pie" counts here. It switches faces to per-point slice colors
                    // and labels to wrapped, centered text; a doughnut kind does not match.
                    boolean isPie = Intrinsics.areEqual(kind, "pie");
                    // Faces are painted in list order, so a face later in the list covers any
                    // earlier face it overlaps.
                    for (Face face : (List<Face>) scene.faces) {
                        int faceSeries = face.series;
                        boolean wire = face.wire;
                        long faceColor;
                        // Special faces: -4 grid, -3 back wall, -2 side wall, -1 floor.
                        if (faceSeries == -4) {
                            faceColor = gridColor;
                        } else if (faceSeries == -3) {
                            faceColor =
                                    PreviewChartSupport.resolveColor(
                                            appearance.backWall, this.palette, Color2.DEFAULT_COLOR);
                        } else if (faceSeries == -2) {
                            faceColor =
                                    PreviewChartSupport.resolveColor(
                                            appearance.sideWall, this.palette, Color2.DEFAULT_COLOR);
                        } else if (faceSeries == -1) {
                            faceColor =
                                    PreviewChartSupport.resolveColor(
                                            appearance.floor,
                                            this.palette,
                                            Color.fromLong(4294111986L));
                        } else if (isPie) {
                            faceColor =
                                    PreviewChartSupport.seriesColor(this.chartSpec, faceSeries, this.palette, true);
                        } else {
                            // Other data faces use the renderer's seriesColors. An index outside
                            // that list gets a fixed fallback color instead of throwing.
                            Object orNull;
                            ArrayList seriesColors = chartRenderer.seriesColors;
                            if (faceSeries >= 0 && faceSeries < seriesColors.size()) {
                                orNull = seriesColors.get(faceSeries);
                            } else {
                                orNull = Color2.box(Color.fromLong(4282675908L));
                            }
                            faceColor = Color2.unbox(orNull);
                        }
                        // The face shade and each RGB channel go through interpolate, and the
                        // result is clamped to 0..1 so no channel leaves the valid range; alpha is
                        // kept as it is.
                        float shade = (float) face.shade;
                        long shadedColor =
                                Color.fromComponents(
                                        MathUtils.clamp(
                                                ChartRenderer.interpolate(shade, Color2.red(faceColor)),
                                                0.0f,
                                                1.0f),
                                        MathUtils.clamp(
                                                ChartRenderer.interpolate(shade, Color2.green(faceColor)),
                                                0.0f,
                                                1.0f),
                                        MathUtils.clamp(
                                                ChartRenderer.interpolate(shade, Color2.blue(faceColor)),
                                                0.0f,
                                                1.0f),
                                        Color2.alpha(faceColor),
                                        16);
                        // The outline starts with moveTo at the first point and continues with
                        // lineTo through the rest. The index check fires only if the counter has
                        // wrapped past Integer.MAX_VALUE.
                        Path2 path = PathFactory.create();
                        int pointIndex = 0;
                        for (Object point : face.points) {
                            int nextIndex = pointIndex + 1;
                            if (pointIndex < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            long packedPoint = ChartRenderer.packPoint(plot, (Point2) point);
                            if (pointIndex == 0) {
                                path.moveTo(
                                        Float.intBitsToFloat((int) (packedPoint >> 32)),
                                        Float.intBitsToFloat((int) (packedPoint & 4294967295L)));
                            } else {
                                path.lineTo(
                                        Float.intBitsToFloat((int) (packedPoint >> 32)),
                                        Float.intBitsToFloat((int) (packedPoint & 4294967295L)));
                            }
                            pointIndex = nextIndex;
                        }
                        // Wire faces stay open and are stroked 1 dp wide, which draws the outline
                        // only. Solid faces are closed and filled.
                        if (!wire) {
                            path.close();
                        }
                        if (wire) {
                            DrawScope.drawPath(
                                    drawScope,
                                    path,
                                    shadedColor,
                                    new Stroke(drawScope.getDensity(), 0.0f, 0, 0, null, 30),
                                    52);
                        } else {
                            DrawScope.drawPath(
                                    chartRenderer.drawScope, path, shadedColor, null, 60);
                        }
                    }
                    // Scene labels are drawn after all faces, so text is never hidden by geometry.
                    for (Label label : (List<Label>) scene.labels) {
                        Point2 labelPoint = label.point;
                        String labelText = label.text;
                        long packedLabelPoint = ChartRenderer.packPoint(plot, labelPoint);
                        if (isPie) {
                            String pieText = label.text;
                            // Pie label text wraps at 26% of the plot width, and never less than 1
                            // px; a 300 px plot gives a 78 px limit.
                            int maxWidth = (int) (0.26f * plotWidth);
                            if (maxWidth < 1) {
                                maxWidth = 1;
                            }
                            long constraints = Constraints.pack(0, maxWidth, 0, 0, 13);
                            LayoutEntry layout =
                                    TextMeasurer.layout(
                                            chartRenderer.measurer,
                                            pieText,
                                            chartRenderer.textStyle,
                                            4,
                                            constraints,
                                            null,
                                            972);
                            long layoutSize = layout.size;
                            float pointX = Float.intBitsToFloat((int) (packedLabelPoint >> 32));
                            float layoutWidth = (int) (layoutSize >> 32);
                            // The label is centered on its point and then clamped inside the
                            // canvas, where maxX is the canvas width minus the text width, floored
                            // at 0. On a 400 px canvas a 100 px label at x 380 starts at 330 and
                            // is clamped to 300.
                            float textX = pointX - layoutWidth / 2.0f;
                            float maxX = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - layoutWidth;
                            if (maxX < 0.0f) {
                                maxX = 0.0f;
                            }
                            float clampedX = MathUtils.clamp(textX, 0.0f, maxX);
                            // The label is also centered vertically, by subtracting half the
                            // laid-out height from the point's y.
                            float textY =
                                    Float.intBitsToFloat((int) (packedLabelPoint & 4294967295L))
                                            - (int) (layoutSize & 4294967295L) / 2.0f;
                            long textOffset =
                                    (long) Float.floatToRawIntBits(clampedX) << 32
                                            | Float.floatToRawIntBits(textY) & 4294967295L;
                            TextPainter.paint(
                                    chartRenderer.drawScope,
                                    layout,
                                    0L,
                                    textOffset,
                                    250);
                        } else {
                            String labelKind = label.kind;
                            // In a horizontal chart, tick labels sit 3 dp below their point and
                            // are centered; otherwise they sit 3 dp to the left, right-aligned and
                            // centered on one text line. Category labels swap these two
                            // placements.
                            if (Intrinsics.areEqual(labelKind, "tick")) {
                                if (horizontal) {
                                    float pointX = Float.intBitsToFloat((int) (packedLabelPoint >> 32));
                                    float pointY = Float.intBitsToFloat((int) (packedLabelPoint & 4294967295L));
                                    chartRenderer.drawLabel(
                                            labelText,
                                            pointX,
                                            drawScope.getDensity() * 3 + pointY,
                                            alignCenter);
                                } else {
                                    chartRenderer.drawLabel(
                                            labelText,
                                            Float.intBitsToFloat((int) (packedLabelPoint >> 32))
                                                    - drawScope.getDensity() * 3,
                                            Float.intBitsToFloat((int) (packedLabelPoint & 4294967295L))
                                                    - chartRenderer.textHeight() / 2,
                                            alignRight);
                                }
                            } else if (Intrinsics.areEqual(labelKind, "category")) {
                                if (horizontal) {
                                    chartRenderer.drawLabel(
                                            labelText,
                                            Float.intBitsToFloat((int) (packedLabelPoint >> 32))
                                                    - drawScope.getDensity() * 3,
                                            Float.intBitsToFloat((int) (packedLabelPoint & 4294967295L))
                                                    - chartRenderer.textHeight() / 2,
                                            alignRight);
                                } else {
                                    float pointX = Float.intBitsToFloat((int) (packedLabelPoint >> 32));
                                    float pointY = Float.intBitsToFloat((int) (packedLabelPoint & 4294967295L));
                                    chartRenderer.drawLabel(
                                            labelText,
                                            pointX,
                                            drawScope.getDensity() * 3 + pointY,
                                            alignCenter);
                                }
                            } else {
                                // Any other label kind is drawn centered above its point, raised
                                // by one text line plus 2 dp.
                                chartRenderer.drawLabel(
                                        labelText,
                                        Float.intBitsToFloat((int) (packedLabelPoint >> 32)),
                                        Float.intBitsToFloat((int) (packedLabelPoint & 4294967295L))
                                                - chartRenderer.textHeight()
                                                - drawScope.getDensity() * 2,
                                        alignCenter);
                            }
                        }
                    }
                    // Axes are drawn after the faces and labels, so they stay visible on top of
                    // the scene.
                    chartRenderer.drawAxes(plot);
                }
            }
        } else if (this.isPieLike) {
            // Pie branch: only the first series is drawn. An empty series list draws nothing.
            XlsxChartSeriesPreview firstSeries =
                    (XlsxChartSeriesPreview) CollectionUtils.firstOrNull(series);
            if (firstSeries != null) {
                ArrayList values = firstSeries.values;
                ArrayList slices = new ArrayList();
                int valueIndex = 0;
                // Null, zero and negative values are dropped, but each kept slice remembers its
                // original index so its color still matches its category. The values [3, null, 1]
                // give the slices (0, 3) and (2, 1).
                for (Object value : values) {
                    int nextIndex = valueIndex + 1;
                    if (valueIndex < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    Double amount = (Double) value;
                    kotlin.Pair slice = null;
                    if (amount != null && amount.doubleValue() > 0.0d) {
                        Integer sliceIndex = valueIndex;
                        slice = new kotlin.Pair(sliceIndex, amount);
                    }
                    if (slice != null) {
                        slices.add(slice);
                    }
                    valueIndex = nextIndex;
                }
                Iterator sumIterator = slices.iterator();
                double total = 0.0d;
                while (sumIterator.hasNext()) {
                    total += ((Number) ((kotlin.Pair) sumIterator.next()).getSecond()).doubleValue();
                }
                // Nothing is drawn when no positive value remains, which also prevents dividing by
                // a zero total.
                if (!(total <= 0.0d)) {
                    // The circle is the smaller canvas side minus 12 dp, centered on the canvas.
                    // On a 400 by 300 px canvas at density 2 the diameter is 276, with its
                    // top-left corner at (62, 12).
                    float diameter =
                            Math.min(
                                    Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)),
                                    Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)))
                                    - drawScope.getDensity() * 12;
                    float originX = (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - diameter) / 2.0f;
                    float originY =
                            (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) - diameter) / 2.0f;
                    long topLeft =
                            (long) Float.floatToRawIntBits(originX) << 32
                                    | Float.floatToRawIntBits(originY) & 4294967295L;
                    boolean isDoughnut = Intrinsics.areEqual(kind, "doughnut");
                    // A doughnut is drawn as a stroke 25% of the diameter wide. The stroke is
                    // centered on the arc path, so the arc rectangle is inset by half the ring and
                    // shrunk by the whole ring to keep the outer edge on the pie circle. For a
                    // diameter of 276 the ring is 69, the arc is 207 wide at an inset of 34.5, and
                    // the stroke covers radii 69 to 138.
                    float ringWidth = diameter * 0.25f;
                    long arcTopLeft;
                    if (isDoughnut) {
                        float halfRing = ringWidth / 2;
                        arcTopLeft =
                                Offset.plus(
                                        topLeft,
                                        (long) Float.floatToRawIntBits(halfRing) << 32
                                                | Float.floatToRawIntBits(halfRing) & 4294967295L);
                    } else {
                        arcTopLeft = topLeft;
                    }
                    long arcSize;
                    if (isDoughnut) {
                        float innerDiameter = diameter - ringWidth;
                        arcSize =
                                (long) Float.floatToRawIntBits(innerDiameter) << 32
                                        | Float.floatToRawIntBits(innerDiameter) & 4294967295L;
                    } else {
                        arcSize =
                                (long) Float.floatToRawIntBits(diameter) << 32
                                        | Float.floatToRawIntBits(diameter) & 4294967295L;
                    }
                    // Slices start at -90 degrees, straight up, and each sweep is its share of
                    // 360. The values 1 and 3 sweep 90 and 270 degrees, and each slice starts
                    // where the previous one ended.
                    float startAngle = -90.0f;
                    Iterator sliceIterator = slices.iterator();
                    while (sliceIterator.hasNext()) {
                        kotlin.Pair slice = (kotlin.Pair) sliceIterator.next();
                        int sliceIndex = ((Number) slice.getFirst()).intValue();
                        float sweep =
                                (float) (((Number) slice.getSecond()).doubleValue() / total * 360.0d);
                        // Doughnut slices are stroked arcs without the center, while pie slices
                        // are filled wedges that include the center.
                        if (isDoughnut) {
                            long sliceColor =
                                    PreviewChartSupport.seriesColor(this.chartSpec, sliceIndex, this.palette, true);
                            Stroke stroke = new Stroke(ringWidth, 0.0f, 0, 0, null, 30);
                            DrawScope.drawArc(
                                    chartRenderer.drawScope,
                                    sliceColor,
                                    startAngle,
                                    sweep,
                                    false,
                                    arcTopLeft,
                                    arcSize,
                                    stroke,
                                    832);
                        } else {
                            long sliceColor =
                                    PreviewChartSupport.seriesColor(this.chartSpec, sliceIndex, this.palette, true);
                            DrawScope.drawArc(
                                    chartRenderer.drawScope,
                                    sliceColor,
                                    startAngle,
                                    sweep,
                                    true,
                                    topLeft,
                                    (long) Float.floatToRawIntBits(diameter) << 32
                                            | Float.floatToRawIntBits(diameter) & 4294967295L,
                                    null,
                                    960);
                        }
                        startAngle += sweep;
                    }
                    // Separators between slices.
                    float separatorAngle = -90.0f;
                    Iterator separatorIterator = slices.iterator();
                    while (separatorIterator.hasNext()) {
                        float sweep =
                                (float) (((Number) ((kotlin.Pair) separatorIterator.next()).getSecond()).doubleValue()
                                        / total * 360.0d);
                        if (isDoughnut) {
                            // The direction is a unit vector (cos, sin) of the boundary angle
                            // converted from degrees to radians. The separator line runs from
                            // diameter/4 to diameter/2 from the center, which for a 276 px
                            // doughnut is 69 to 138, exactly across the ring.
                            double radians = separatorAngle * 3.141592653589793d / 180;
                            float cos = (float) Math.cos(radians);
                            float sin = (float) Math.sin(radians);
                            long direction =
                                    (long) Float.floatToRawIntBits(cos) << 32
                                            | Float.floatToRawIntBits(sin) & 4294967295L;
                            float radius = diameter / 2;
                            long center =
                                    Offset.plus(
                                            topLeft,
                                            (long) Float.floatToRawIntBits(radius) << 32
                                                    | Float.floatToRawIntBits(radius) & 4294967295L);
                            long lineColor = Color2.DEFAULT_COLOR;
                            long lineStart = Offset.plus(center, Offset.times(diameter / 4, direction));
                            long lineEnd = Offset.plus(center, Offset.times(radius, direction));
                            float lineWidth = drawScope.getDensity() * 1.5f;
                            DrawScope.drawLine(
                                    chartRenderer.drawScope, lineColor, lineStart, lineEnd, lineWidth, 0, null, 496);
                        } else {
                            // Pie separators are drawn by stroking each wedge outline 1.5 dp wide
                            // with the center included, which draws both radii and the outer rim
                            // of every slice.
                            long lineColor = Color2.DEFAULT_COLOR;
                            long outlineSize =
                                    (long) Float.floatToRawIntBits(diameter) << 32
                                            | Float.floatToRawIntBits(diameter) & 4294967295L;
                            Stroke stroke =
                                    new Stroke(drawScope.getDensity() * 1.5f, 0.0f, 0, 0, null, 30);
                            DrawScope.drawArc(
                                    chartRenderer.drawScope,
                                    lineColor,
                                    separatorAngle,
                                    sweep,
                                    true,
                                    topLeft,
                                    outlineSize,
                                    stroke,
                                    832);
                        }
                        separatorAngle += sweep;
                    }
                }
            }
        } else if (Intrinsics.areEqual(kind, "scatter")) {
            // Scatter branch: the values of all series are pooled into one axis so every series
            // shares the same scale. A null values list counts as empty.
            ArrayList allValues = new ArrayList();
            for (Object seriesItem : series) {
                ListUtils.addAll(
                        allValues, CollectionUtils.orEmpty(((XlsxChartSeriesPreview) seriesItem).values));
            }
            Axis axis = ChartData.buildAxis(allValues);
            float labelWidth = chartRenderer.valueLabelWidth(axis);
            float textHeight = chartRenderer.textHeight();
            androidx.compose.ui.geometry.Rect plot = chartRenderer.plotArea(labelWidth, drawScope.getDensity() * 6 + textHeight);
            float bottom = plot.getBottom();
            float left = plot.getLeft();
            chartRenderer.drawValueGrid(plot, axis);
            // Category labels under the plot are left out when a data table is present.
            if (dataTable == null) {
                chartRenderer.drawCategoryLabels(plot, categories);
            }
            chartRenderer.drawAxes(plot);
            // The category count is held at 1 or more, so an empty category list still gives a
            // finite slot width.
            int categoryCount = categories.size();
            if (categoryCount < 1) {
                categoryCount = 1;
            }
            float slotWidth = (plot.getRight() - left) / categoryCount;
            int seriesIndex = 0;
            for (Object seriesItem : series) {
                int nextSeriesIndex = seriesIndex + 1;
                if (seriesIndex < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                XlsxChartSeriesPreview seriesPreview = (XlsxChartSeriesPreview) seriesItem;
                Object seriesColorObject;
                if (seriesIndex >= 0 && seriesIndex < this.colors.size()) {
                    seriesColorObject = this.colors.get(seriesIndex);
                } else {
                    seriesColorObject = Color2.box(Color.fromLong(ChartData.paletteColor(seriesIndex)));
                }
                long seriesColor = Color2.unbox(seriesColorObject);
                int pointIndex = 0;
                for (Object valueItem : seriesPreview.values) {
                    int nextPointIndex = pointIndex + 1;
                    if (pointIndex < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    Double value = (Double) valueItem;
                    // Null values and points beyond the category count are skipped. A point sits
                    // at the center of its slot; with left 40 and slot 50, index 2 lands at x 165,
                    // and with a bottom of 300, a top of 20 and a fraction of 0.25 it lands at y
                    // 230.
                    if (value != null && pointIndex < categoryCount) {
                        float radius = drawScope.getDensity() * 3.2f;
                        float fraction = (float) axis.fractionOf(value);
                        float pointY = bottom - (bottom - plot.getTop()) * fraction;
                        DrawScope.drawCircle(
                                drawScope,
                                seriesColor,
                                radius,
                                (long) Float.floatToRawIntBits((pointIndex + 0.5f) * slotWidth + left) << 32
                                        | Float.floatToRawIntBits(pointY) & 4294967295L,
                                null,
                                120);
                    }
                    pointIndex = nextPointIndex;
                }
                seriesIndex = nextSeriesIndex;
            }
        } else if (Intrinsics.areEqual(kind, "line")) {
            // Line and area charts are delegated entirely to the renderer, and the flag tells it
            // whether to fill below the line.
            chartRenderer.drawLineSeries(this.chartSpec, this.colors, false);
        } else if (Intrinsics.areEqual(kind, "area")) {
            chartRenderer.drawLineSeries(this.chartSpec, this.colors, true);
        } else if (horizontal) {
            Object modelResult;
            try {
                modelResult = ChartRenderer.buildModel(this.chartSpec);
            } catch (Throwable th) {
                modelResult = ComposeUtilsKt.createFailure(th);
            }
            ChartLayout chartLayout = (ChartLayout) (modelResult instanceof Failure ? null : modelResult);
            if (chartLayout != null) {
                // The value axis spans every value in the layout, so all bars fit on one scale.
                Axis axis = ChartData.buildAxis(chartLayout.toDoubleArrays());
                int categoryCount = categories.size();
                if (categoryCount < 1) {
                    categoryCount = 1;
                }
                // The left inset is sized to the widest category label after truncation, where a
                // name longer than 9 characters becomes its first 8 characters plus an ellipsis.
                // With no categories, 12 px is used.
                Iterator categoryIterator = categories.iterator();
                Float widestLabel;
                if (!categoryIterator.hasNext()) {
                    widestLabel = null;
                } else {
                    String firstCategory = (String) categoryIterator.next();
                    float widest =
                            chartRenderer.measureWidth(
                                    firstCategory.length() > 9
                                            ? StringUtils.take(8, firstCategory).concat("\u2026")
                                            : firstCategory);
                    while (categoryIterator.hasNext()) {
                        String nextCategory = (String) categoryIterator.next();
                        if (nextCategory.length() > 9) {
                            nextCategory = StringUtils.take(8, nextCategory).concat("\u2026");
                        }
                        widest = Math.max(widest, chartRenderer.measureWidth(nextCategory));
                    }
                    widestLabel = widest;
                }
                float labelWidth = widestLabel != null ? widestLabel.floatValue() : 12.0f;
                // The inset is the label width plus 8 dp, capped at 42% of the canvas width. On a
                // 400 px canvas it is never more than 168 px, even for long labels.
                float wantedInset = drawScope.getDensity() * 8.0f + labelWidth;
                float maxInset = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * 0.42f;
                float leftInset = wantedInset > maxInset ? maxInset : wantedInset;
                float textHeight = chartRenderer.textHeight();
                androidx.compose.ui.geometry.Rect plot =
                        chartRenderer.plotArea(leftInset, drawScope.getDensity() * 6.0f + textHeight);
                float bottom = plot.getBottom();
                float right = plot.getRight();
                float top = plot.getTop();
                float left = plot.getLeft();
                float plotWidth = right - left;
                // As in the 3D branch, nothing more is drawn when the plot is 1 px or less in
                // either direction.
                if (!(plotWidth <= 1.0f)) {
                    float plotHeight = bottom - top;
                    if (!(plotHeight <= 1.0f)) {
                        Iterator tickIterator = axis.ticks.iterator();
                        while (tickIterator.hasNext()) {
                            double tick = ((Number) tickIterator.next()).doubleValue();
                            // Each tick draws a vertical grid line across the plot and a centered
                            // value label 2 dp below the bottom, formatted with the preview's
                            // value format and the renderer's language.
                            float tickX = (float) axis.fractionOf(tick) * plotWidth + left;
                            long lineStart =
                                    (long) Float.floatToRawIntBits(tickX) << 32
                                            | Float.floatToRawIntBits(top) & 4294967295L;
                            long lineEnd =
                                    (long) Float.floatToRawIntBits(tickX) << 32
                                            | Float.floatToRawIntBits(bottom) & 4294967295L;
                            DrawScope.drawLine(
                                    chartRenderer.drawScope,
                                    chartRenderer.gridColor,
                                    lineStart,
                                    lineEnd,
                                    1.0f,
                                    0,
                                    null,
                                    496);
                            chartRenderer.drawLabel(
                                    ColumnLabel.formatLabel(
                                            tick, rendererPreview.valueFormat, chartRenderer.lang),
                                    tickX,
                                    drawScope.getDensity() * 2 + bottom,
                                    alignCenter);
                        }
                        // Each category gets an equal row, and 18% of the row is kept as a gap.
                        // With a plot height of 200 and 4 categories, a row is 50 px with a 9 px
                        // gap and a 41 px bar span, and the layout's barWidth fraction of that
                        // span is the bar height.
                        float rowHeight = plotHeight / categoryCount;
                        series.size();
                        float rowGap = rowHeight * 0.18f;
                        float barSpan = rowHeight - rowGap;
                        float barHeight = (float) chartLayout.barWidth() * barSpan;
                        float zeroX = (float) axis.fractionOf(0.0d) * plotWidth + left;

                        int categoryIndex = 0;
                        for (Object categoryItem : categories) {
                            int nextCategoryIndex = categoryIndex + 1;
                            if (categoryIndex < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            String categoryLabel = (String) categoryItem;
                            // Category labels are truncated like the measured ones, right-aligned
                            // 3 dp left of the plot, and centered vertically in their row.
                            float rowCenter = (categoryIndex + 0.5f) * rowHeight + top;
                            if (categoryLabel.length() > 9) {
                                categoryLabel = StringUtils.take(8, categoryLabel).concat("\u2026");
                            }
                            float labelGap = 3;
                            chartRenderer.drawLabel(
                                    categoryLabel,
                                    left - drawScope.getDensity() * labelGap,
                                    rowCenter - textHeight / 2.0f,
                                    alignRight);
                            categoryIndex = nextCategoryIndex;
                        }
                        int seriesIndex = 0;
                        for (Object seriesItem : series) {
                            int nextSeriesIndex = seriesIndex + 1;
                            if (seriesIndex < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            XlsxChartSeriesPreview seriesPreview = (XlsxChartSeriesPreview) seriesItem;
                            Object seriesColorObject;
                            if (seriesIndex >= 0 && seriesIndex < this.colors.size()) {
                                seriesColorObject = this.colors.get(seriesIndex);
                            } else {
                                seriesColorObject =
                                        Color2.box(Color.fromLong(ChartData.paletteColor(seriesIndex)));
                            }
                            long seriesColor = Color2.unbox(seriesColorObject);
                            int pointIndex = 0;
                            for (Object valueItem : seriesPreview.values) {
                                int nextPointIndex = pointIndex + 1;
                                if (pointIndex < 0) {
                                    ComposeUtilsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // A bar needs a non-null value, an index within the category count
                                // and a layout point at that index; getOrNull returns null for an
                                // index past the end of the layout list.
                                if (((Double) valueItem) != null && pointIndex < categoryCount) {
                                    ChartPoint chartPoint =
                                            (ChartPoint) CollectionUtils.getOrNull(
                                                    pointIndex, (List) chartLayout.series.get(seriesIndex));
                                    if (chartPoint != null) {
                                        // The bar runs between the layout's start and end values,
                                        // so stacked bars begin where the previous bar ended. The
                                        // left edge is whichever x is smaller, and the length is
                                        // raised to 1 px so a zero-length bar still shows.
                                        float endX = (float) axis.fractionOf(chartPoint.end) * plotWidth + left;
                                        float startX = (float) axis.fractionOf(chartPoint.start) * plotWidth + left;
                                        // The bar's y is the row top plus half the gap plus the
                                        // series offset times the bar span. With a top of 10, row
                                        // 1 of height 50, a gap of 9 and an offset of 0.5 over a
                                        // 41 px span, y is 10 + 50 + 4.5 + 20.5 = 85.
                                        float barY =
                                                (float) chartLayout.offsetOf(seriesIndex) * barSpan
                                                        + (rowGap / 2 + (pointIndex * rowHeight + top));
                                        long barTopLeft =
                                                (long) Float.floatToRawIntBits(Math.min(endX, startX)) << 32
                                                        | Float.floatToRawIntBits(barY) & 4294967295L;
                                        float barLength = Math.abs(endX - startX);
                                        if (barLength < 1.0f) {
                                            barLength = 1.0f;
                                        }
                                        long barSize =
                                                (long) Float.floatToRawIntBits(barLength) << 32
                                                        | Float.floatToRawIntBits(barHeight) & 4294967295L;
                                        DrawScope.drawRect(
                                                chartRenderer.drawScope,
                                                seriesColor,
                                                barTopLeft,
                                                barSize,
                                                0.0f,
                                                null,
                                                120);
                                    }
                                }
                                pointIndex = nextPointIndex;
                            }
                            seriesIndex = nextSeriesIndex;
                        }
                        // The zero line is drawn after the bars so it stays visible over them, 1.5
                        // px wide in the grid color blended at 0.5.
                        long zeroLineColor = Color2.blend(0.5f, gridColor);
                        long zeroStart =
                                (long) Float.floatToRawIntBits(zeroX) << 32
                                        | Float.floatToRawIntBits(top) & 4294967295L;
                        long zeroEnd =
                                (long) Float.floatToRawIntBits(zeroX) << 32
                                        | Float.floatToRawIntBits(bottom) & 4294967295L;
                        DrawScope.drawLine(
                                chartRenderer.drawScope,
                                zeroLineColor,
                                zeroStart,
                                zeroEnd,
                                1.5f,
                                0,
                                null,
                                496);
                    }
                }
            }
        } else {
            // Vertical bar branch. A model that cannot be built yields null and skips this branch,
            // just as for horizontal bars.
            Object modelResult;
            try {
                modelResult = ChartRenderer.buildModel(this.chartSpec);
            } catch (Throwable th2) {
                modelResult = ComposeUtilsKt.createFailure(th2);
            }
            ChartLayout chartLayout = (ChartLayout) (modelResult instanceof Failure ? null : modelResult);
            if (chartLayout != null) {
                Axis axis = ChartData.buildAxis(chartLayout.toDoubleArrays());
                float labelWidth = chartRenderer.valueLabelWidth(axis);
                float textHeight = chartRenderer.textHeight();
                androidx.compose.ui.geometry.Rect plot = chartRenderer.plotArea(labelWidth, drawScope.getDensity() * 6 + textHeight);
                float left = plot.getLeft();
                float top = plot.getTop();
                float bottom = plot.getBottom();
                chartRenderer.drawValueGrid(plot, axis);
                if (dataTable == null) {
                    chartRenderer.drawCategoryLabels(plot, categories);
                }
                chartRenderer.drawAxes(plot);
                int categoryCount = categories.size();
                if (categoryCount < 1) {
                    categoryCount = 1;
                }
                series.size();
                float slotWidth = (plot.getRight() - left) / categoryCount;
                // Each category slot keeps an 18% gap, and the bar width is the layout's barWidth
                // fraction of the remaining span. A 50 px slot gives a 9 px gap and a 41 px span.
                float slotGap = slotWidth * 0.18f;
                float zeroFraction = (float) axis.fractionOf(0.0d);
                float plotHeight = bottom - top;
                // Canvas y grows downward, so values are mapped as bottom minus fraction times
                // height. With a bottom of 300, a height of 280 and a zero fraction of 0.25, the
                // zero line sits at y 230.
                float zeroY = bottom - zeroFraction * plotHeight;
                float barSpan = slotWidth - slotGap;
                float barWidth = (float) chartLayout.barWidth() * barSpan;
                int seriesIndex = 0;
                for (Object seriesItem : series) {
                    int nextSeriesIndex = seriesIndex + 1;
                    if (seriesIndex < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    XlsxChartSeriesPreview seriesPreview = (XlsxChartSeriesPreview) seriesItem;
                    Object seriesColorObject;
                    if (seriesIndex >= 0 && seriesIndex < this.colors.size()) {
                        seriesColorObject = this.colors.get(seriesIndex);
                    } else {
                        seriesColorObject = Color2.box(Color.fromLong(ChartData.paletteColor(seriesIndex)));
                    }
                    long seriesColor = Color2.unbox(seriesColorObject);
                    int pointIndex = 0;
                    for (Object valueItem : seriesPreview.values) {
                        int nextPointIndex = pointIndex + 1;
                        if (pointIndex < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (((Double) valueItem) != null && pointIndex < categoryCount) {
                            ChartPoint chartPoint =
                                    (ChartPoint) CollectionUtils.getOrNull(
                                            pointIndex, (List) chartLayout.series.get(seriesIndex));
                            if (chartPoint != null) {
                                float endY = bottom - (float) axis.fractionOf(chartPoint.end) * plotHeight;
                                float startY = bottom - (float) axis.fractionOf(chartPoint.start) * plotHeight;
                                // The bar's x is the slot's left edge plus half the gap plus the
                                // series offset times the span, which places series side by side
                                // within a slot.
                                float barX =
                                        (float) chartLayout.offsetOf(seriesIndex) * barSpan
                                                + (slotGap / 2 + (pointIndex * slotWidth + left));
                                float barTop = Math.min(endY, startY);
                                long barTopLeft =
                                        (long) Float.floatToRawIntBits(barX) << 32
                                                | Float.floatToRawIntBits(barTop) & 4294967295L;
                                // The top edge is the smaller y, and the height is raised to 1 px
                                // so a bar at exactly zero is still visible.
                                float barLength = Math.abs(endY - startY);
                                if (barLength < 1.0f) {
                                    barLength = 1.0f;
                                }
                                long barSize =
                                        (long) Float.floatToRawIntBits(barWidth) << 32
                                                | Float.floatToRawIntBits(barLength) & 4294967295L;
                                DrawScope.drawRect(
                                        chartRenderer.drawScope,
                                        seriesColor,
                                        barTopLeft,
                                        barSize,
                                        0.0f,
                                        null,
                                        120);
                            }
                        }
                        pointIndex = nextPointIndex;
                    }
                    seriesIndex = nextSeriesIndex;
                }
                // The zero line is drawn after the bars so it lies on top of them.
                chartRenderer.drawZeroLine(plot, zeroY);
            }
        }
        // Axis titles are drawn after every branch, including a 3D scene or a skipped body, and at
        // most the first four are used.
        for (ChartAxisTitle axisTitle :
                (List<ChartAxisTitle>) CollectionUtils.take(rendererPreview.appearance.axisTitles, 4)) {
            // Left and right titles count as side titles. They default to vertical text and wrap
            // against the canvas height instead of its width.
            boolean sideTitle = ArrayUtils.asList(new String[]{"l", "r"}).contains(axisTitle.position);
            String position = axisTitle.position;
            // Each hash check is paired with equals, so only the exact strings "l", "r" and "t"
            // match; every other position, including an unknown one, is placed at the bottom.
            int hashCode = position.hashCode();
            DrawScope titleScope = chartRenderer.drawScope;
            long anchor;
            // A left title is anchored half a text line in from the left edge, at the vertical
            // middle of the canvas.
            if (hashCode == 108 && position.equals("l")) {
                float halfTextHeight = chartRenderer.textHeight() / 2;
                float centerY = Float.intBitsToFloat((int) (e2.DensityBridge.size(titleScope) & 4294967295L)) / 2;
                anchor =
                        (long) Float.floatToRawIntBits(halfTextHeight) << 32
                                | Float.floatToRawIntBits(centerY) & 4294967295L;
            } else if (hashCode == 114 && position.equals("r")) {
                // A right title is anchored half a text line in from the right edge, at the
                // vertical middle of the canvas.
                float width = Float.intBitsToFloat((int) (e2.DensityBridge.size(titleScope) >> 32));
                float halfTextHeight = chartRenderer.textHeight() / 2;
                float centerY = Float.intBitsToFloat((int) (e2.DensityBridge.size(titleScope) & 4294967295L)) / 2;
                anchor =
                        (long) Float.floatToRawIntBits(width - halfTextHeight) << 32
                                | Float.floatToRawIntBits(centerY) & 4294967295L;
            } else if (hashCode == 116 && position.equals("t")) {
                // A top title is anchored at the horizontal middle, half a text line below the top
                // edge.
                float width = Float.intBitsToFloat((int) (e2.DensityBridge.size(titleScope) >> 32));
                float halfTextHeight = chartRenderer.textHeight() / 2;
                anchor =
                        (long) Float.floatToRawIntBits(width / 2) << 32
                                | Float.floatToRawIntBits(halfTextHeight) & 4294967295L;
            } else {
                // A bottom title is anchored at the horizontal middle, half a text line above the
                // bottom edge.
                float width = Float.intBitsToFloat((int) (e2.DensityBridge.size(titleScope) >> 32));
                float titleY =
                        Float.intBitsToFloat((int) (e2.DensityBridge.size(titleScope) & 4294967295L))
                                - chartRenderer.textHeight() / 2;
                anchor =
                        (long) Float.floatToRawIntBits(width / 2) << 32
                                | Float.floatToRawIntBits(titleY) & 4294967295L;
            }
            double rotation = axisTitle.rotation;
            // A nonzero rotation is used as given. A rotation of 0 means vertical titles and side
            // titles turn -90 degrees while others stay flat, so a side title cannot be forced
            // flat with 0.
            float angle = rotation == 0.0d ? (axisTitle.vertical || sideTitle) ? -90.0f : 0.0f : (float) rotation;

            // Title text is cut to 512 characters before layout. The wrap width is the canvas
            // height for side titles, because they are rotated, and the canvas width otherwise,
            // never less than 1 px.
            String titleText = StringUtils.take(512, axisTitle.text);
            int maxWidth =
                    (int)
                            Float.intBitsToFloat(
                                    (int)
                                            (sideTitle
                                                    ? (e2.DensityBridge.size(titleScope) & 4294967295L)
                                                    : (e2.DensityBridge.size(titleScope) >> 32)));
            if (maxWidth < 1) {
                maxWidth = 1;
            }
            long constraints = Constraints.pack(0, maxWidth, 0, 0, 13);
            LayoutEntry titleLayout =
                    TextMeasurer.layout(
                            chartRenderer.measurer,
                            titleText,
                            chartRenderer.textStyle,
                            1,
                            constraints,
                            null,
                            972);
            // The value read from the draw context before the transform is handed back in the
            // finally block, which runs even if painting throws.
            androidx.compose.runtime.Applier drawContext = titleScope.getDrawContext();
            long previousSize = drawContext.r();
            drawContext.l().f();
            try {
                // Rotate around the anchor, then draw the text centered on it.
                ((androidx.lifecycle.b_2) drawContext.h).L(angle, anchor);
                long layoutSize = titleLayout.size;
                // The text is offset from the anchor by half its laid-out width and height, so
                // after rotation it stays centered on the anchor. A 120 by 20 layout at anchor
                // (200, 290) is painted from (140, 280).
                long halfWidth = Float.floatToRawIntBits((int) (layoutSize >> 32) / 2.0f);
                TextPainter.paint(
                        titleScope,
                        titleLayout,
                        0L,
                        Offset.minus(
                                anchor,
                                Float.floatToRawIntBits((int) (layoutSize & 4294967295L) / 2.0f) & 4294967295L
                                        | halfWidth << 32),
                        250);
            } finally {
                HashUtil.release(drawContext, previousSize);
            }
        }
        // The note is laid out with no width constraint and painted at x 0. Its y is the canvas
        // height minus 1.3 times the font size in px; a 12 sp font at density 2 on a 300 px canvas
        // gives 268.8.
        if (appearance.limited) {
            LayoutEntry noteLayout =
                    TextMeasurer.layout(this.textMeasurer, this.titleText, this.textStyle, 1, 0L, null, 1004);
            float noteY =
                    Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L))
                            - drawScope.toPx(this.textStyle.spanStyle.fontSize) * 1.3f;
            long noteX = Float.floatToRawIntBits(0.0f);
            TextPainter.paint(
                    drawScope,
                    noteLayout,
                    0L,
                    Float.floatToRawIntBits(noteY) & 4294967295L | noteX << 32,
                    250);
        }
        // The callback's return value carries nothing; all output is what was drawn into the
        // scope.
        return Unit.INSTANCE;
    }
}
