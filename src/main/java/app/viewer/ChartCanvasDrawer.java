/*
 * Draws a chart preview into a Compose canvas when invoked with a DrawScope, choosing one of five
 * layouts from the chart data it was built with. A pie chart uses only the positive values of the
 * series returned by vd.o_2.u0 for chartData.series, drawing every slice with a fill and then
 * drawing them all again with a stroke. Scatter and vertical-bar charts lay out category labels
 * and a value axis through AppUtilsKt helpers, then place marks in equal-width category columns.
 * Line and area charts are handed entirely to AppUtilsKt.drawLineChart, while horizontal bars
 * compute their own label column, tick grid and zero line. Positions and sizes are packed as two
 * 32-bit floats in one long, with the horizontal value in the high half.
 */
package app.viewer;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import callbacks.BoundReference;
import chartpalette.ColorStyle;
import chartpalette.SeriesColors;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import xlsx.ChartAxis;
import xlsx.ChartFormats;
import xlsx.NumericText;
import xlsx.XlsxChartPreview;
import xlsx.XlsxChartSeriesPreview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * All six fields are final and set only by the constructor, so every invoke draws from the same
 * inputs.
 */
public final class ChartCanvasDrawer implements Function1 {
    /**
     * Selects the pie branch; when true, chartData.type and chartData.horizontal are never read.
     */
    public final boolean isPie;
    public final XlsxChartPreview chartData;
    /**
     * Passed as an int to AppUtilsKt.layoutCategoryLabels, drawValueAxis, drawLineChart and
     * textPaint.
     */
    public final int themeColor;
    /**
     * Per-series colors indexed by series position and read as c2.v_2; a series whose index is
     * past the end of the list uses ChartFormats.defaultColor(index) instead.
     */
    public final ArrayList colors;
    /**
     * Color for grid and tick lines, also passed to drawValueAxis, drawLineChart and drawBaseline.
     */
    public final long lineColor;
    /**
     * Used when measuring value labels and formatting tick numbers.
     */
    public final Locale locale;

