/*
 * Draws the selection overlay for one page onto a Canvas draw scope, mapping unit points into the
 * bounds rectangle with DocumentViewerKt.packTransformedPoint. Nothing is drawn when the bounds
 * are null or the overlay is hidden. Perspective mode outlines the corner quadrilateral and marks
 * each corner. Selective mode with a Radial shape draws two circles of the same radius at a single
 * brush point. Every other case marks each selected point with a circle sized by scale.
 */
package app.viewer4;

import app.document3.Brush;
import codec.BrushLayer;
import app.document3.ImageSourceSpec;
import app.document3.UnitPoint;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SelectionOverlayDrawer implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.geometry.Rect $bounds;
    public final boolean $showOverlay;
    public final RenderPipeline $mode;
    public final ShaderSpec $shape;
    public final ImageSourceSpec $pageInfo;
    public final androidx.compose.runtime.MutableState $corners$delegate;
    public final androidx.compose.runtime.MutableState $selectedCorners$delegate;
    public final androidx.compose.runtime.MutableState $radius$delegate;
    public final float $scale;

    public SelectionOverlayDrawer(androidx.compose.ui.geometry.Rect floatRect, boolean showOverlay, RenderPipeline selectionMode, ShaderSpec selectionShape, ImageSourceSpec pageInfo, androidx.compose.runtime.MutableState corners, androidx.compose.runtime.MutableState selectedCorners, androidx.compose.runtime.MutableState radius, float scale) {
        this.$bounds = floatRect;
        this.$showOverlay = showOverlay;
        this.$mode = selectionMode;
        this.$shape = selectionShape;
        this.$pageInfo = pageInfo;
        this.$corners$delegate = corners;
        this.$selectedCorners$delegate = selectedCorners;
        this.$radius$delegate = radius;
        this.$scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        e2.d_2 drawScope = (e2.d_2) obj;
        ae.l_2.g(drawScope, "$this$Canvas");
        androidx.compose.ui.geometry.Rect floatRect = this.$bounds;
        // Without bounds there is no rectangle to map points into, so the lambda returns without
        // drawing.
        if (floatRect != null) {
            float top = floatRect.getTop();
            float bottom = floatRect.getBottom();
            float left = floatRect.getLeft();
            float right = floatRect.getRight();
            if (this.$showOverlay) {
                RenderPipeline mode = this.$mode;
                if (mode == RenderPipeline.Perspective) {
                    androidx.compose.runtime.MutableState corners = this.$corners$delegate;
                    // Each corner index draws an edge to the next corner, wrapping with (index +
                    // 1) % 4, so corner 3 joins back to corner 0 and the outline closes.
                    Iterator it = w7.u_2.S((List) corners.getValue()).iterator();
                    while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                        int index = ((kotlin.collections.IntIterator) it).nextInt();
                        long color = c2.v_2.h;
                        e2.d_2.c0(drawScope, color, DocumentViewerKt.packTransformedPoint(floatRect, (UnitPoint) ((List) corners.getValue()).get(index)),
                                DocumentViewerKt.packTransformedPoint(floatRect, (UnitPoint) ((List) corners.getValue()).get((index + 1) % 4)), drawScope.m0(2), 0, null, 496);
                        // The corner circle is drawn after the edge, so it sits on top of the line
                        // end.
                        e2.d_2.J0(drawScope, color, drawScope.m0(7), DocumentViewerKt.packTransformedPoint(floatRect, (UnitPoint) ((List) corners.getValue()).get(index)), null, 120);
                    }
                } else {
                    androidx.compose.runtime.MutableState selected = this.$selectedCorners$delegate;
                    if (mode == RenderPipeline.Selective) {
                        if (this.$shape == ShaderSpec.Radial) {
                            Brush single = null;
                            Brush brush;
                            if (((List) selected.getValue()).isEmpty()) {
                                // Falls back to the last layer of the page that has a target set.
                                List layers = this.$pageInfo.layers;
                                // The search walks backwards, so the last layer in list order that
                                // has a target wins; if no layer has one, brush stays null and
                                // nothing is drawn.
                                ListIterator listIterator = layers.listIterator(layers.size());
                                Object found;
                                do {
                                    if (!listIterator.hasPrevious()) {
                                        found = null;
                                        break;
                                    }
                                    found = listIterator.previous();
                                } while (((BrushLayer) found).target == null);
                                BrushLayer layer = (BrushLayer) found;
                                brush = layer != null ? layer.brush : null;
                            } else {
                                // A non-empty selection builds the brush from the selected points
                                // and the current radius state instead.
                                List list = w7.u_2.c0(ld.o_2.Z0((List) selected.getValue()));
                                double radius = ((Number) this.$radius$delegate.getValue()).floatValue();
                                brush = new Brush(radius, list);
                            }
                            if (brush != null) {
                                // Only a brush with exactly one point is drawn; zero or several
                                // points leave single null and skip drawing.
                                if (brush.points.size() == 1) {
                                    single = brush;
                                }
                                if (single != null) {
                                    List points = single.points;
                                    float f = (float) single.radius;
                                    long color = c2.v_2.h;
                                    long fillColor = c2.v_2.c(0.15F, color);
                                    // The radius scales with the shorter side of the bounds: for
                                    // bounds 200 wide and 100 high and a brush radius of 0.25, the
                                    // radius is 100 * 0.25 = 25.
                                    float width = right - left;
                                    float height = bottom - top;
                                    e2.d_2.J0(drawScope, fillColor, Math.min(width, height) * f, DocumentViewerKt.packTransformedPoint(floatRect, (UnitPoint) ld.o_2.Z0(points)), null, 120);
                                    float outlineRadius = Math.min(width, height) * f;
                                    long center = DocumentViewerKt.packTransformedPoint(floatRect, (UnitPoint) ld.o_2.Z0(points));
                                    float strokeWidth = drawScope.m0(2);
                                    e2.d_2.J0(drawScope, color, outlineRadius, center, e2.h_2.create(strokeWidth, 0.0F, 0, 0, null, 30), 104);
                                }
                            }
                            // Returning here keeps the generic selected-point circles below from
                            // being drawn over the radial preview.
                            return kd.o_2.a;
                        }
                    }
                    // Reached for every mode other than Perspective, and for Selective with a
                    // non-radial shape. Each selected point gets a circle of radius min(width,
                    // height) * scale, for example 100 * 0.05 = 5 for a 200 by 100 box.
                    for (Object point : (List) selected.getValue()) {
                        e2.d_2.J0(drawScope, c2.v_2.c(0.35F, c2.v_2.h), Math.min(right - left, bottom - top) * this.$scale, DocumentViewerKt.packTransformedPoint(floatRect, (UnitPoint) point), null, 120);
                    }
                }
            }
        }
        return kd.o_2.a;
    }
}
