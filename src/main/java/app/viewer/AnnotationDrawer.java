/*
 * Paints an annotation layer onto a Compose canvas, as the draw lambda that `invoke` receives with
 * the draw scope as its argument. When `bounds` is set, it draws in a fixed order, so later layers
 * cover earlier ones. First come the committed `commands` in list order, then the in-progress
 * `points` stroke. Next is the free selection, with its cut-out area filled and its moved content
 * clipped and shifted. Last come the `shapeState` preview and the drag handles of the selected
 * element. Stored positions go through `transformOffset` with `bounds`, and stored widths and font
 * sizes are fractions of the bounds width. All fields are final, so each frame's values are fixed
 * when the drawer is built.
 */
package app.viewer;

import android.graphics.Paint;
import android.graphics.Typeface;

import app.input.InputUtilsKt;
import app.vector.ContextException;
import app.coroutine.jobs.HashUtil;
import paint.PaintArrow;
import paint.PaintElement;
import paint.PaintLabel;
import paint.PaintShape;
import paint.PaintStroke;

import java.util.ArrayList;
import java.util.ListIterator;

public final class AnnotationDrawer implements kotlin.jvm.functions.Function1 {
    /**
     * Image drawn inside the selection path at the moved selection offset.
     */
    public final androidx.compose.ui.graphics.ImageBitmap brush;
    public final int color;
    public final androidx.compose.runtime.snapshots.SnapshotStateList commands;
    public final int opacity;
    public final TextPaintHolder textPaint;
    public final androidx.compose.runtime.snapshots.SnapshotStateList points;
    public final FreeSelection selection;
    /**
     * Passed to `withOpacity` as its colour argument for the in-progress stroke and the shape
     * preview outline.
     */
    public final long startTime;
    /**
     * Position in `commands` of the element whose handles are drawn, and only while the tool is a
     * shape tool; null draws no handles.
     */
    public final Integer selectedIndex;
    public final PaintTool tool;
    public final androidx.compose.ui.geometry.Rect bounds;
    /**
     * Clip and outline for the free selection; the selection block runs only when both this and
     * `selection` are non-null.
     */
    public final c2.j_2 selectionPath;
    public final float strokeWidth;
    /**
     * Goes through `withOpacity` to become the fill colour of box previews.
     */
    public final long highlightColor;
    public final boolean dashed;
    /**
     * Holds a Pair of packed start and end offsets for the shape being dragged, or null when there
     * is no preview; these points are drawn as they are, without `transformOffset`.
     */
    public final androidx.compose.runtime.MutableState shapeState;

    /**
     * Stores all sixteen values without checking them; nulls are allowed for `bounds`,
     * `selection`, `selectedIndex`, `selectionPath` and the state value, and each one skips its
     * drawing block.
     */
    public AnnotationDrawer(androidx.compose.ui.geometry.Rect bounds, androidx.compose.runtime.snapshots.SnapshotStateList commands, androidx.compose.runtime.snapshots.SnapshotStateList points, PaintTool tool, int color, float strokeWidth, long startTime, int opacity, FreeSelection selection, Integer selectedIndex, TextPaintHolder textPaint, c2.j_2 selectionPath, androidx.compose.ui.graphics.ImageBitmap brush, androidx.compose.runtime.MutableState shapeState, long highlightColor, boolean dashed) {
        this.bounds = bounds;
        this.commands = commands;
        this.points = points;
        this.tool = tool;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.startTime = startTime;
        this.opacity = opacity;
        this.selection = selection;
        this.selectedIndex = selectedIndex;
        this.textPaint = textPaint;
        this.selectionPath = selectionPath;
        this.brush = brush;
        this.shapeState = shapeState;
        this.highlightColor = highlightColor;
        this.dashed = dashed;
    }