    public ChartCanvasDrawer(boolean z, XlsxChartPreview xlsxChartPreview, int i, ArrayList arrayList, long j, Locale locale) {
        this.isPie = z;
        this.chartData = xlsxChartPreview;
        this.themeColor = i;
        this.colors = arrayList;
        this.lineColor = j;
        this.locale = locale;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only a DrawScope argument is accepted; any other type fails this cast.
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.g(drawScope, "$this$Canvas");
        boolean z = this.isPie;
        XlsxChartPreview xlsxChartPreview = this.chartData;
        int i = 0;
        if (z) {
            // Pie chart: filled slices for the positive values of the first series, then outlined slices
            XlsxChartSeriesPreview xlsxChartSeriesPreviewU02 = (XlsxChartSeriesPreview) vd.o_2.u0(xlsxChartPreview.series);
            if (xlsxChartSeriesPreviewU02 != null) {
                ArrayList arrayList = xlsxChartSeriesPreviewU02.values;
                // Collects (original index, value) pairs and drops nulls and non-positive values,
                // so values [3, null, -1, 1] become (0, 3) and (3, 1).
                ArrayList arrayList2 = new ArrayList();
                int size = arrayList.size();
                int i2 = 0;
                for (int i3 = 0; i3 < size; i3 = i3 + 1) {
                    Object obj2 = arrayList.get(i3);
                    Pair pair = null;
                    if (i2 < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    Double d = (Double) obj2;
                    if (d != null) {
                        double dDoubleValue = d.doubleValue();
                        if (dDoubleValue > 0.0d) {
                            pair = new Pair(Integer.valueOf(i2), d);
                        }
                    }
                    if (pair != null) {
                        arrayList2.add(pair);
                    }
                    i2 = i2 + 1;
                }
                int size2 = arrayList2.size();
                // Total of the kept values, 4 in the example above; when it is not positive,
                // nothing is drawn.
                double dDoubleValue2 = 0.0d;
                for (int i5 = 0; i5 < size2; i5++) {
                    dDoubleValue2 += ((Number) ((Pair) arrayList2.get(i5)).getSecond()).doubleValue();
                }
                if (dDoubleValue2 > 0.0d) {
                    // Side of the square that holds the pie: the shorter canvas side minus 12
                    // times the density. On a 200 by 100 canvas at density 2 this is 100 - 24 =
                    // 76.
                    float fMin = Math.min(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)), Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L))) - (drawScope.getDensity() * 12);
                    // These offsets center the square; in the same example they are (200 - 76) / 2
                    // = 62 horizontally and (100 - 76) / 2 = 12 vertically.
                    float fIntBitsToFloat = (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - fMin) / 2.0f;
                    float fIntBitsToFloat2 = (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) - fMin) / 2.0f;
                    int size3 = arrayList2.size();
                    // Starting angle begins at -90 and grows by each sweep, so sweeps of 270 and
                    // 90 start at -90 and 180.
                    float f = -90.0f;
                    int i6 = 0;
                    while (true) {
                        if (!(i6 < size3)) {
                            break;
                        }
                        int i7 = i6 + 1;
                        Pair pair2 = (Pair) arrayList2.get(i6);
                        int iIntValue = ((Number) pair2.getFirst()).intValue();
                        // Sweep is the value's share of 360 degrees, for example 3 / 4 * 360 =
                        // 270.
                        float dDoubleValue3 = (float) ((((Number) pair2.getSecond()).doubleValue() / dDoubleValue2) * 360.0d);
                        // Color comes from the value's original index, not its position among kept
                        // values, so a slice keeps its category color when earlier values were
                        // dropped.
                        long jB = SeriesColors.colorFor(xlsxChartPreview, iIntValue, ColorStyle.DEFAULT, true);
                        long jFloatToRawIntBits = Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L;
                        long jFloatToRawIntBits2 = Float.floatToRawIntBits(fMin) & 4294967295L;
                        // Arguments after the color are the start angle, the sweep, the packed (x
                        // offset, y offset) pair and the packed (side, side) pair.
                        DrawScope.M0(drawScope, jB, f, dDoubleValue3, true, jFloatToRawIntBits | (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32), (((long) Float.floatToRawIntBits(fMin)) << 32) | jFloatToRawIntBits2, null, 960);
                        f += dDoubleValue3;
                        i6 = i7;
                    }
                    // Second pass repeats the same angles and geometry with a stroke 1.5 times the
                    // density wide in c2.v_2.d, and runs after every filled slice is drawn.
                    int size4 = arrayList2.size();
                    float f2 = -90.0f;
                    while (i < size4) {
                        Pair pair3 = (Pair) arrayList2.get(i);
                        i++;
                        float dDoubleValue4 = (float) ((((Number) pair3.getSecond()).doubleValue() / dDoubleValue2) * 360.0d);
                        DrawScope.M0(drawScope, c2.v_2.d, f2, dDoubleValue4, true, (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L), (((long) Float.floatToRawIntBits(fMin)) << 32) | (Float.floatToRawIntBits(fMin) & 4294967295L), e2.DrawBridge.stroke(drawScope.getDensity() * 1.5f, 0.0f, 0, 0, null, 30), 832);
                        f2 += dDoubleValue4;
                    }
                }
            }
        } else {
            String str2 = xlsxChartPreview.type;
            ArrayList arrayList3 = xlsxChartPreview.series;
            ArrayList arrayList4 = xlsxChartPreview.categories;
            if (Intrinsics.c(str2, "scatter")) {
                ChartAxis chartAxisU2 = AppUtilsKt.axisFor(xlsxChartPreview);
                float fZ = AppUtilsKt.valueLabelWidth(drawScope, chartAxisU2, this.locale);
                // Width available for category labels: the canvas width minus 6 times the density
                // and the widest value label.
                float fIntBitsToFloat3 = (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - (drawScope.getDensity() * 6.0f)) - fZ;
                int i8 = this.themeColor;
                AxisLabelLayout axisLabelLayoutV = AppUtilsKt.layoutCategoryLabels(drawScope, arrayList4, fIntBitsToFloat3, i8);
                // Plot rectangle is derived from the value label width and the height of the
                // category label layout.
                Rect floatRectO = AppUtilsKt.plotBounds(drawScope, fZ, axisLabelLayoutV.height);
                float f3 = floatRectO.getBottom();
                float f4 = floatRectO.getLeft();
                long j = this.lineColor;
                Locale locale = this.locale;
                AppUtilsKt.drawValueAxis(drawScope, floatRectO, chartAxisU2, j, i8, locale);
                AppUtilsKt.drawCategoryAxis(drawScope, floatRectO, axisLabelLayoutV);
                // Column count is held at one or more, so the width division below stays finite
                // when there are no categories.
                int size5 = arrayList4.size();
                if (size5 < 1) {
                    size5 = 1;
                }
                // Column width; with left 40, right 240 and four categories it is 50.
                float f5 = (floatRectO.getRight() - f4) / size5;
                int size6 = arrayList3.size();
                int i9 = 0;
                for (int i10 = 0; i10 < size6; i10 = i10 + 1) {
                    Object obj3 = arrayList3.get(i10);
                    if (i9 < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    XlsxChartSeriesPreview xlsxChartSeriesPreview = (XlsxChartSeriesPreview) obj3;
                    Object colorValue;
                    if (i9 >= 0 && i9 < this.colors.size()) {
                        colorValue = this.colors.get(i9);
                    } else {
                        List defaults = ChartFormats.palette;
                        colorValue = new c2.v_2(c2.e0_2.d(ChartFormats.defaultColor(i9)));
                    }
                    long j2 = ((c2.v_2) colorValue).a;
                    ArrayList arrayList5 = xlsxChartSeriesPreview.values;
                    int size7 = arrayList5.size();
                    int i11 = 0;
                    for (int i12 = 0; i12 < size7; i12 = i12 + 1) {
                        Object obj4 = arrayList5.get(i12);
                        if (i11 < 0) {
                            o7.s_2.N();
                            throw null;
                        }
                        Double d2 = (Double) obj4;
                        // Null values and values past the last category column are skipped.
                        if (d2 != null && i11 < size5) {
                            float fA = (float) chartAxisU2.fraction(d2.doubleValue());
                            // Axis fraction maps from bottom to top: with top 10, bottom 210 and
                            // fraction 0.25, y is 210 - 200 * 0.25 = 160.
                            float fDoubleValue = f3 - ((f3 - floatRectO.getTop()) * fA);
                            // Mark x is the column center, left + (index + 0.5) * width, which
                            // gives 40 + 1.5 * 50 = 115 for index 1. The size argument is 3.2
                            // times the density.
                            DrawScope.J0(drawScope, j2, drawScope.getDensity() * 3.2f, (((long) Float.floatToRawIntBits(((i11 + 0.5f) * f5) + f4)) << 32) | (Float.floatToRawIntBits(fDoubleValue) & 4294967295L), null, 120);
                        }
                        i11++;
                    }
                    i9++;
                }
            } else if (Intrinsics.c(str2, "line")) {
                // Line and area share drawLineChart; only the last flag differs, false here and
                // true for area.
                AppUtilsKt.drawLineChart(drawScope, xlsxChartPreview, this.colors, this.lineColor, this.themeColor, this.locale, false);
            } else if (Intrinsics.c(str2, "area")) {
                AppUtilsKt.drawLineChart(drawScope, xlsxChartPreview, this.colors, this.lineColor, this.themeColor, this.locale, true);
            } else if (xlsxChartPreview.horizontal) {
                // Horizontal bars: category labels on the left, values along the x axis
                ChartAxis chartAxisU3 = AppUtilsKt.axisFor(xlsxChartPreview);
                // Row count is held at one or more, so row height stays finite when there are no
                // categories.
                int size8 = arrayList4.size();
                if (size8 < 1) {
                    size8 = 1;
                }
                int i13 = this.themeColor;
                float fB2 = drawScope.getDensity();
                Paint.Align align = Paint.Align.RIGHT;
                // This right-aligned paint measures the category labels to size the label column
                // and later draws them.
                Paint paintJ = AppUtilsKt.textPaint(i13, align, fB2 * 9.5f);
                // Width of the widest category label; when there are no categories, 18 times the
                // density is used instead.
                Iterator it = arrayList4.iterator();
                Float fH;
                if (it.hasNext()) {
                    float fMeasureText = paintJ.measureText((String) it.next());
                    while (it.hasNext()) {
                        fMeasureText = Math.max(fMeasureText, paintJ.measureText((String) it.next()));
                    }
                    fH = fMeasureText;
                } else {
                    fH = null;
                }
                float fB3 = fH != null ? fH.floatValue() : drawScope.getDensity() * 18.0f;
                // Label column is that width plus 10 times the density, capped at 42% of the
                // canvas width. On a 300-wide canvas at density 2, an 80-pixel label gives 100,
                // which is below the cap of 126.
                float fLabelWidth = (drawScope.getDensity() * 10.0f) + fB3;
                float fMax = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * 0.42f;
                if (!(fLabelWidth > fMax)) {
                    fMax = fLabelWidth;
                }
                // Plot spans from fB4 (6 times the density) down to fB6 (height minus 18 times the
                // density), and from the label column to 8 times the density short of the right
                // edge.
                float fB4 = 6.0f * drawScope.getDensity();
                float fRight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - (drawScope.getDensity() * 8.0f);
                float fB6 = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) - (drawScope.getDensity() * 18.0f);
                float fB5 = fRight - fMax;
                // Nothing more is drawn when the plot is 1 pixel wide or less, or 1 pixel high or
                // less.
                if (!(fB5 <= 1.0f)) {
                    float fPlotHeight = fB6 - fB4;
                    if (!(fPlotHeight <= 1.0f)) {
                        Paint paintJ2 = AppUtilsKt.textPaint(this.themeColor, Paint.Align.CENTER, drawScope.getDensity() * 9.5f);
                        Iterator it2 = chartAxisU3.ticks.iterator();
                        while (it2.hasNext()) {
                            double dDoubleValue5 = ((Number) it2.next()).doubleValue();
                            // Tick x position. Each tick gets a full-height 1-pixel line and a
                            // centered number whose baseline sits textSize plus 2 times the
                            // density below the plot bottom.
                            float fA2 = (((float) chartAxisU3.fraction(dDoubleValue5)) * fB5) + fMax;
                            DrawScope.d0(drawScope, this.lineColor, (((long) Float.floatToRawIntBits(fA2)) << 32) | (Float.floatToRawIntBits(fB4) & 4294967295L), (((long) Float.floatToRawIntBits(fA2)) << 32) | (Float.floatToRawIntBits(fB6) & 4294967295L), 1.0f, 0, null, 496);
                            Canvas canvas = c2.c_2.a(drawScope.q0().l());
                            kotlin.text.Regex pattern = NumericText.pattern;
                            // Tick values pass through ChartFormats.toDisplayNumber before they
                            // are formatted for the locale.
                            String strFormat = NumericText.format(ChartFormats.toDisplayNumber(dDoubleValue5), this.locale);
                            float fTextBottom = paintJ2.getTextSize() + fB6;
                            canvas.drawText(strFormat, fA2, (drawScope.getDensity() * 2) + fTextBottom, paintJ2);
                        }
                        // Row height per category. 18% of it is a gap, split evenly above and
                        // below the bars, and the rest is shared equally by the series: with a
                        // 50-pixel row and two series the gap is 9 and each bar slot is 20.5.
                        float f6 = fPlotHeight / size8;
                        int size9 = arrayList3.size();
                        float f7 = 0.18f * f6;
                        float fBarHeight = (f6 - f7) / (size9 < 1 ? 1 : size9);
                        // x position of value zero; every bar has one end here, so negative values
                        // extend to its left.
                        float f8 = (((float) chartAxisU3.fraction(0.0d)) * fB5) + fMax;
                        int size10 = arrayList4.size();
                        int i14 = 0;
                        int i15 = 0;
                        while (i15 < size10) {
                            Object obj5 = arrayList4.get(i15);
                            i15++;
                            int i16 = i14 + 1;
                            if (i14 < 0) {
                                o7.s_2.N();
                                throw null;
                            }
                            // Labels are shortened by AppUtilsKt.ellipsize to the label column
                            // width minus 10 times the density, measured through
                            // paintJ.measureText.
                            String strE = AppUtilsKt.ellipsize((String) obj5, fMax - (drawScope.getDensity() * 10.0f), new BoundReference(1, paintJ, Paint.class, "measureText", "measureText(Ljava/lang/String;)F", 0, 0, 23));
                            // Label is drawn right-aligned 3 times the density left of the plot,
                            // with its baseline textSize / 3 below the row center.
                            c2.c_2.a(drawScope.q0().l()).drawText(strE, fMax - (drawScope.getDensity() * 3), (paintJ.getTextSize() / 3.0f) + (((i14 + 0.5f) * f6) + fB4), paintJ);
                            i14 = i16;
                        }
                        int size11 = arrayList3.size();
                        int i20 = 0;
                        for (int i21 = 0; i21 < size11; i21 = i21 + 1) {
                            Object obj6 = arrayList3.get(i21);
                            int i22 = i20 + 1;
                            if (i20 < 0) {
                                o7.s_2.N();
                                throw null;
                            }
                            XlsxChartSeriesPreview xlsxChartSeriesPreview2 = (XlsxChartSeriesPreview) obj6;
                            Object colorValue2;
                            if (i20 >= 0 && i20 < this.colors.size()) {
                                colorValue2 = this.colors.get(i20);
                            } else {
                                List defaults2 = ChartFormats.palette;
                                colorValue2 = new c2.v_2(c2.e0_2.d(ChartFormats.defaultColor(i20)));
                            }
                            long j3 = ((c2.v_2) colorValue2).a;
                            ArrayList arrayList6 = xlsxChartSeriesPreview2.values;
                            int size12 = arrayList6.size();
                            int i23 = 0;
                            for (int i24 = 0; i24 < size12; i24 = i24 + 1) {
                                Object obj7 = arrayList6.get(i24);
                                if (i23 < 0) {
                                    o7.s_2.N();
                                    throw null;
                                }
                                Double d3 = (Double) obj7;
                                // Null values and values past the last category row are skipped.
                                if (d3 != null && i23 < size8) {
                                    float fA4 = (((float) chartAxisU3.fraction(d3.doubleValue())) * fB5) + fMax;
                                    // Slot top is plot top + row * rowHeight + half the gap +
                                    // series * slot height; for row 1 and series 1 with the
                                    // numbers above, that is fB4 + 50 + 4.5 + 20.5.
                                    float fMin2 = (i20 * fBarHeight) + ((f7 / 2) + ((i23 * f6) + fB4));
                                    float fMin3 = Math.min(fA4, f8);
                                    // Bar starts at the smaller of the value x and the zero x, and
                                    // its length is at least 1 pixel, so zero values still produce
                                    // a bar.
                                    float fAbs = Math.abs(fA4 - f8);
                                    if (fAbs < 1.0f) {
                                        fAbs = 1.0f;
                                    }
                                    // Bar is inset by 8% of the slot at the top and takes 84% of
                                    // the slot's thickness, which leaves 8% below it.
                                    float fBarTop = (fBarHeight * 0.08f) + fMin2;
                                    DrawScope.o0(drawScope, j3, (((long) Float.floatToRawIntBits(fMin3)) << 32) | (Float.floatToRawIntBits(fBarTop) & 4294967295L), (((long) Float.floatToRawIntBits(fAbs)) << 32) | (Float.floatToRawIntBits(fBarHeight * 0.84f) & 4294967295L), 0.0f, null, 120);
                                }
                                i23++;
                            }
                            i20 = i22;
                        }
                        // Zero line is drawn last, over the bars: 1.5 wide from the plot top to
                        // the bottom, in c2.v_2.c applied to 0.5 and lineColor.
                        DrawScope.d0(drawScope, c2.v_2.c(0.5f, this.lineColor), (((long) Float.floatToRawIntBits(f8)) << 32) | (Float.floatToRawIntBits(fB4) & 4294967295L), (((long) Float.floatToRawIntBits(f8)) << 32) | (Float.floatToRawIntBits(fB6) & 4294967295L), 1.5f, 0, null, 496);
                    }
                }
            } else {
                // Vertical bars use the same label and axis layout as scatter, then draw grouped
                // bars in each category column.
                ChartAxis chartAxisU4 = AppUtilsKt.axisFor(xlsxChartPreview);
                float fZ2 = AppUtilsKt.valueLabelWidth(drawScope, chartAxisU4, this.locale);
                float fIntBitsToFloat4 = (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - (drawScope.getDensity() * 6.0f)) - fZ2;
                int i25 = this.themeColor;
                AxisLabelLayout axisLabelLayoutV2 = AppUtilsKt.layoutCategoryLabels(drawScope, arrayList4, fIntBitsToFloat4, i25);
                Rect floatRectO2 = AppUtilsKt.plotBounds(drawScope, fZ2, axisLabelLayoutV2.height);
                float f10 = floatRectO2.getTop();
                float f11 = floatRectO2.getLeft();
                float f12 = floatRectO2.getBottom();
                long j4 = this.lineColor;
                Locale locale2 = this.locale;
                AppUtilsKt.drawValueAxis(drawScope, floatRectO2, chartAxisU4, j4, i25, locale2);
                AppUtilsKt.drawCategoryAxis(drawScope, floatRectO2, axisLabelLayoutV2);
                int size13 = arrayList4.size();
                if (size13 < 1) {
                    size13 = 1;
                }
                int size14 = arrayList3.size();
                // Series count is held at one or more only for the slot-width division; the loop
                // below still uses the real size.
                int i26 = size14 >= 1 ? size14 : 1;
                float f13 = (floatRectO2.getRight() - f11) / size13;
                // 18% of each column is a gap, half on each side; the rest is split equally among
                // the series.
                float f14 = f13 * 0.18f;
                float f15 = (float) chartAxisU4.fraction(0.0d);
                // y position of value zero; bars extend up or down from this baseline.
                float f16 = f12 - ((f12 - f10) * f15);
                float f17 = (f13 - f14) / i26;
                int size15 = arrayList3.size();
                int i27 = 0;
                for (int i28 = 0; i28 < size15; i28 = i28 + 1) {
                    Object obj8 = arrayList3.get(i28);
                    int i29 = i27 + 1;
                    if (i27 < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    XlsxChartSeriesPreview xlsxChartSeriesPreview3 = (XlsxChartSeriesPreview) obj8;
                    Object colorValue3;
                    if (i27 >= 0 && i27 < this.colors.size()) {
                        colorValue3 = this.colors.get(i27);
                    } else {
                        List defaults3 = ChartFormats.palette;
                        colorValue3 = new c2.v_2(c2.e0_2.d(ChartFormats.defaultColor(i27)));
                    }
                    long j5 = ((c2.v_2) colorValue3).a;
                    ArrayList arrayList7 = xlsxChartSeriesPreview3.values;
                    int size16 = arrayList7.size();
                    int i30 = 0;
                    for (int i31 = 0; i31 < size16; i31 = i31 + 1) {
                        Object obj9 = arrayList7.get(i31);
                        if (i30 < 0) {
                            o7.s_2.N();
                            throw null;
                        }
                        Double d4 = (Double) obj9;
                        if (d4 != null && i30 < size13) {
                            float fA5 = f12 - (((float) chartAxisU4.fraction(d4.doubleValue())) * (f12 - f10));
                            // Slot left is plot left + column * columnWidth + half the gap +
                            // series * slot width. With 50-pixel columns and two series, series 1
                            // in column 0 starts at left + 4.5 + 20.5.
                            float fMin4 = (i27 * f17) + ((f14 / 2) + ((i30 * f13) + f11));
                            float fMin5 = Math.min(fA5, f16);
                            float fAbs2 = Math.abs(fA5 - f16);
                            if (fAbs2 < 1.0f) {
                                fAbs2 = 1.0f;
                            }
                            // Bar is inset by 8% of the slot width and spans 84% of it; its height
                            // is at least 1 pixel.
                            DrawScope.o0(drawScope, j5, (((long) Float.floatToRawIntBits((f17 * 0.08f) + fMin4)) << 32) | (Float.floatToRawIntBits(fMin5) & 4294967295L), (((long) Float.floatToRawIntBits(f17 * 0.84f)) << 32) | (Float.floatToRawIntBits(fAbs2) & 4294967295L), 0.0f, null, 120);
                        }
                        i30++;
                    }
                    i27 = i29;
                }
                // Baseline is drawn after all bars, so it lies over them.
                AppUtilsKt.drawBaseline(drawScope, floatRectO2, f16, this.lineColor);
            }
        }
        return Unit.a;
    }
}
