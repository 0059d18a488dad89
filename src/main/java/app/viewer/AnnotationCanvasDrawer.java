/*
 * Draws one page's annotation layer in a single Canvas callback, reading all editor state from
 * Compose state holders so each draw uses their current values. It first passes the annotation
 * list to DocumentUtils.drawAnnotations. When the selected index points at an annotation on this
 * page, it then draws a frame and four corner handles around that annotation's mapped bounds. Next
 * it strokes the in-progress ink points as a smoothed path. Last, when both drag offsets are set,
 * it previews the current tool: a markup line, a box or oval, or a line with an optional arrow
 * head. Ink, shape and line widths are scaled by the ratio of the high half of drawScope.g() to
 * pageWidth and never drop below 1.
 */
package app.viewer;

import java.util.List;

import app.input.InputUtilsKt;
import content.AnnotationColor;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import internal.Intrinsics;
import kotlin.Pair;
import stdlib.Unit;

// Canvas lambda for one page: draws the annotations, the frame and corner handles of the
// selected annotation, the freehand path and the shape spanned by the two drag offsets.
public final class AnnotationCanvasDrawer implements Function1 {
    /**
     * Items are cast to Shape. The whole list goes to drawAnnotations with pageIndex, but only an
     * item whose getPageIndex equals pageIndex gets the selection frame here.
     */
    public final List annotations;
    public final int pageIndex;
    /**
     * pageWidth is the divisor in every width scaling below, so it must be non-zero.
     */
    public final float pageWidth;
    public final float pageHeight;
    public final Function1 onAnnotation;
    public final androidx.compose.runtime.snapshots.SnapshotStateList inkPoints;
    /**
     * highlightIndex is passed on only while highlightTarget holds a non-null value; otherwise
     * drawAnnotations receives null.
     */
    public final androidx.compose.runtime.MutableState highlightIndex;
    public final androidx.compose.runtime.MutableState highlightTarget;
    /**
     * May be null or refer to an item that no longer exists; invoke checks it against the list
     * size and the page before drawing the frame.
     */
    public final androidx.compose.runtime.MutableState selectedIndex;
    public final float handleRadius;
    public final androidx.compose.runtime.MutableState strokeWidth;
    public final androidx.compose.runtime.MutableState strokeColor;
    /**
     * dragStart and dragEnd hold packed offsets. The preview is drawn only when both are non-null,
     * so clearing either one hides it.
     */
    public final androidx.compose.runtime.MutableState dragStart;
    public final androidx.compose.runtime.MutableState dragEnd;
    /**
     * Chooses the preview branch: Line and Arrow, the three text-markup tools, or any other tool
     * drawn as a box or oval.
     */
    public final androidx.compose.runtime.MutableState tool;
    public final androidx.compose.runtime.MutableState fillOpacity;
    public final androidx.compose.runtime.MutableState fillColor;

