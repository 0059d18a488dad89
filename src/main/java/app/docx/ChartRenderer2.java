/*
 * Draws one chart preview into a Compose canvas draw scope, taking exactly one body branch per
 * call, checked in this order: a projected 3D scene when the appearance has a view3d, a pie or
 * doughnut when polar is set, then scatter, line, area, horizontal bar or vertical bar by the
 * preview's kind and horizontal flag. A ChartRenderer built fresh from the draw scope and the
 * captured fields does plot-area layout, axes, frames, value formatting, label drawing and text
 * measurement for the branches. Both bar branches take their bar extents from
 * ChartRenderer.layoutBars and skip the chart body when that step yields a kotlin.Result.Failure.
 * Whatever branch ran, up to four axis titles are then drawn about their own centers, and the
 * chart title is drawn last when the appearance asks for it.
 */
package app.docx;

import geometry.NumberUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import ooxml.ChartFace;
import ooxml.ChartLayoutSpec;
import ooxml.ChartView3D;
import ooxml.OoxmlChartDataTable;
import ooxml.Point2;
import ooxml.PointLabel;
import ooxml.RotatedLabel;
import ooxml.Scene;
import xlsx.Axis;
import xlsx.ChartAxes;
import xlsx.ChartLayout;
import xlsx.Span;
import xlsx.XlsxChartPreview;
import xlsx.XlsxChartSeriesPreview;

/*
 * Canvas draw callback for a chart preview. Draws a 3D scene, a pie or
 * doughnut, a scatter, line, area or bar chart, then the axis titles and,
 * when enabled, the chart title.
 *
 * Offsets and sizes are packed into a long as two raw float bit patterns:
 * x (or width) in the high 32 bits, y (or height) in the low 32 bits.
 */
public final class ChartRenderer2 implements kotlin.jvm.functions.Function1 {

   public final g3.q0_2 textMeasurer;
   public final androidx.compose.ui.text.TextStyle titleStyle;
   public final long foregroundColor;
   public final Locale locale;
   public final XlsxChartPreview preview;
   public final float density;
   /**
    * Colors indexed by series position; any series index at or past its size falls back to a
    * palette color from ChartAxes.paletteColor in the scatter and bar branches.
    */
   public final ArrayList seriesColors;
   /**
    * Theme used to resolve wall and floor colors and per-point colors through ChartPreviewContent.
    */
   public final CacheEntry2 theme;
   /**
    * Selects the pie or doughnut branch, but a view3d in the appearance is checked first and wins.
    */
   public final boolean polar;
   /**
    * Drawn only when appearance.showTitle is set, using titleStyle and not the renderer's text
    * style.
    */
   public final String title;

   /**
    * Values are stored as given; the preview is read again on every invoke, so the drawing follows
    * the preview object's current field values.
    */
   public ChartRenderer2(g3.q0_2 textMeasurer, androidx.compose.ui.text.TextStyle titleStyle, long foregroundColor, Locale locale, XlsxChartPreview preview, float density, ArrayList seriesColors, CacheEntry2 theme, boolean polar, String title) {
      this.textMeasurer = textMeasurer;
      this.titleStyle = titleStyle;
      this.foregroundColor = foregroundColor;
      this.locale = locale;
      this.preview = preview;
      this.density = density;
      this.seriesColors = seriesColors;
      this.theme = theme;
      this.polar = polar;
      this.title = title;
   }