    @Override
    public final Object invoke(Object obj) {
        e2.d_2 drawScope = (e2.d_2) obj;
        le.k_2.g(drawScope, "$this$Canvas");
        // With null bounds nothing at all is drawn, though the method still returns normally.
        androidx.compose.ui.geometry.Rect floatRect = this.bounds;
        if (floatRect != null) {
            float left = floatRect.getLeft();
            float right = floatRect.getRight();
            // Commands are drawn in list order, so a later element paints over an earlier one.
            ListIterator it = this.commands.listIterator();
            while (it.hasNext()) {
                PaintElement paintElement = (PaintElement) it.next();
                if (paintElement instanceof PaintStroke) {
                    PaintStroke paintStroke = (PaintStroke) paintElement;
                    ArrayList strokePoints = paintStroke.points;
                    // Each stroke point is mapped into a new list, leaving the stored points
                    // untouched.
                    ArrayList arrayList = new ArrayList(vd.p_2.R(strokePoints, 10));
                    int size = strokePoints.size();
                    for (int index = 0; index < size; index++) {
                        arrayList.add(new b2.b_2(ArchiveFilesKt.transformOffset(((b2.b_2) strokePoints.get(index)).a, floatRect)));
                    }
                    // Stored width is a fraction of the bounds width: width 0.01 on bounds 800
                    // wide gives an 8 pixel line.
                    PaintToolsKt.drawPolyline(drawScope, arrayList, c2.e0_2.c(paintStroke.colorArgb), (right - left) * paintStroke.width);
                } else if (paintElement instanceof PaintArrow) {
                    PaintArrow paintArrow = (PaintArrow) paintElement;
                    long start = ArchiveFilesKt.transformOffset(((b2.b_2) paintArrow.start).a, floatRect);
                    long end = ArchiveFilesKt.transformOffset(((b2.b_2) paintArrow.end).a, floatRect);
                    long arrowColor = c2.e0_2.c(paintArrow.colorArgb);
                    float arrowWidth = (right - left) * paintArrow.width;
                    b2.b_2 control = (b2.b_2) paintArrow.control;
                    // The control point is mapped only when the arrow has one; otherwise null is
                    // passed.
                    PaintToolsKt.drawArrow(drawScope, start, end, arrowColor, arrowWidth, control != null ? new b2.b_2(ArchiveFilesKt.transformOffset(control.a, floatRect)) : null);
                } else if (paintElement instanceof PaintLabel) {
                    PaintLabel paintLabel = (PaintLabel) paintElement;
                    long anchor = ArchiveFilesKt.transformOffset(((b2.b_2) paintLabel.anchor).a, floatRect);
                    // Font size scales the same way: 0.05 on an 800 wide bounds gives 40, so the
                    // baseline lands 40 below the anchor.
                    float fontSize = (right - left) * paintLabel.fontSizePx;
                    TextPaintHolder textPaintHolder = this.textPaint;
                    textPaintHolder.getClass();
                    // One shared Paint serves every label, so size, typeface and colour are reset
                    // for each label before its text is drawn.
                    Paint paint = textPaintHolder.paint;
                    String text = paintLabel.text;
                    boolean bold = paintLabel.bold;
                    le.k_2.g(text, "text");
                    paint.setTextSize(fontSize);
                    paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    paint.measureText(text);
                    paint.setColor(paintLabel.colorArgb);
                    // The anchor is the top-left corner, so the baseline sits one font size lower
                    c2.c_2.a(drawScope.q0().l()).drawText(text, Float.intBitsToFloat((int) (anchor >> 32)), Float.intBitsToFloat((int) (anchor & 4294967295L)) + fontSize, paint);
                } else if (paintElement instanceof PaintShape) {
                    PaintShape paintShape = (PaintShape) paintElement;
                    Number fillColor = paintShape.fillColorArgb;
                    long shapeStart = ArchiveFilesKt.transformOffset(((b2.b_2) paintShape.start).a, floatRect);
                    long shapeEnd = ArchiveFilesKt.transformOffset(((b2.b_2) paintShape.end).a, floatRect);
                    float shapeWidth = (right - left) * paintShape.width;
                    long shapeColor = c2.e0_2.c(paintShape.colorArgb);
                    // Ordinal 0 draws a line, straight or curved; ordinals 1 and 2 both draw
                    // through `drawBoxShape` and differ only in its boolean flag; any other kind
                    // throws.
                    int ordinal = paintShape.kind.ordinal();
                    if (ordinal == 0) {
                        b2.b_2 control = (b2.b_2) paintShape.control;
                        b2.b_2 transformedControl = control != null ? new b2.b_2(ArchiveFilesKt.transformOffset(control.a, floatRect)) : null;
                        if (transformedControl == null) {
                            // With no control point the two ends are joined by a straight line.
                            e2.d_2.d0(drawScope, shapeColor, shapeStart, shapeEnd, shapeWidth, 1, null, 480);
                        } else {
                            // Curved line: quadratic curve through the control point
                            long controlPoint = transformedControl.a;
                            c2.j_2 path = c2.m_2.a();
                            // Each packed offset keeps x in its high 32 bits and y in its low 32
                            // bits as raw float bits, read back with `intBitsToFloat`.
                            path.g(Float.intBitsToFloat((int) (shapeStart >> 32)), Float.intBitsToFloat((int) (shapeStart & 4294967295L)));
                            path.i(Float.intBitsToFloat((int) (controlPoint >> 32)), Float.intBitsToFloat((int) (4294967295L & controlPoint)), Float.intBitsToFloat((int) (shapeEnd >> 32)), Float.intBitsToFloat((int) (shapeEnd & 4294967295L)));
                            e2.d_2.q(drawScope, path, shapeColor, e2.h_2.create(shapeWidth, 0.0F, 1, 1, null, 18), 52);
                        }
                    } else if (ordinal == 1) {
                        // A null `fillColorArgb` makes the fill fall back to the stroke colour.
                        PaintToolsKt.drawBoxShape(drawScope, shapeStart, shapeEnd, shapeColor, shapeWidth, false, paintShape.filled, fillColor != null ? c2.e0_2.c(fillColor.intValue()) : shapeColor);
                    } else if (ordinal != 2) {
                        throw new ContextException(0);
                    } else {
                        PaintToolsKt.drawBoxShape(drawScope, shapeStart, shapeEnd, shapeColor, shapeWidth, true, paintShape.filled, fillColor != null ? c2.e0_2.c(fillColor.intValue()) : shapeColor);
                    }
                } else {
                    // Any element type other than the four handled ones stops drawing with a
                    // `ContextException`.
                    throw new ContextException(0);
                }
            }
            // A stroke in progress needs at least two points to form a segment; with zero or one
            // point nothing is drawn.
            if (this.points.size() > 1) {
                int ordinal = this.tool.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 4) {
                        // Tools other than ordinals 0 and 4 take their colour from `withOpacity`,
                        // with the highlighter flag true only for `PaintTool.Highlighter`.
                        PaintToolsKt.drawPolyline(drawScope, this.points, c2.e0_2.c(PaintToolsKt.withOpacity(this.opacity, this.startTime, this.tool == PaintTool.Highlighter)), this.strokeWidth);
                    } else {
                        int argb = this.color;
                        // A fully transparent colour falls back to a translucent default
                        PaintToolsKt.drawPolyline(drawScope, this.points, (argb >>> 24) == 0 ? c2.e0_2.c(-2001686352) : c2.e0_2.c(argb), this.strokeWidth);
                    }
                } else {
                    // Tool ordinal 0 shows its points as a dashed path built from the points, with
                    // false as the second `buildPath` argument.
                    PaintToolsKt.drawDashedPath(drawScope, PaintToolsKt.buildPath(this.points, false));
                }
            }
            FreeSelection freeSelection = this.selection;
            if (freeSelection != null) {
                c2.j_2 path2 = this.selectionPath;
                if (path2 != null) {
                    float bottom = floatRect.getBottom();
                    float top = floatRect.getTop();
                    float width = right - left;
                    // The negated comparison also rejects a NaN width, not only zero or negative
                    // widths.
                    if (!(width <= 0.0F)) {
                        long offset = freeSelection.offset;
                        // A duplicated selection leaves its source area as it was; a moved one has
                        // that area painted over first.
                        if (!freeSelection.duplicate) {
                            // Fill the area the selection was cut from
                            if ((this.color >>> 24) == 0) {
                                androidx.compose.runtime.Applier drawContext = drawScope.q0();
                                // This value is read before clipping to the path and handed back
                                // in the finally block, so the clip is undone even if the
                                // checkerboard drawing throws.
                                long r = drawContext.r();
                                drawContext.l().f();
                                try {
                                    ((androidx.lifecycle.b_2) drawContext.h).l(path2);
                                    DocumentLoader.drawCheckerboard(drawScope, path2.e());
                                } finally {
                                    HashUtil.restore(drawContext, r);
                                }
                            } else {
                                e2.d_2.q(drawScope, path2, c2.e0_2.c(this.color), null, 60);
                            }
                        }
                        // The selection offset is a fraction of the bounds size: offset (0.1,
                        // 0.05) on bounds 1000 by 600 gives a shift of (100, 30).
                        float height = bottom - top;
                        float scaledX = Float.intBitsToFloat((int) (offset >> 32)) * width;
                        float scaledY = Float.intBitsToFloat((int) (offset & 4294967295L)) * height;
                        // Packing and then unpacking returns the same two floats, so `translateX`
                        // equals `scaledX` and `translateY` equals `scaledY`.
                        long translation = (((long) Float.floatToRawIntBits(scaledX)) << 32) | ((long) Float.floatToRawIntBits(scaledY)) & 4294967295L;
                        float translateX = Float.intBitsToFloat((int) (translation >> 32));
                        float translateY = Float.intBitsToFloat((int) (translation & 4294967295L));
                        // Draw the moved selection content clipped to the selection path
                        ((androidx.lifecycle.b_2) drawScope.q0().h).P(translateX, translateY);
                        try {
                            androidx.compose.runtime.Applier drawContext = drawScope.q0();
                            long r = drawContext.r();
                            drawContext.l().f();
                            try {
                                ((androidx.lifecycle.b_2) drawContext.h).l(path2);
                                int roundedWidth = ne.b_2.a0(width);
                                int roundedHeight = ne.b_2.a0(height);
                                // The brush is drawn at the rounded bounds origin and size, with
                                // each size value clamped to at least 1, so a result of 0 or less
                                // never gives an empty destination.
                                e2.d_2.O0(drawScope, this.brush, 0L, 0L, ne.b_2.a0(top) & 4294967295L | (((long) ne.b_2.a0(left)) << 32), ((long) (roundedWidth < 1 ? 1 : roundedWidth)) << 32 | (((long) (roundedHeight < 1 ? 1 : roundedHeight)) & 4294967295L), 0.0F, null, 0, 998);
                            } finally {
                                // These two calls run in the finally block, so the clip to the
                                // selection path ends before the dashed outline is drawn
                                // unclipped.
                                drawContext.l().s();
                                drawContext.C(r);
                            }
                            // The dashed outline is drawn while the shift is still active, so it
                            // follows the moved content.
                            PaintToolsKt.drawDashedPath(drawScope, path2);
                        } finally {
                            ((androidx.lifecycle.b_2) drawScope.q0().h).P(-translateX, -translateY);
                        }
                    }
                }
            }
            kotlin.Pair pair = (kotlin.Pair) this.shapeState.getValue();
            if (pair != null) {
                long previewStart = ((b2.b_2) pair.getFirst()).a;
                long previewEnd = ((b2.b_2) pair.getSecond()).a;
                // Outline and fill both go through `withOpacity` with the highlighter flag false,
                // so a preview never takes the highlighter treatment.
                long previewColor = c2.e0_2.c(PaintToolsKt.withOpacity(this.opacity, this.startTime, false));
                long previewFill = c2.e0_2.c(PaintToolsKt.withOpacity(this.opacity, this.highlightColor, false));
                // Only tool ordinals 1 and 8 to 11 have a preview; every other tool draws none
                // even when a pair is present.
                switch (this.tool.ordinal()) {
                    case 1:
                        // Ordinal 1 previews a rectangle as a dashed path through the corners that
                        // `rectCorners` derives from the two points.
                        PaintToolsKt.drawDashedPath(drawScope, PaintToolsKt.buildPath(PaintToolsKt.rectCorners(previewStart, previewEnd), true));
                        break;
                    case 8:
                        PaintToolsKt.drawArrow(drawScope, previewStart, previewEnd, previewColor, this.strokeWidth, null);
                        break;
                    case 9:
                        e2.d_2.d0(drawScope, previewColor, previewStart, previewEnd, this.strokeWidth, 1, null, 480);
                        break;
                    case 10:
                        PaintToolsKt.drawBoxShape(drawScope, previewStart, previewEnd, previewColor, this.strokeWidth, false, this.dashed, previewFill);
                        break;
                    case 11:
                        // Ordinals 10 and 11 differ only in `drawBoxShape`'s boolean flag,
                        // matching how the committed shape kinds 1 and 2 are drawn.
                        PaintToolsKt.drawBoxShape(drawScope, previewStart, previewEnd, previewColor, this.strokeWidth, true, this.dashed, previewFill);
                        break;
                    default:
                        break;
                }
            }
            if (PaintToolsKt.shapeTools.contains(this.tool)) {
                Integer index = this.selectedIndex;
                if (index != null) {
                    // A null result here, or from `toBounds` below, means no handles are drawn.
                    PaintElement selected = (PaintElement) vd.o_2.v0(index.intValue(), this.commands);
                    if (selected != null) {
                        kotlin.Triple handles = ViewerUtilsKt.toBounds(selected);
                        if (handles != null) {
                            long handleStart = ((b2.b_2) handles.getFirst()).a;
                            long handleEnd = ((b2.b_2) handles.getSecond()).a;
                            b2.b_2 handleControl = (b2.b_2) handles.getThird();
                            long startOnScreen = ArchiveFilesKt.transformOffset(handleStart, floatRect);
                            long endOnScreen = ArchiveFilesKt.transformOffset(handleEnd, floatRect);
                            // End handles are drawn with false, and the control handle further on
                            // with true.
                            PaintToolsKt.drawHandle(drawScope, startOnScreen, false);
                            PaintToolsKt.drawHandle(drawScope, endOnScreen, false);
                            // Only elements that `hasControlHandle` accepts get a third handle,
                            // drawn from the stored control point or from one derived from the end
                            // points.
                            if (ViewerUtilsKt.hasControlHandle(selected)) {
                                long controlPosition;
                                if (handleControl != null) {
                                    controlPosition = handleControl.a;
                                } else {
                                    // No stored control point: derive one from the two end points
                                    float controlX = InputUtilsKt.toScaledFloat(Float.intBitsToFloat((int) (handleStart >> 32)), 2.0f, (int) (handleEnd >> 32));
                                    float controlY = InputUtilsKt.toScaledFloat(Float.intBitsToFloat((int) (handleStart & 4294967295L)), 2.0f, (int) (handleEnd & 4294967295L));
                                    controlPosition = (((long) Float.floatToRawIntBits(controlX)) << 32) | ((long) Float.floatToRawIntBits(controlY)) & 4294967295L;
                                }
                                PaintToolsKt.drawHandle(drawScope, ArchiveFilesKt.transformOffset(controlPosition, floatRect), true);
                            }
                        }
                    }
                }
            }
        }
        // The same value is returned on every path, including when bounds are null.
        return ud.o_2.a;
    }
}