    public AnnotationCanvasDrawer(List annotations, int pageIndex, float pageWidth, float pageHeight, Function1 onAnnotation, androidx.compose.runtime.snapshots.SnapshotStateList inkPoints, androidx.compose.runtime.MutableState highlightIndex, androidx.compose.runtime.MutableState highlightTarget, androidx.compose.runtime.MutableState selectedIndex, float handleRadius, androidx.compose.runtime.MutableState strokeWidth, androidx.compose.runtime.MutableState strokeColor, androidx.compose.runtime.MutableState dragStart, androidx.compose.runtime.MutableState dragEnd, androidx.compose.runtime.MutableState tool, androidx.compose.runtime.MutableState fillOpacity, androidx.compose.runtime.MutableState fillColor) {
        this.annotations = annotations;
        this.pageIndex = pageIndex;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.onAnnotation = onAnnotation;
        this.inkPoints = inkPoints;
        this.highlightIndex = highlightIndex;
        this.highlightTarget = highlightTarget;
        this.selectedIndex = selectedIndex;
        this.handleRadius = handleRadius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.dragStart = dragStart;
        this.dragEnd = dragEnd;
        this.tool = tool;
        this.fillOpacity = fillOpacity;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object obj) {
        e2.d_2 drawScope = (e2.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Integer current = (Integer) this.highlightIndex.getValue();
        Integer highlighted = this.highlightTarget.getValue() == null ? null : current;
        List pages = this.annotations;
        DocumentUtils.drawAnnotations(drawScope, pages, this.pageIndex, this.pageWidth, this.pageHeight, this.onAnnotation, highlighted);
        Integer value = (Integer) this.selectedIndex.getValue();
        // The size check stops a selection that outlived its annotation from reading past the end
        // of the list. The page check keeps selections on other pages off this canvas.
        if (value != null && value.intValue() < pages.size() && ((Shape) pages.get(value.intValue())).getPageIndex() == this.pageIndex) {
            Rect pdfRect = ((Shape) pages.get(value.intValue())).getBounds();
            // Left and right go through toCanvasX with the high half of drawScope.g() and
            // pageWidth. Top and bottom go through toCanvasY with the low half and pageHeight,
            // giving canvas corners (sx, sy) and (ex, ey).
            float sx = DocumentUtils.toCanvasX(pdfRect.getLeft(), Float.intBitsToFloat((int) (drawScope.g() >> 32)), this.pageWidth);
            float ex = DocumentUtils.toCanvasX(pdfRect.getRight(), Float.intBitsToFloat((int) (drawScope.g() >> 32)), this.pageWidth);
            float sy = DocumentUtils.toCanvasY(pdfRect.getTop(), Float.intBitsToFloat((int) (drawScope.g() & 4294967295L)), this.pageHeight);
            float ey = DocumentUtils.toCanvasY(pdfRect.getBottom(), Float.intBitsToFloat((int) (drawScope.g() & 4294967295L)), this.pageHeight);
            // Dashed frame 6 px outside the selected annotation.
            e2.d_2.o0(drawScope, c2.e0_2.d(4280191205L), ((long) Float.floatToRawIntBits(sx - 6.0f) << 32) | (Float.floatToRawIntBits(sy - 6.0f) & 4294967295L), ((long) Float.floatToRawIntBits(ex - sx + 12.0f) << 32) | (Float.floatToRawIntBits(ey - sy + 12.0f) & 4294967295L), 0.0f, e2.h_2.create(2.0f, 0.0f, 0, 0, c2.n0_2.a(new float[]{10.0f, 8.0f}), 14), 104);
            // Corners are listed in the order (sx, sy), (ex, sy), (ex, ey), (sx, ey).
            Pair[] pairArr = new Pair[4];
            pairArr[0] = new Pair(Float.valueOf(sx), Float.valueOf(sy));
            pairArr[1] = new Pair(Float.valueOf(ex), Float.valueOf(sy));
            pairArr[2] = new Pair(Float.valueOf(ex), Float.valueOf(ey));
            pairArr[3] = new Pair(Float.valueOf(sx), Float.valueOf(ey));
            for (Pair pair : (List<Pair>) o7.s_2.x(pairArr)) {
                float component1 = ((Number) pair.getFirst()).floatValue();
                float y = ((Number) pair.getSecond()).floatValue();
                // Each corner gets two calls with the same radius and centre. The first uses
                // c2.v_2.d with no style, and the second uses the frame's color with a width-2
                // stroke style.
                e2.d_2.J0(drawScope, c2.v_2.d, this.handleRadius, ((long) Float.floatToRawIntBits(component1) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), null, 120);
                e2.d_2.J0(drawScope, c2.e0_2.d(4280191205L), this.handleRadius, ((long) Float.floatToRawIntBits(component1) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), e2.h_2.create(2.0f, 0.0f, 0, 0, null, 30), 104);
            }
        }
        androidx.compose.runtime.snapshots.SnapshotStateList points = this.inkPoints;
        // A single point draws nothing. With exactly two points, the path is a straight line from
        // the first point to the second.
        if (points.size() >= 2) {
            c2.j_2 path = c2.m_2.a();
            int count = points.size();
            if (count != 0) {
                path.g(Float.intBitsToFloat((int) (((b2.b_2) points.get(0)).a >> 32)), Float.intBitsToFloat((int) (((b2.b_2) points.get(0)).a & 4294967295L)));
                if (count != 1) {
                    if (count != 2) {
                        int last = count - 1;
                        int index = 1;
                        // Quadratic segments through the inner points, then a line to the last one.
                        while (index < last) {
                            long current2 = ((b2.b_2) points.get(index)).a;
                            index++;
                            long completeOffset2 = ((b2.b_2) points.get(index)).a;
                            int xBits = (int) (current2 >> 32);
                            int yBits = (int) (current2 & 4294967295L);
                            path.i(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits), InputUtilsKt.toScaledFloat(Float.intBitsToFloat(xBits), 2.0f, (int) (completeOffset2 >> 32)), InputUtilsKt.toScaledFloat(Float.intBitsToFloat(yBits), 2.0f, (int) (completeOffset2 & 4294967295L)));
                        }
                        path.f(Float.intBitsToFloat((int) (((b2.b_2) points.get(last)).a >> 32)), Float.intBitsToFloat((int) (((b2.b_2) points.get(last)).a & 4294967295L)));
                    } else {
                        path.f(Float.intBitsToFloat((int) (((b2.b_2) points.get(1)).a >> 32)), Float.intBitsToFloat((int) (((b2.b_2) points.get(1)).a & 4294967295L)));
                    }
                }
            }
            // The width is the strokeWidth value times the high half of drawScope.g(), divided by
            // pageWidth: 2 × 1080 / 540 = 4. Anything under 1, such as 0.3, is raised to 1.
            float pdfLineWidth = (float) (DefaultStyles.getDoubleValue(this.strokeWidth) * Float.intBitsToFloat((int) (drawScope.g() >> 32)) / this.pageWidth);
            float pdfLineWidth2 = pdfLineWidth < 1.0f ? 1.0f : pdfLineWidth;
            e2.d_2.q(drawScope, path, DocumentUtils.toPositionKey((AnnotationColor) this.strokeColor.getValue()), e2.h_2.create(pdfLineWidth2, 0.0f, 0, 0, null, 30), 52);
        }
        b2.b_2 anchorOffset = (b2.b_2) this.dragStart.getValue();
        b2.b_2 focusOffset = (b2.b_2) this.dragEnd.getValue();
        if (anchorOffset != null && focusOffset != null) {
            long start = anchorOffset.a;
            long end = focusOffset.a;
            // Line and Arrow take the else branch further down; all other tools are handled inside
            // this block.
            if (this.tool.getValue() != AnnotationTool.Line && this.tool.getValue() != AnnotationTool.Arrow) {
                if (this.tool.getValue() == AnnotationTool.Underline || this.tool.getValue() == AnnotationTool.Squiggly || this.tool.getValue() == AnnotationTool.Strikeout) {
                    // Taking the min and max makes the span the same whichever way the drag ran.
                    float sx2 = Math.min(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (end >> 32)));
                    float ex2 = Math.max(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (end >> 32)));
                    float sy3 = Math.min(Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end & 4294967295L)));
                    float ey3 = Math.max(Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end & 4294967295L)));
                    // Strikeout sits halfway down; Underline and Squiggly sit 8% of the height
                    // above the bottom. With sy3 = 100 and ey3 = 150, Strikeout gives 125 and the
                    // other two give 146.
                    float lineY = this.tool.getValue() == AnnotationTool.Strikeout ? (sy3 + ey3) / 2.0f : ey3 - ((ey3 - sy3) * 0.08f);
                    if (this.tool.getValue() == AnnotationTool.Squiggly) {
                        DocumentUtils.drawSquiggly(drawScope, DocumentUtils.toPositionKey((AnnotationColor) this.strokeColor.getValue()), sx2, ex2, lineY);
                    } else {
                        // Underline uses a fixed width of 2, not the scaled stroke width.
                        e2.d_2.d0(drawScope, DocumentUtils.toPositionKey((AnnotationColor) this.strokeColor.getValue()), ((long) Float.floatToRawIntBits(sx2) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L), ((long) Float.floatToRawIntBits(ex2) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L), 2.0f, 0, null, 496);
                    }
                } else {
                    // Shape and Oval use fillOpacity and fillColor. Any other tool reaching this
                    // point gets alpha 0.35, with strokeColor for both the fill and the outline.
                    boolean isFilledShape = this.tool.getValue() == AnnotationTool.Shape || this.tool.getValue() == AnnotationTool.Oval;
                    float alpha = isFilledShape ? (float) ((Number) this.fillOpacity.getValue()).doubleValue() : 0.35f;
                    float sx3 = Math.min(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (end >> 32)));
                    float sy4 = Math.min(Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end & 4294967295L)));
                    // The origin takes the smaller value of each coordinate and the size the
                    // absolute difference. Dragging from (200, 50) to (100, 150) gives origin
                    // (100, 50) and size 100 × 100.
                    long completeOffset3 = ((long) Float.floatToRawIntBits(sx3) << 32) | (Float.floatToRawIntBits(sy4) & 4294967295L);
                    float width = Math.abs(Float.intBitsToFloat((int) (end >> 32)) - Float.intBitsToFloat((int) (start >> 32)));
                    float height = Math.abs(Float.intBitsToFloat((int) (end & 4294967295L)) - Float.intBitsToFloat((int) (start & 4294967295L)));
                    long completeSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                    long fill = c2.v_2.c(alpha, DocumentUtils.toPositionKey(isFilledShape ? (AnnotationColor) this.fillColor.getValue() : (AnnotationColor) this.strokeColor.getValue()));
                    // The outline shares the fill's alpha, so a low fillOpacity also fades the
                    // border.
                    long outline = c2.v_2.c(alpha, DocumentUtils.toPositionKey((AnnotationColor) this.strokeColor.getValue()));
                    float pdfLineWidth3 = (float) (DefaultStyles.getDoubleValue(this.strokeWidth) * Float.intBitsToFloat((int) (drawScope.g() >> 32)) / this.pageWidth);
                    androidx.compose.ui.graphics.drawscope.Stroke stroke = e2.h_2.create(pdfLineWidth3 < 1.0f ? 1.0f : pdfLineWidth3, 0.0f, 0, 0, null, 30);
                    // Oval gets a filled ellipse call and then a stroked one. Other tools get a
                    // filled rectangle, and only Shape adds the stroked outline.
                    if (this.tool.getValue() == AnnotationTool.Oval) {
                        e2.d_2.E(drawScope, fill, completeOffset3, completeSize, null, 120);
                        e2.d_2.E(drawScope, outline, completeOffset3, completeSize, stroke, 104);
                    } else {
                        e2.d_2.o0(drawScope, fill, completeOffset3, completeSize, 0.0f, null, 120);
                        if (isFilledShape) {
                            e2.d_2.o0(drawScope, outline, completeOffset3, completeSize, 0.0f, stroke, 104);
                        }
                    }
                }
            } else {
                // Line and Arrow draw straight from anchor to focus, using the same scaled,
                // at-least-1 width.
                double widthValue = DefaultStyles.getDoubleValue(this.strokeWidth);
                float pdfLineWidthPt = (float) (widthValue * Float.intBitsToFloat((int) (drawScope.g() >> 32)) / this.pageWidth);
                float lineWidth = pdfLineWidthPt < 1.0f ? 1.0f : pdfLineWidthPt;
                e2.d_2.d0(drawScope, DocumentUtils.toPositionKey((AnnotationColor) this.strokeColor.getValue()), anchorOffset.a, focusOffset.a, lineWidth, 0, null, 496);
                if (this.tool.getValue() == AnnotationTool.Arrow) {
                    // This is atan2(dy, dx) of the drag from start to end; adding π makes the
                    // direction point from the tip back toward the start.
                    double angle = Math.atan2(Float.intBitsToFloat((int) (end & 4294967295L)) - Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end >> 32)) - Float.intBitsToFloat((int) (start >> 32)));
                    // The head length is 7 × strokeWidth, scaled like the line width, then passed
                    // through o7.t_2.s together with 10 and 28.
                    float arrowLength = o7.t_2.s((float) (((Number) this.strokeWidth.getValue()).doubleValue() * 7.0d * Float.intBitsToFloat((int) (drawScope.g() >> 32)) / this.pageWidth), 10.0f, 28.0f);
                    // Two head strokes, each 0.4887 rad to one side of the reversed line direction.
                    double reversed = angle + 3.141592653589793d;
                    for (Object angleValue : o7.s_2.x(new Double[]{reversed - 0.4886921905584123d, reversed + 0.4886921905584123d})) {
                        double angle2 = ((Number) angleValue).doubleValue();
                        long tip = focusOffset.a;
                        // Each head end is the tip plus (cos, sin) × arrowLength, packed with y in
                        // the low half and x in the high half. For a drag straight to the right,
                        // angle is 0 and reversed is π, so both ends fall behind the tip, one on
                        // each side of the line.
                        e2.d_2.d0(drawScope, DocumentUtils.toPositionKey((AnnotationColor) this.strokeColor.getValue()), tip, (Float.floatToRawIntBits(Float.intBitsToFloat((int) (end & 4294967295L)) + ((float) (Math.sin(angle2) * arrowLength))) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (tip >> 32)) + ((float) (Math.cos(angle2) * arrowLength))) << 32), lineWidth, 0, null, 496);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