   @Override
   public final Object invoke(Object $this$Canvas) {
      // The receiver must be an e2.d_2 scope; any other type fails here with a ClassCastException
      // before anything is drawn.
      e2.d_2 ds = (e2.d_2) $this$Canvas;
      // A new ChartRenderer per draw means no layout or measurement state is carried from one
      // frame to the next.
      ChartRenderer renderer = new ChartRenderer(ds, this.textMeasurer, this.titleStyle, this.foregroundColor, this.locale, this.preview, this.density, this.seriesColors, this.theme);
      boolean horizontal = this.preview.horizontal;
      OoxmlChartDataTable dataTable = this.preview.dataTable;
      ArrayList categories = this.preview.categories;
      String kind = this.preview.kind;
      ArrayList srs = this.preview.series;
      ChartLayoutSpec appearance = this.preview.appearance;
      ChartView3D view3d = appearance.view3d;
      // Right alignment is used for labels placed to the left of an axis, so their right edge sits
      // near the axis; center is used for labels under or above a point.
      Alignment2 end = Alignment2.Right;
      Alignment2 center = Alignment2.Center;
      long foreground = renderer.foregroundColor;
      if (view3d != null) {
         // The 3D plot reserves ds.a() * 32 on the left and ds.a() * 10 plus one renderer line
         // height at the top.
         float leftInset = ds.a() * 32;
         float titleH = renderer.lineHeight();
         androidx.compose.ui.geometry.Rect plot3d = renderer.plotArea(leftInset, ds.a() * 10 + titleH);
         float floorTop = plot3d.getTop();
         float floorBottom = plot3d.getBottom();
         float floorWidth = plot3d.getRight() - plot3d.getLeft();
         // Both checks drop the whole scene when the plot is 1 px or less in either direction,
         // which also keeps the aspect ratio below finite and nonzero.
         if (!(floorWidth <= 1.0F)) {
            float floorDepth = floorBottom - floorTop;
            if (!(floorDepth <= 1.0F)) {
               String kind3d = this.preview.kind;
               // The per-series lists built here are all filled in series order, so index i in
               // values, shapes, explosions and data labels refers to the same series when passed
               // to buildScene.
               ArrayList values3d = new ArrayList<>(ld.p_2.y0(srs, 10));
               for (XlsxChartSeriesPreview s : (ArrayList<XlsxChartSeriesPreview>) srs) {
                  values3d.add(s.values);
               }
               ChartLayoutSpec appearance3d = this.preview.appearance;
               boolean horizontal3d = this.preview.horizontal;
               String grouping3d = this.preview.grouping;
               Integer overlap3d = this.preview.overlap;
               ArrayList shapes3d = new ArrayList<>(ld.p_2.y0(srs, 10));
               for (XlsxChartSeriesPreview s : (ArrayList<XlsxChartSeriesPreview>) srs) {
                  shapes3d.add(s.shape);
               }
               ArrayList explosions3d = new ArrayList<>(ld.p_2.y0(srs, 10));
               for (XlsxChartSeriesPreview s : (ArrayList<XlsxChartSeriesPreview>) srs) {
                  explosions3d.add(Integer.valueOf(s.explosion));
               }
               ArrayList categories3d = this.preview.categories;
               // Width over depth of the plot, e.g. a 300 by 150 plot gives 2.0, handed to
               // buildScene along with the series data.
               double aspect = (double) floorWidth / floorDepth;
               ArrayList dataLabels3d = new ArrayList<>(ld.p_2.y0(srs, 10));
               for (XlsxChartSeriesPreview s : (ArrayList<XlsxChartSeriesPreview>) srs) {
                  dataLabels3d.add(s.dataLabels);
               }
               Scene scene = NumberUtils.buildScene(kind3d, values3d, appearance3d, horizontal3d, grouping3d, overlap3d, shapes3d, explosions3d, categories3d, aspect, dataLabels3d);
               // The pie check chooses per-point colors for faces and the wrapped, centered label
               // style below.
               boolean isPieLike = ae.l_2.c(kind, "pie");
               // Faces are painted in the order the scene lists them, so a later face covers any
               // earlier one it overlaps.
               for (Iterator faceIterator = ((List) scene.faces).iterator(); faceIterator.hasNext();) {
                  ChartFace face = (ChartFace) faceIterator.next();
                  int colorIndex = face.colorIndex;
                  boolean outline = face.outline;
                  long color2;
                  // Negative color indices are reserved: -4 uses the renderer's foreground color,
                  // -3 the back wall, -2 the side wall and -1 the floor, each resolved against the
                  // theme with its own default; other values are series or point indices.
                  switch (colorIndex) {
                     case -4:
                        color2 = foreground;
                        break;
                     case -3:
                        color2 = ChartPreviewContent.themedColor(appearance.backWallColor, this.theme, c2.v_2.d);
                        break;
                     case -2:
                        color2 = ChartPreviewContent.themedColor(appearance.sideWallColor, this.theme, c2.v_2.d);
                        break;
                     case -1:
                        color2 = ChartPreviewContent.themedColor(appearance.floorColor, this.theme, c2.e0_2.d(4294111986L));
                        break;
                     default:
                        if (isPieLike) {
                           color2 = ChartPreviewContent.seriesColor(this.preview, colorIndex, this.theme, true);
                        } else {
                           Object var41;
                           label182: {
                              // A series index inside renderer.seriesColors uses that color; a
                              // negative or too large index takes the fixed fallback color below.
                              if (colorIndex >= 0) {
                                 ArrayList colors = renderer.seriesColors;
                                 if (colorIndex < colors.size()) {
                                    var41 = colors.get(colorIndex);
                                    break label182;
                                 }
                              }

                              long fallback = c2.e0_2.d(4282675908L);
                              var41 = new c2.v_2(fallback);
                           }

                           color2 = ((c2.v_2) var41).a;
                        }
                  }

                  long base = color2;
                  // The face's shade is applied by ChartRenderer.applyShade to three components
                  // read from base, each then passed to w7.u_2.z with bounds 0 and 1, while the
                  // fourth component c2.v_2.e(base) passes through unshaded.
                  float a = (float) face.shade;
                  long color3 = c2.e0_2.e(w7.u_2.z(ChartRenderer.applyShade(a, c2.v_2.i(base)), 0.0F, 1.0F),
                        w7.u_2.z(ChartRenderer.applyShade(a, c2.v_2.h(base)), 0.0F, 1.0F),
                        w7.u_2.z(ChartRenderer.applyShade(a, c2.v_2.f(base)), 0.0F, 1.0F), c2.v_2.e(base), 16);
                  c2.j_2 path = c2.m_2.a();
                  int index = 0;
                  // Each face point is projected into plot3d and unpacked; the first point is sent
                  // to path.g and every later point to path.f, so point order decides the drawn
                  // shape.
                  for (Object item : face.points) {
                     long p = ChartRenderer.project(plot3d, (Point2) item);
                     if (index == 0) {
                        path.g(Float.intBitsToFloat((int) (p >> 32)), Float.intBitsToFloat((int) (p & 0xffffffffL)));
                     } else {
                        path.f(Float.intBitsToFloat((int) (p >> 32)), Float.intBitsToFloat((int) (p & 0xffffffffL)));
                     }
                     index++;
                  }

                  if (!outline) {
                     path.d();
                  }

                  // Outline faces are drawn on ds with a stroke style whose width is ds.a();
                  // filled faces go to renderer.scope with no style argument.
                  if (outline) {
                     e2.d_2.q(ds, path, color3, e2.h_2.create(ds.a(), 0.0F, 0, 0, null, 30), 52);
                  } else {
                     e2.d_2.q(renderer.scope, path, color3, null, 60);
                  }
               }

               // Labels are drawn only after every face, so no face can cover label text.
               for (Iterator labelIterator = ((List) scene.labels).iterator(); labelIterator.hasNext();) {
                  PointLabel label = (PointLabel) labelIterator.next();
                  Point2 point = label.point;
                  String text = label.text;
                  long p = ChartRenderer.project(plot3d, point);
                  if (isPieLike) {
                     String pieText = label.text;
                     // Pie labels are laid out within 26 percent of the floor width, with a floor
                     // of 1; e.g. a 200 px floor gives (int) 52.0 = 52.
                     int maxWidth = (int) (floorWidth * 0.26F);
                     if (maxWidth < 1) {
                        maxWidth = 1;
                     }

                     long csPie = s3.b_2.b(0, maxWidth, 0, 0, 13);
                     androidx.compose.ui.text.TextLayoutResult pieLayout = g3.q0_2.a(renderer.textMeasurer, pieText, renderer.textStyle, 4, csPie, null, 972);
                     // The layout size halves are read as plain integers, not float bit patterns,
                     // when taking text width and height.
                     long layoutSize = e2.DensityBridge.size(pieLayout);
                     float px = Float.intBitsToFloat((int) (p >> 32));
                     float textWidth = (int) (layoutSize >> 32);
                     // The label is centered on the projected point, e.g. point x 100 with text 40
                     // wide gives 80, then held between 0 and the high half of ds.f() minus the
                     // text width; maxX is floored at 0 so text wider than that range starts at 0.
                     float cx = px - textWidth / 2.0F;
                     float maxX = Float.intBitsToFloat((int) (ds.f() >> 32)) - textWidth;
                     if (maxX < 0.0F) {
                        maxX = 0.0F;
                     }

                     float x = w7.u_2.z(cx, 0.0F, maxX);
                     // Vertically the label is centered on the projected point by subtracting half
                     // the text height.
                     float cy = Float.intBitsToFloat((int) (p & 0xffffffffL)) - (int) (layoutSize & 0xffffffffL) / 2.0F;
                     long pxPie = (long) Float.floatToRawIntBits(x) << 32
                           | Float.floatToRawIntBits(cy) & 0xffffffffL;
                     g3.i0_2.a(renderer.scope, pieLayout, 0L, pxPie, 250);
                  } else {
                     String labelKind = label.kind;
                     // Tick and category labels swap placement with orientation: in a horizontal
                     // chart ticks go centered ds.a() * 3 below the point and categories
                     // right-aligned ds.a() * 3 left of it, and a vertical chart does the reverse.
                     if (ae.l_2.c(labelKind, "tick")) {
                        if (horizontal) {
                           float x = Float.intBitsToFloat((int) (p >> 32));
                           float y = Float.intBitsToFloat((int) (p & 0xffffffffL));
                           renderer.drawLabel(text, x, ds.a() * 3 + y, center);
                        } else {
                           renderer.drawLabel(text, Float.intBitsToFloat((int) (p >> 32)) - ds.a() * 3,
                                 Float.intBitsToFloat((int) (p & 0xffffffffL)) - renderer.lineHeight() / 2, end);
                        }
                     } else if (ae.l_2.c(labelKind, "category")) {
                        if (horizontal) {
                           renderer.drawLabel(text, Float.intBitsToFloat((int) (p >> 32)) - ds.a() * 3,
                                 Float.intBitsToFloat((int) (p & 0xffffffffL)) - renderer.lineHeight() / 2, end);
                        } else {
                           float x = Float.intBitsToFloat((int) (p >> 32));
                           float y = Float.intBitsToFloat((int) (p & 0xffffffffL));
                           renderer.drawLabel(text, x, ds.a() * 3 + y, center);
                        }
                     } else {
                        // Any other label kind is centered above its point, one line height plus
                        // ds.a() * 2 higher.
                        renderer.drawLabel(text, Float.intBitsToFloat((int) (p >> 32)),
                              Float.intBitsToFloat((int) (p & 0xffffffffL)) - renderer.lineHeight() - ds.a() * 2, center);
                     }
                  }
               }

               // The frame is drawn after faces and labels, so it lies over both.
               renderer.drawFrame(plot3d);
            }
         }
      } else if (this.polar) {
         // Only the series returned by ld.o_2.b1(srs) is drawn; a null result leaves the chart
         // body empty.
         XlsxChartSeriesPreview s = (XlsxChartSeriesPreview) ld.o_2.b1(srs);
         if (s != null) {
            ArrayList values = s.values;
            ArrayList slices = new ArrayList<>();
            int index = 0;
            // Slices keep their original point index even when null or non-positive values are
            // skipped, so colors stay tied to point position: values [3, null, -1, 5] give slices
            // (0, 3) and (3, 5).
            for (Object item : values) {
               Double value = (Double) item;
               kotlin.Pair slice;
               if (value != null && value > 0.0) {
                  Integer sliceIndex = index;
                  slice = new kotlin.Pair(sliceIndex, value);
               } else {
                  slice = null;
               }

               if (slice != null) {
                  slices.add(slice);
               }
               index++;
            }

            double total = 0.0;
            for (kotlin.Pair slice : (ArrayList<kotlin.Pair>) slices) {
               total = ((Number) slice.getSecond()).doubleValue() + total;
            }

            // Every kept slice is positive, so a total of zero or less means there were no slices
            // and nothing is drawn.
            if (!(total <= 0.0)) {
               // The diameter is the smaller half of ds.f() less ds.a() * 12, and the circle is
               // centered; e.g. halves 400 and 300 with ds.a() of 2 give diameter 276, left 62,
               // top 12.
               float diameter = Math.min(Float.intBitsToFloat((int) (ds.f() >> 32)),
                     Float.intBitsToFloat((int) (ds.f() & 0xffffffffL))) - ds.a() * 12;
               float left = (Float.intBitsToFloat((int) (ds.f() >> 32)) - diameter) / 2.0F;
               float top = (Float.intBitsToFloat((int) (ds.f() & 0xffffffffL)) - diameter) / 2.0F;
               long pos = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
               boolean isDoughnut = ae.l_2.c(kind, "doughnut");
               // Ring width is a quarter of the diameter, 69 for a 276 diameter.
               float ringWidth = diameter * 0.25F;
               long donutPos;
               if (isDoughnut) {
                  // The ring stroke is centred on the arc, so inset the arc by half the ring width.
                  float halfRing = ringWidth / 2;
                  long halfRingBits = Float.floatToRawIntBits(halfRing);
                  donutPos = b2.b_2.h(pos, Float.floatToRawIntBits(halfRing) & 0xffffffffL | halfRingBits << 32);
               } else {
                  donutPos = pos;
               }

               long sizeHigh;
               long sizeLow;
               if (isDoughnut) {
                  // Shrinking the arc bounds by one ring width puts the stroke's outer edge on the
                  // full circle: 207 / 2 + 69 / 2 = 138 = 276 / 2.
                  float ringDiameter = diameter - ringWidth;
                  long widthBits = Float.floatToRawIntBits(ringDiameter);
                  long heightBits = Float.floatToRawIntBits(ringDiameter);
                  sizeHigh = widthBits << 32;
                  sizeLow = heightBits & 0xffffffffL;
               } else {
                  long widthBits = Float.floatToRawIntBits(diameter);
                  long heightBits = Float.floatToRawIntBits(diameter);
                  sizeHigh = widthBits << 32;
                  sizeLow = heightBits & 0xffffffffL;
               }

               long donutSize = sizeHigh | sizeLow;
               // Slices start at -90 degrees and each sweep is its share of 360; values 3 and 5
               // give sweeps 135 and 225, so the last slice ends back at 270 up to float rounding.
               float startAngle = -90.0F;
               for (kotlin.Pair item : (ArrayList<kotlin.Pair>) slices) {
                  int colorIndex = ((Number) item.getFirst()).intValue();
                  float sweep = (float) (((Number) item.getSecond()).doubleValue() / total * 360.0);
                  // Doughnut slices pass false and the ring stroke to e2.d_2.M0 with the inset
                  // bounds, while pie slices pass true, no style and the full bounds.
                  if (isDoughnut) {
                     long color = ChartPreviewContent.seriesColor(this.preview, colorIndex, this.theme, true);
                     androidx.compose.ui.graphics.drawscope.Stroke ringStroke = e2.h_2.create(ringWidth, 0.0F, 0, 0, null, 30);
                     e2.d_2.M0(renderer.scope, color, startAngle, sweep, false, donutPos, donutSize, ringStroke, 832);
                  } else {
                     long color = ChartPreviewContent.seriesColor(this.preview, colorIndex, this.theme, true);
                     long size = (long) Float.floatToRawIntBits(diameter) << 32
                           | Float.floatToRawIntBits(diameter) & 0xffffffffL;
                     e2.d_2.M0(renderer.scope, color, startAngle, sweep, true, pos, size, null, 960);
                  }
                  startAngle += sweep;
               }

               // Separators between slices.
               float separatorAngle = -90.0F;
               // Separators recompute the same sweeps from -90, so each separator lands on the
               // start of a slice as drawn above.
               for (kotlin.Pair item : (ArrayList<kotlin.Pair>) slices) {
                  float sweep = (float) (((Number) item.getSecond()).doubleValue() / total * 360.0);
                  if (isDoughnut) {
                     // The boundary angle becomes a direction vector; at -90 degrees cos is 0 and
                     // sin is -1, which points up on a canvas whose y grows downward.
                     double rad = separatorAngle * 3.141592653589793 / 180;
                     float cx = (float) Math.cos(rad);
                     float cy = (float) Math.sin(rad);
                     long dir = (long) Float.floatToRawIntBits(cx) << 32
                           | Float.floatToRawIntBits(cy) & 0xffffffffL;
                     float radius = diameter / 2;
                     int radiusBits = Float.floatToRawIntBits(radius);
                     long centerPoint = b2.b_2.h(pos,
                           Float.floatToRawIntBits(radius) & 0xffffffffL | (long) radiusBits << 32);
                     long separatorColor = c2.v_2.d;
                     // The separator runs from diameter / 4 to the radius along that direction;
                     // since the ring is diameter / 4 wide, diameter / 4 is also its inner edge:
                     // 138 - 69 = 69.
                     long p1 = b2.b_2.h(centerPoint, b2.b_2.i(diameter / 4, dir));
                     long p2 = b2.b_2.h(centerPoint, b2.b_2.i(radius, dir));
                     float strokeWidth = ds.a() * 1.5F;
                     e2.d_2.c0(renderer.scope, separatorColor, p1, p2, strokeWidth, 0, null, 496);
                  } else {
                     long separatorColor = c2.v_2.d;
                     long size = (long) Float.floatToRawIntBits(diameter) << 32
                           | Float.floatToRawIntBits(diameter) & 0xffffffffL;
                     androidx.compose.ui.graphics.drawscope.Stroke separatorStroke = e2.h_2.create(ds.a() * 1.5F, 0.0F, 0, 0, null, 30);
                     // Pie separators redraw each wedge's own angles with a stroke of width ds.a()
                     // * 1.5 in the c2.v_2.d color, outlining every wedge.
                     e2.d_2.M0(renderer.scope, separatorColor, separatorAngle, sweep, true, pos, size, separatorStroke, 832);
                  }
                  separatorAngle += sweep;
               }
            }
         }
      } else if (ae.l_2.c(kind, "scatter")) {
         // Values from every series feed one axis, so all series share a single vertical scale.
         ArrayList allValues = new ArrayList<>();
         for (XlsxChartSeriesPreview s : (ArrayList<XlsxChartSeriesPreview>) srs) {
            ld.t_2.C0(allValues, ld.o_2.X0(s.values));
         }

         Axis v = ChartAxes.axisFor(allValues);
         float leftAxis = renderer.valueAxisWidth(v);
         float titleH = renderer.lineHeight();
         androidx.compose.ui.geometry.Rect plot = renderer.plotArea(leftAxis, ds.a() * 6 + titleH);
         float bottom = plot.getBottom();
         float left = plot.getLeft();
         renderer.drawValueAxis(plot, v);
         // The category axis is left out when the preview carries a data table.
         if (dataTable == null) {
            renderer.drawCategoryAxis(plot, categories);
         }

         renderer.drawFrame(plot);
         // At least one category keeps the step finite when there are no categories.
         int categoryCount = categories.size();
         if (categoryCount < 1) {
            categoryCount = 1;
         }

         // Points sit at slot centers: a 300 px plot with 6 categories gives step 50, so point i
         // lands at left + (i + 0.5) * 50.
         float step = (plot.getRight() - left) / categoryCount;
         int seriesIndex = 0;
         for (Object item : srs) {
            XlsxChartSeriesPreview series = (XlsxChartSeriesPreview) item;
            Object seriesColor;
            // The color for each series comes from this.seriesColors when in range, otherwise from
            // ChartAxes.paletteColor for that index.
            if (seriesIndex >= 0 && seriesIndex < this.seriesColors.size()) {
               seriesColor = this.seriesColors.get(seriesIndex);
            } else {
               long paletteColor = c2.e0_2.d(ChartAxes.paletteColor(seriesIndex));
               seriesColor = new c2.v_2(paletteColor);
            }

            long fill = ((c2.v_2) seriesColor).a;
            int seriesIndexInPlot = 0;
            for (Object value : series.values) {
               Double yVal = (Double) value;
               // Null values are skipped but still advance the index, keeping later points in
               // their own category; values past the category count are not drawn.
               if (yVal != null && seriesIndexInPlot < categoryCount) {
                  float r = ds.a() * 3.2F;
                  float frac = (float) v.fractionOf(yVal);
                  // The axis fraction runs from the bottom up, e.g. 0.25 on a 200 px tall plot
                  // puts the point 50 px above the bottom.
                  float cy = bottom - (bottom - plot.getTop()) * frac;
                  e2.d_2.J0(ds, fill, r,
                        (long) Float.floatToRawIntBits((seriesIndexInPlot + 0.5F) * step + left) << 32
                        | Float.floatToRawIntBits(cy) & 0xffffffffL, null, 120);
               }
               seriesIndexInPlot++;
            }
            seriesIndex++;
         }
      } else if (ae.l_2.c(kind, "line")) {
         // Line and area charts share drawLineChart, which gets true as its last argument only for
         // area.
         renderer.drawLineChart(this.preview, this.seriesColors, false);
      } else if (ae.l_2.c(kind, "area")) {
         renderer.drawLineChart(this.preview, this.seriesColors, true);
      } else if (horizontal) {
         Object result;
         try {
            // Any Throwable from bar layout is handed to w7.u_2.H instead of escaping the draw
            // call.
            result = ChartRenderer.layoutBars(this.preview);
         } catch (Throwable e) {
            result = w7.u_2.H(e);
         }

         // A kotlin.Result.Failure result turns into a null layout, which skips the bar chart
         // body; axis titles and the chart title are still drawn.
         ChartLayout layout = (ChartLayout) (result instanceof kotlin.Result.Failure ? null : result);
         if (layout != null) {
            Axis v = ChartAxes.axisFor(layout.getPoints());
            int categoryCount = categories.size();
            if (categoryCount < 1) {
               categoryCount = 1;
            }

            // Widest category label, long labels cut to 8 characters plus an ellipsis.
            Iterator labelIterator = categories.iterator();
            Float widest;
            if (!labelIterator.hasNext()) {
               widest = null;
            } else {
               String first = (String) labelIterator.next();
               float max = renderer.textWidth(first.length() > 9 ? ie.m_2.h2(8, first).concat("\u2026") : first);
               while (labelIterator.hasNext()) {
                  String next = (String) labelIterator.next();
                  if (next.length() > 9) {
                     next = ie.m_2.h2(8, next).concat("\u2026");
                  }
                  max = Math.max(max, renderer.textWidth(next));
               }
               widest = max;
            }

            // With no categories a width of 12 is used for the widest label.
            float maxLabel = widest != null ? widest.floatValue() : 12.0F;
            float wanted = ds.a() * 8.0F + maxLabel;
            float leftCap = Float.intBitsToFloat((int) (ds.f() >> 32)) * 0.42F;
            // The left inset is the widest label plus ds.a() * 8, capped at 42 percent of the high
            // half of ds.f(); a 500 px value caps it at 210.
            float leftInset = wanted > leftCap ? leftCap : wanted;
            float lineHeight = renderer.lineHeight();
            androidx.compose.ui.geometry.Rect plot = renderer.plotArea(leftInset, ds.a() * 6.0F + lineHeight);
            float bottom = plot.getBottom();
            float right = plot.getRight();
            float top = plot.getTop();
            float left = plot.getLeft();
            float w = right - left;
            // The bars are skipped when the plot is 1 px or less in either direction.
            if (!(w <= 1.0F)) {
               float h = bottom - top;
               if (!(h <= 1.0F)) {
                  // Each tick gets a full-height grid line at its axis fraction of the width and a
                  // centered value label ds.a() * 2 below the plot.
                  Iterator tickIterator = v.ticks.iterator();
                  while (tickIterator.hasNext()) {
                     double tick = ((Number) tickIterator.next()).doubleValue();
                     float gridX = (float) v.fractionOf(tick) * w + left;
                     long from = (long) Float.floatToRawIntBits(gridX) << 32
                           | Float.floatToRawIntBits(top) & 0xffffffffL;
                     long to = (long) Float.floatToRawIntBits(gridX) << 32
                           | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                     e2.d_2.c0(renderer.scope, renderer.foregroundColor, from, to, 1.0F, 0, null, 496);
                     renderer.drawLabel(renderer.formatValue(tick), gridX, ds.a() * 2 + bottom, center);
                  }

                  // Each category gets an equal slot with 18 percent left as gap; a 200 px plot
                  // with 4 categories gives slot 50, gap 9, group 41, and each bar is slotScale()
                  // times 41 high.
                  float slot = h / categoryCount;
                  srs.size();
                  float barGap = slot * 0.18F;
                  float groupHeight = slot - barGap;
                  float individualHeight = (float) layout.slotScale() * groupHeight;
                  // The zero position is found here but its line is drawn after the bars so that
                  // bars do not cover it.
                  float zeroX = w * (float) v.fractionOf(0.0) + left;
                  Iterator categoryIterator = categories.iterator();
                  int index = 0;
                  while (categoryIterator.hasNext()) {
                     String label = (String) categoryIterator.next();
                     // Category labels are right-aligned ds.a() * 3 left of the plot and centered
                     // on their slot by moving up half a line height.
                     float startY = (index + 0.5F) * slot + top;
                     if (label.length() > 9) {
                        label = ie.m_2.h2(8, label).concat("\u2026");
                     }

                     float leftAxisTextGap = 3;
                     renderer.drawLabel(label, left - ds.a() * leftAxisTextGap, startY - lineHeight / 2.0F, end);
                     index++;
                  }

                  int seriesIndex = 0;
                  for (Object item : srs) {
                     XlsxChartSeriesPreview series = (XlsxChartSeriesPreview) item;
                     Object seriesColor;
                     if (seriesIndex >= 0 && seriesIndex < this.seriesColors.size()) {
                        seriesColor = this.seriesColors.get(seriesIndex);
                     } else {
                        long paletteColor = c2.e0_2.d(ChartAxes.paletteColor(seriesIndex));
                        seriesColor = new c2.v_2(paletteColor);
                     }

                     long fill = ((c2.v_2) seriesColor).a;
                     int seriesIndexInPlot = 0;
                     for (Object value : series.values) {
                        if (value != null && seriesIndexInPlot < categoryCount) {
                           // Each bar's extent comes from the layout's span for this series and
                           // category; a null span draws no bar.
                           Span span = (Span) ld.o_2.c1(seriesIndexInPlot, (List) layout.series.get(seriesIndex));
                           if (span != null) {
                              float endX = (float) v.fractionOf(span.end) * w + left;
                              float startX = (float) v.fractionOf(span.start) * w + left;
                              // Bar y is top + category * slot + half the gap + offsetOf(series) *
                              // group height; with slot 50, gap 9, group 41 and offset 0.5,
                              // category 1 starts at top + 50 + 4.5 + 20.5 = top + 75.
                              float barY = (float) layout.offsetOf(seriesIndex) * groupHeight + (barGap / 2 + (seriesIndexInPlot * slot + top));
                              // Taking the smaller x lets spans that run left of zero still get a
                              // positive width.
                              long topLeft = (long) Float.floatToRawIntBits(Math.min(endX, startX)) << 32
                                    | Float.floatToRawIntBits(barY) & 0xffffffffL;
                              float width = Math.abs(endX - startX);
                              // Bars shorter than 1 px are widened to 1 px so zero-length values
                              // remain visible.
                              if (width < 1.0F) {
                                 width = 1.0F;
                              }

                              long barSize = (long) Float.floatToRawIntBits(width) << 32
                                    | Float.floatToRawIntBits(individualHeight) & 0xffffffffL;
                              e2.d_2.q0(renderer.scope, fill, topLeft, barSize, 0.0F, null, 120);
                           }
                        }
                        seriesIndexInPlot++;
                     }
                     seriesIndex++;
                  }

                  // The zero line goes over the bars, using c2.v_2.c with 0.5 and the foreground
                  // color and a 1.5 stroke width.
                  long axisColor = c2.v_2.c(0.5F, foreground);
                  long from = (long) Float.floatToRawIntBits(zeroX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                  long to = (long) Float.floatToRawIntBits(zeroX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                  e2.d_2.c0(renderer.scope, axisColor, from, to, 1.5F, 0, null, 496);
               }
            }
         }
      } else {
         Object result;
         try {
            result = ChartRenderer.layoutBars(this.preview);
         } catch (Throwable e) {
            result = w7.u_2.H(e);
         }

         ChartLayout layout = (ChartLayout) (result instanceof kotlin.Result.Failure ? null : result);
         if (layout != null) {
            Axis v = ChartAxes.axisFor(layout.getPoints());
            float leftAxis = renderer.valueAxisWidth(v);
            float titleH = renderer.lineHeight();
            androidx.compose.ui.geometry.Rect plot = renderer.plotArea(leftAxis, ds.a() * 6 + titleH);
            float left = plot.getLeft();
            float top = plot.getTop();
            float bottom = plot.getBottom();
            renderer.drawValueAxis(plot, v);
            if (dataTable == null) {
               renderer.drawCategoryAxis(plot, categories);
            }

            renderer.drawFrame(plot);
            int categoryCount = categories.size();
            if (categoryCount < 1) {
               categoryCount = 1;
            }

            srs.size();
            // Step, gap and group width follow the horizontal case along x: a 300 px plot with 6
            // categories gives step 50, gap 9, group 41.
            float step = (plot.getRight() - left) / categoryCount;
            float barGap = step * 0.18F;
            float zeroFraction = (float) v.fractionOf(0.0);
            float plotH = bottom - top;
            // Canvas y grows downward, so the zero line and every span end are measured up from
            // the plot bottom.
            float zeroY = bottom - zeroFraction * plotH;
            float groupWidth = step - barGap;
            float slotW = (float) layout.slotScale() * groupWidth;
            int seriesIndex = 0;
            for (Object item : srs) {
               XlsxChartSeriesPreview series = (XlsxChartSeriesPreview) item;
               Object seriesColor;
               if (seriesIndex >= 0 && seriesIndex < this.seriesColors.size()) {
                  seriesColor = this.seriesColors.get(seriesIndex);
               } else {
                  long paletteColor = c2.e0_2.d(ChartAxes.paletteColor(seriesIndex));
                  seriesColor = new c2.v_2(paletteColor);
               }

               long fill = ((c2.v_2) seriesColor).a;
               int seriesIndexInPlot = 0;
               for (Object value : series.values) {
                  if (value != null && seriesIndexInPlot < categoryCount) {
                     Span span = (Span) ld.o_2.c1(seriesIndexInPlot, (List) layout.series.get(seriesIndex));
                     if (span != null) {
                        float endY = bottom - plotH * (float) v.fractionOf(span.end);
                        float startY = bottom - plotH * (float) v.fractionOf(span.start);
                        // Bar left is plot left + category * step + half the gap +
                        // offsetOf(series) * group width, matching the slot math of the horizontal
                        // branch.
                        float groupLeft = (float) layout.offsetOf(seriesIndex) * groupWidth + (barGap / 2 + (seriesIndexInPlot * step + left));
                        // The smaller y is the bar's top whether the span rises above zero or
                        // hangs below it.
                        float y = Math.min(endY, startY);
                        long topLeft = (long) Float.floatToRawIntBits(groupLeft) << 32
                              | Float.floatToRawIntBits(y) & 0xffffffffL;
                        float height = Math.abs(endY - startY);
                        // Bars shorter than 1 px are made 1 px tall so zero-height values remain
                        // visible.
                        if (height < 1.0F) {
                           height = 1.0F;
                        }

                        long barSize = (long) Float.floatToRawIntBits(slotW) << 32
                              | Float.floatToRawIntBits(height) & 0xffffffffL;
                        e2.d_2.q0(renderer.scope, fill, topLeft, barSize, 0.0F, null, 120);
                     }
                  }
                  seriesIndexInPlot++;
               }
               seriesIndex++;
            }

            // The baseline at the zero value is drawn after all bars so it lies over them.
            renderer.drawBaseline(plot, zeroY);
         }
      }

      // Axis titles, at most four, placed by side ("l", "r", "t", otherwise bottom).
      for (RotatedLabel label : (List<RotatedLabel>) ld.o_2.O1(renderer.preview.appearance.axisTitles, 4)) {
         // Titles on the "l" or "r" side count as vertical for default rotation and for the layout
         // width.
         boolean isVertical = ld.m_2.n1(new String[]{"l", "r"}).contains(label.side);
         String side = label.side;
         // The hash codes 108, 114 and 116 are the char codes of "l", "r" and "t", which equal the
         // hash codes of these one-letter strings; the equals check confirms each match, and every
         // other side falls through to the bottom position.
         int hashCode = side.hashCode();
         e2.d_2 canvas = renderer.scope;
         long center$iv;
         position: {
            long xBits;
            int yBits;
            if (hashCode != 108) {
               if (hashCode == 114) {
                  if (side.equals("r")) {
                     // Right titles are centered half a line height in from the right edge at
                     // mid-height, left titles half a line height from the left edge.
                     float width = Float.intBitsToFloat((int) (canvas.f() >> 32));
                     float lineHeight = renderer.lineHeight();
                     float two = 2;
                     float centerY = Float.intBitsToFloat((int) (canvas.f() & 0xffffffffL)) / two;
                     long rightX = Float.floatToRawIntBits(width - lineHeight / two);
                     center$iv = Float.floatToRawIntBits(centerY) & 0xffffffffL | rightX << 32;
                     break position;
                  }
               } else if (hashCode == 116 && side.equals("t")) {
                  // Top titles are centered horizontally half a line height below the top edge.
                  float width = Float.intBitsToFloat((int) (canvas.f() >> 32));
                  float two = 2;
                  float topY = renderer.lineHeight() / two;
                  xBits = Float.floatToRawIntBits(width / two);
                  yBits = Float.floatToRawIntBits(topY);
                  center$iv = xBits << 32 | yBits & 0xffffffffL;
                  break position;
               }
            } else if (side.equals("l")) {
               float lineHeight = renderer.lineHeight();
               float two = 2;
               float centerY = Float.intBitsToFloat((int) (canvas.f() & 0xffffffffL)) / two;
               xBits = Float.floatToRawIntBits(lineHeight / two);
               yBits = Float.floatToRawIntBits(centerY);
               center$iv = xBits << 32 | yBits & 0xffffffffL;
               break position;
            }

            // Bottom titles, including any unknown side, are centered horizontally half a line
            // height above the lower edge from the low half of ds.f().
            float width = Float.intBitsToFloat((int) (canvas.f() >> 32));
            float two = 2;
            float bottomY = Float.intBitsToFloat((int) (canvas.f() & 0xffffffffL)) - renderer.lineHeight() / two;
            center$iv = (long) Float.floatToRawIntBits(width / two) << 32
                  | Float.floatToRawIntBits(bottomY) & 0xffffffffL;
         }

         double rotation = label.rotation;
         // A rotation of exactly 0 means the default: -90 degrees when the label is flagged
         // vertical or sits on an "l" or "r" side, otherwise 0; any nonzero rotation is used as
         // given.
         float degrees = rotation == 0.0 ? !label.vertical && !isVertical ? 0.0F : -90.0F : (float) rotation;
         String labelText = ie.m_2.h2(512, label.text);
         // Vertical titles take the low half of canvas.f() as their layout width, since after
         // turning they run along that extent; others take the high half, with a floor of 1.
         int wrapWidth = (int) Float.intBitsToFloat((int) (isVertical ? canvas.f() & 0xffffffffL : canvas.f() >> 32));
         if (wrapWidth < 1) {
            wrapWidth = 1;
         }

         long cs = s3.b_2.b(0, wrapWidth, 0, 0, 13);
         androidx.compose.ui.text.TextLayoutResult labelLayout = g3.q0_2.a(renderer.textMeasurer, labelText, renderer.textStyle, 1, cs, null, 972);
         androidx.compose.runtime.Applier drawContext = canvas.s0();
         // The value read from drawContext.n() before the rotation is handed back to a1.j_2.y in
         // the finally block, so that step runs even when text drawing throws.
         long savedSize = drawContext.n();
         drawContext.k().f();
         try {
            ((androidx.lifecycle.b_2) drawContext.i).K(degrees, center$iv);
            long layoutSize = e2.DensityBridge.size(labelLayout);
            // The draw offset combines the title's center with half the layout width and height
            // through b2.b_2.g, and the text is drawn in the state set up by the K call with
            // degrees and center$iv.
            g3.i0_2.a(canvas, labelLayout, 0L,
                  b2.b_2.g(center$iv,
                  (long) Float.floatToRawIntBits((int) (layoutSize >> 32) / 2.0F) << 32
                  | Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL) / 2.0F) & 0xffffffffL), 250);
         } finally {
            a1.j_2.y(drawContext, savedSize);
         }
      }

      if (appearance.showTitle) {
         // The title uses the stored titleStyle and text measurer rather than the renderer's text
         // style.
         androidx.compose.ui.text.TextLayoutResult titleLayout = g3.q0_2.a(this.textMeasurer, this.title, this.titleStyle, 1, 0L, null, 1004);
         // The title is drawn at x 0, with y set 1.3 times the ds.K0 value of the title span
         // style's b field above the low half of ds.f().
         float yAxis = Float.intBitsToFloat((int) (ds.f() & 0xffffffffL)) - ds.K0(this.titleStyle.toSpanStyle().b) * 1.3F;
         long xBits = Float.floatToRawIntBits(0.0F);
         g3.i0_2.a(ds, titleLayout, 0L, Float.floatToRawIntBits(yAxis) & 0xffffffffL | xBits << 32, 250);
      }

      return kd.o_2.a;
   }
}
