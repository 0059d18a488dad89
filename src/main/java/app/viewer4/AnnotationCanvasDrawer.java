/*
 * Draws one page's annotation canvas each time it is invoked with a DrawScope. It first draws the
 * stored annotations through FormFieldMessages.drawAnnotations, then a dashed frame with corner
 * handles around the hovered annotation, then the freehand stroke in progress, and last a live
 * preview of a drag for the chosen tool. Every input comes through the constructor, and the
 * mutable ones are Compose state holders read again on each draw. Canvas positions and sizes
 * travel as longs that pack the float bits of x (or width) in the high 32 bits and y (or height)
 * in the low 32 bits.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.document3.PathPainter;
import app.document3.Rect2;
import app.document3.RgbColor;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.StrokeStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import graphics.Color2;
import graphics.Color3;
import graphics.DashEffectFactory;
import graphics.Path2;
import graphics.PathFactory;
import kotlin.Pair;
import lang.Unit;
import maths.HashMix;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import util.ResultUtils;

import java.util.Iterator;

/**
 * Serves as the Canvas draw callback: invoke casts its one argument to DrawScope and returns Unit.
 */
public final class AnnotationCanvasDrawer implements Function1 {
    public final java.util.List annotations;
    public final int pageIndex;
    public final float scaleX;
    public final float scaleY;
    public final Function1 overlay;
    /**
     * Offsets of the freehand stroke being drawn; nothing is drawn from it until it holds at least
     * two.
     */
    public final SnapshotStateList points;
    public final MutableState selectedIndex;
    /**
     * Only whether this holds a non-null Pair matters here; while it is null the selected index is
     * not passed on to drawAnnotations.
     */
    public final MutableState hasSelection;
    public final MutableState hoveredIndex;
    /**
     * Radius of the corner handles drawn around the hovered annotation.
     */
    public final float strokeWidth;
    /**
     * Holds a number that feeds both FormFieldMessages.strokeWidthOf and, multiplied by 7, the
     * arrow head length.
     */
    public final MutableState zoomState;
    public final MutableState colorState;
    public final MutableState startPoint;
    public final MutableState endPoint;
    public final MutableState annotationType;
    /**
     * Read as a number and used as the alpha of Shape and Oval previews, not as a dimension.
     */
    public final MutableState shapeSize;
    /**
     * Fill color for Shape and Oval previews; their outline uses colorState instead.
     */
    public final MutableState alternateColorState;
    public AnnotationCanvasDrawer(java.util.List annotations, int pageIndex, float scaleX, float scaleY, Function1 overlay, SnapshotStateList points, MutableState selectedIndex, MutableState hasSelection, MutableState hoveredIndex, float strokeWidth, MutableState zoomState, MutableState colorState, MutableState startPoint, MutableState endPoint, MutableState annotationType, MutableState shapeSize, MutableState alternateColorState) {
        super();
        this.annotations = annotations;
        this.pageIndex = pageIndex;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.overlay = overlay;
        this.points = points;
        this.selectedIndex = selectedIndex;
        this.hasSelection = hasSelection;
        this.hoveredIndex = hoveredIndex;
        this.strokeWidth = strokeWidth;
        this.zoomState = zoomState;
        this.colorState = colorState;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.annotationType = annotationType;
        this.shapeSize = shapeSize;
        this.alternateColorState = alternateColorState;
    }
    @Override
    public Object invoke(Object p0) {
        final DrawScope $this$Canvas = (DrawScope) p0;
        Intrinsics.checkParameter($this$Canvas, "$this$Canvas");
        // An index that is still set while hasSelection is null is dropped, so drawAnnotations
        // receives null and marks nothing selected.
        final Integer currentSelected = (Integer) this.selectedIndex.getValue();
        Integer safeSelected = ((Pair) this.hasSelection.getValue() == null) ? (null) : (currentSelected);
        java.util.List localAnnotations = this.annotations;
        int localPageIndex = this.pageIndex;
        float localScaleX = this.scaleX;
        float localScaleY = this.scaleY;
        FormFieldMessages.drawAnnotations($this$Canvas, localAnnotations, localPageIndex, localScaleX, localScaleY, this.overlay, safeSelected);
        Integer currentHovered = (Integer) this.hoveredIndex.getValue();
        // The frame is drawn only for a non-null index below the list size whose annotation's
        // getCommandCount equals this page's index; the size check keeps get from being called
        // past the end.
        if (((((currentHovered != null)) && (((currentHovered < localAnnotations.size()) && (((PathPainter) localAnnotations.get(currentHovered)).getCommandCount() == localPageIndex)))))) {
            Rect2 hoverBounds = ((PathPainter) localAnnotations.get(currentHovered)).getBounds();
            // Canvas width comes from the high 32 bits of the packed size and height from the low
            // 32 bits; with the scale factors they map annotation bounds to canvas pixels.
            float left = FormFieldMessages.toCanvasX(hoverBounds.getMinX(), Float.intBitsToFloat((int) (($this$Canvas.getSize() >> 32))), localScaleX);
            float right = FormFieldMessages.toCanvasX(hoverBounds.getMaxX(), Float.intBitsToFloat((int) (($this$Canvas.getSize() >> 32))), localScaleX);
            // top is taken from maxY and bottom from minY, and the frame size below relies on
            // bottom - top being the positive height.
            float top = FormFieldMessages.toCanvasY(hoverBounds.getMaxY(), Float.intBitsToFloat((int) (($this$Canvas.getSize() & 4294967295L))), localScaleY);
            float bottom = FormFieldMessages.toCanvasY(hoverBounds.getMinY(), Float.intBitsToFloat((int) (($this$Canvas.getSize() & 4294967295L))), localScaleY);
            // The frame is padded 6 px beyond each edge: the origin moves up and left by 6 and
            // each dimension grows by 12, so bounds from x 100 to 200 give a frame starting at 94
            // and spanning 112.
            long selectionTopLeft = (long) Float.floatToRawIntBits(left - 6f) << 32 | Float.floatToRawIntBits(top - 6f) & 4294967295L;
            long selectionSize = (long) Float.floatToRawIntBits((right - left) + 12f) << 32 | Float.floatToRawIntBits((bottom - top) + 12f) & 4294967295L;
            long frameColor = Color2.fromArgb(4280191205L);
            // 10 px dashes separated by 8 px gaps, stroked 2 px wide.
            float[] frameIntervals = new float[]{10f, 8f};
            DrawScope.drawRect($this$Canvas, frameColor, selectionTopLeft, selectionSize, 0f, new StrokeStyle(2f, 0f, 0, 0, DashEffectFactory.dashed(frameIntervals), 14), 104);
            // The handles sit on the unpadded corners of the bounds, not on the dashed frame.
            Pair[] localCorners = new Pair[]{new Pair(left, top), new Pair(right, top), new Pair(right, bottom), new Pair(left, bottom)};
            java.util.List cornerList = ResultUtils.listOf(localCorners);
            Iterator cornerIterator = cornerList.iterator();
            while (cornerIterator.hasNext()) {
                Pair corner = (Pair) cornerIterator.next();
                float cx = ((java.lang.Number) (java.lang.Object) corner.getFirst()).floatValue();
                float cy = ((java.lang.Number) (java.lang.Object) corner.getSecond()).floatValue();
                // Each handle is a filled circle first, then a 2 px outline in the frame color
                // drawn on top, so the outline stays visible over the fill.
                DrawScope.drawCircle($this$Canvas, Color3.FILL_COLOR, this.strokeWidth, (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 4294967295L, null, 120);
                DrawScope.drawCircle($this$Canvas, Color2.fromArgb(4280191205L), this.strokeWidth, (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 4294967295L, new StrokeStyle(2f, 0f, 0, 0, null, 30), 104);
            }

        }

        SnapshotStateList localPoints = this.points;
        int pointsCount = localPoints.size();
        MutableState localZoomState = this.zoomState;
        State localColorState = this.colorState;
        // A freehand path needs at least two points, so a single tap leaves nothing drawn.
        if (((pointsCount >= 2))) {
            Path2 path = PathFactory.create();
            int pathPointCount = localPoints.size();
            if (pathPointCount != 0) {
                path.moveTo(Float.intBitsToFloat((int) ((((Offset) localPoints.get(0)).getPackedValue() >> 32))), Float.intBitsToFloat((int) (((Offset) localPoints.get(0)).getPackedValue() & 4294967295L)));
                // Two points give a straight segment; three or more are smoothed with quadratic
                // curves.
                if (((pathPointCount == 2))) {
                    path.lineTo(Float.intBitsToFloat((int) ((((Offset) localPoints.get(1)).getPackedValue() >> 32))), Float.intBitsToFloat((int) (((Offset) localPoints.get(1)).getPackedValue() & 4294967295L)));
                }

                else if (pathPointCount != 1) {
                    // Despite its name this holds the index of the last point, which the loop
                    // stops before and the final lineTo reaches.
                    int secondLastPointIndex = pathPointCount - 1;
                    int pointIndex = 1;
                    // Each point becomes a control point; the curve ends halfway to the next point.
                    while (((pointIndex < secondLastPointIndex))) {
                        long currentPoint = ((Offset) localPoints.get(pointIndex)).getPackedValue();
                        // The pre-increment both fetches the next point and advances the loop.
                        // With four points, points 1 and 2 serve as controls and a straight line
                        // then runs to point 3; with three points only point 1 is a control before
                        // the line to point 2.
                        long midpoint = ((Offset) localPoints.get((++pointIndex))).getPackedValue();
                        path.quadraticTo(Float.intBitsToFloat((int) ((currentPoint >> 32))), Float.intBitsToFloat((int) (currentPoint & 4294967295L)), HashMix.average(Float.intBitsToFloat((int) ((currentPoint >> 32))), 2f, (int) ((midpoint >> 32))), HashMix.average(Float.intBitsToFloat((int) (currentPoint & 4294967295L)), 2f, (int) (midpoint & 4294967295L)));
                    }

                    path.lineTo(Float.intBitsToFloat((int) ((((Offset) localPoints.get(secondLastPointIndex)).getPackedValue() >> 32))), Float.intBitsToFloat((int) (((Offset) localPoints.get(secondLastPointIndex)).getPackedValue() & 4294967295L)));
                }

            }

            // The stroke width scales by canvas width over scaleX and is floored at 1 px. A width
            // of 2 on an 800 px canvas with scaleX 400 gives 4, while 0.5 on a 300 px canvas with
            // scaleX 400 gives 0.375, raised to 1.
            float strokeWidthDp = (float) (FormFieldMessages.strokeWidthOf(localZoomState) * Float.intBitsToFloat((int) (($this$Canvas.getSize() >> 32))) / localScaleX);
            StrokeStyle drawStroke = new StrokeStyle(strokeWidthDp < 1f ? (1f) : (strokeWidthDp), 0f, 0, 0, null, 30);
            long drawColor = FormFieldMessages.toColor((RgbColor) localColorState.getValue());
            DrawScope.drawPath($this$Canvas, path, drawColor, drawStroke, 52);
        }

        Offset dragStartPoint = (Offset) this.startPoint.getValue();
        Offset dragEndPoint = (Offset) this.endPoint.getValue();
        // The drag preview needs both endpoints; while either one is null nothing is previewed.
        if (((dragStartPoint != null)) && ((dragEndPoint != null))) {
            long startOffset = app.geometry.Offset.unbox(dragStartPoint);
            long endOffset = app.geometry.Offset.unbox(dragEndPoint);
            State localAnnotationTypeState = this.annotationType;
            // Line and Arrow share the shaft and its width; Arrow adds two head strokes.
            if (((localAnnotationTypeState.getValue() == AnnotationTool.Line)) || ((localAnnotationTypeState.getValue() == AnnotationTool.Arrow))) {
                float lineStrokeWidthDp = (float) (FormFieldMessages.strokeWidthOf(localZoomState) * Float.intBitsToFloat((int) (($this$Canvas.getSize() >> 32))) / localScaleX);
                float drawStrokeWidth = (lineStrokeWidthDp < 1f) ? (1f) : (lineStrokeWidthDp);
                long lineColor = FormFieldMessages.toColor((RgbColor) localColorState.getValue());
                DrawScope.drawLine($this$Canvas, lineColor, app.geometry.Offset.unbox(dragStartPoint), app.geometry.Offset.unbox(dragEndPoint), drawStrokeWidth, 0, null, 496);
                if ((localAnnotationTypeState.getValue() == AnnotationTool.Arrow)) {
                    // atan2 takes dy then dx, giving the shaft direction from start to end in
                    // canvas coordinates.
                    double angle = Math.atan2(Float.intBitsToFloat((int) (endOffset & 4294967295L)) - Float.intBitsToFloat((int) (startOffset & 4294967295L)), Float.intBitsToFloat((int) (endOffset >> 32)) - Float.intBitsToFloat((int) (startOffset >> 32)));
                    // The head length grows with zoomState times 7 and with canvas width over
                    // scaleX, then coerceIn keeps it between 10 and 28.
                    double headLengthValue = (((java.lang.Number) (java.lang.Object) (localZoomState.getValue())).doubleValue() * 7.0 * (double) Float.intBitsToFloat((int) (($this$Canvas.getSize() >> 32))) / (double) localScaleX);
                    double headLength = (double) ResultUtils.coerceIn((float) headLengthValue, 10f, 28f);
                    double headAngleRad = Math.toRadians(28.0);
                    // Adding PI turns back along the shaft, and offsetting 28 degrees either way
                    // spreads the two barbs. For a shaft pointing right (angle 0) the barbs run at
                    // 152 and 208 degrees, back and to each side of the tip.
                    double leftHeadAngle = (angle + Math.PI) - headAngleRad;
                    double rightHeadAngle = (angle + Math.PI) + headAngleRad;
                    Double[] arrowAngles = new Double[]{leftHeadAngle, rightHeadAngle};
                    java.util.List angleList = ResultUtils.listOf(arrowAngles);
                    Iterator angleIterator = angleList.iterator();
                    while (((angleIterator.hasNext()))) {
                        double headAngle = ((java.lang.Number) angleIterator.next()).doubleValue();
                        long headStart = app.geometry.Offset.unbox(dragEndPoint);
                        // Each barb starts at the drag end point and extends headLength along its
                        // own angle.
                        long headEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (endOffset >> 32)) + (float) (headLength * Math.cos(headAngle))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (endOffset & 4294967295L)) + (float) (headLength * Math.sin(headAngle))) & 4294967295L;
                        DrawScope.drawLine($this$Canvas, FormFieldMessages.toColor((RgbColor) localColorState.getValue()), headStart, headEnd, drawStrokeWidth, 0, null, 496);
                    }

                }

            }

            else {
                AnnotationTool selectedAnnotationTool = (AnnotationTool) localAnnotationTypeState.getValue();
                AnnotationTool markupTool = AnnotationTool.Underline;
                AnnotationTool strikeText = AnnotationTool.Strikeout;
                AnnotationTool squiggleText = AnnotationTool.Squiggly;
                // Underline, Strikeout and Squiggly preview as one horizontal mark across the
                // dragged box; min and max normalise the corners, so the drag may go in any
                // direction.
                if (((selectedAnnotationTool == markupTool)) || (((AnnotationTool) localAnnotationTypeState.getValue() == squiggleText)) || (((AnnotationTool) localAnnotationTypeState.getValue() == strikeText))) {
                    float markupStartX = Math.min(Float.intBitsToFloat((int) ((startOffset >> 32))), Float.intBitsToFloat((int) (endOffset >> 32)));
                    float markupEndX = Math.max(Float.intBitsToFloat((int) ((startOffset >> 32))), Float.intBitsToFloat((int) (endOffset >> 32)));
                    float markupTopY = Math.min(Float.intBitsToFloat((int) (startOffset & 4294967295L)), Float.intBitsToFloat((int) (endOffset & 4294967295L)));
                    float markupBottomY = Math.max(Float.intBitsToFloat((int) (startOffset & 4294967295L)), Float.intBitsToFloat((int) (endOffset & 4294967295L)));
                    // Strikeout sits at mid-height, and the other two sit 8% of the height above
                    // the bottom. A box from y 100 to 150 puts a strikeout at 125 and an underline
                    // at 146.
                    float markupLineY = ((localAnnotationTypeState.getValue() == strikeText)) ? (((markupTopY + markupBottomY) / 2f)) : ((markupBottomY - (((markupBottomY - markupTopY)) * 0.08f)));
                    if ((localAnnotationTypeState.getValue() == squiggleText)) {
                        long squiggleColor = FormFieldMessages.toColor((RgbColor) localColorState.getValue());
                        FormFieldMessages.drawSquiggle($this$Canvas, squiggleColor, markupStartX, markupEndX, markupLineY);
                    }

                    else {
                        long markupLineColor = FormFieldMessages.toColor((RgbColor) localColorState.getValue());
                        // Underline and Strikeout use a fixed 2 px line that does not scale with
                        // zoom.
                        DrawScope.drawLine($this$Canvas, markupLineColor, (long) Float.floatToRawIntBits(markupStartX) << 32 | Float.floatToRawIntBits(markupLineY) & 4294967295L, (long) Float.floatToRawIntBits(markupEndX) << 32 | Float.floatToRawIntBits(markupLineY) & 4294967295L, 2f, 0, null, 496);
                    }

                }

                else {
                    float shapeAlpha;
                    // Shape and Oval take their alpha from shapeSize; any other tool reaching this
                    // branch is drawn at 35% alpha.
                    if ((localAnnotationTypeState.getValue() != AnnotationTool.Shape) && (localAnnotationTypeState.getValue() != AnnotationTool.Oval)) {
                        shapeAlpha = 0.35f;
                    }

                    else {
                        shapeAlpha = (float) ((java.lang.Number) this.shapeSize.getValue()).doubleValue();
                    }

                    int shapeLeftBits = (int) ((startOffset >> 32));
                    float shapeLeft = Float.intBitsToFloat(shapeLeftBits);
                    int shapeRightBits = (int) ((endOffset >> 32));
                    float shapeRight = Float.intBitsToFloat(shapeRightBits);
                    float shapeTopY = Math.min(Float.intBitsToFloat((int) (startOffset & 4294967295L)), Float.intBitsToFloat((int) (endOffset & 4294967295L)));
                    float shapeBottomY = Math.max(Float.intBitsToFloat((int) (startOffset & 4294967295L)), Float.intBitsToFloat((int) (endOffset & 4294967295L)));
                    // Taking the minimum corner and absolute extents handles drags in any
                    // direction, so width and height are never negative.
                    long shapeOffset = (long) Float.floatToRawIntBits(Math.min(shapeLeft, shapeRight)) << 32 | Float.floatToRawIntBits(Math.min(shapeTopY, shapeBottomY)) & 4294967295L;
                    long shapeSize = (long) Float.floatToRawIntBits(Math.abs(Float.intBitsToFloat(shapeRightBits) - Float.intBitsToFloat(shapeLeftBits))) << 32 | Float.floatToRawIntBits(Math.abs(Float.intBitsToFloat((int) (endOffset & 4294967295L)) - Float.intBitsToFloat((int) (startOffset & 4294967295L)))) & 4294967295L;
                    // Shape and Oval fill with alternateColorState and outline with colorState;
                    // other tools fill with colorState and, in the rectangle branch, get no
                    // outline.
                    boolean shouldApplyAlternateShapeColor = ((localAnnotationTypeState.getValue() == AnnotationTool.Shape)) || ((localAnnotationTypeState.getValue() == AnnotationTool.Oval));
                    long shapeFillColor = Color3.withAlpha(shapeAlpha, FormFieldMessages.toColor(shouldApplyAlternateShapeColor ? ((RgbColor) this.alternateColorState.getValue()) : ((RgbColor) localColorState.getValue())));
                    // Fill and outline share the same alpha, so a low shapeSize fades the outline
                    // too.
                    long shapeStrokeColor = Color3.withAlpha(shapeAlpha, FormFieldMessages.toColor((RgbColor) localColorState.getValue()));
                    float strokeWidth2Dp = (float) (FormFieldMessages.strokeWidthOf(localZoomState) * Float.intBitsToFloat((int) (($this$Canvas.getSize() >> 32))) / localScaleX);
                    StrokeStyle shapeStroke = new StrokeStyle(strokeWidth2Dp < 1f ? (1f) : (strokeWidth2Dp), 0f, 0, 0, null, 30);
                    // Ovals get a fill and then an outline; rectangles get a fill and an outline
                    // only for Shape.
                    if ((localAnnotationTypeState.getValue() == AnnotationTool.Oval)) {
                        DrawScope.drawOval($this$Canvas, shapeFillColor, shapeOffset, shapeSize, null, 120);
                        DrawScope.drawOval($this$Canvas, shapeStrokeColor, shapeOffset, shapeSize, shapeStroke, 104);
                    }

                    else {
                        DrawScope.drawRect($this$Canvas, shapeFillColor, shapeOffset, shapeSize, 0f, null, 120);
                        if (shouldApplyAlternateShapeColor) {
                            DrawScope.drawRect($this$Canvas, shapeStrokeColor, shapeOffset, shapeSize, 0f, shapeStroke, 104);
                        }

                    }

                }

            }

        }

        // Unit is returned because the callback is typed as a Function1.
        return Unit.INSTANCE;
    }
}
