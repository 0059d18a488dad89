/*
 * Draws a page's saved annotations, the stroke being drawn and a selection shadow onto a Compose
 * canvas, as the Canvas draw lambda that Compose calls with a DrawScope. Every stored position
 * goes through ImageUtils.mapPointFromRect with the page bounds, and every stored width or font
 * size is multiplied by the bounds width, so markup scales with the page on screen. The live
 * overlay is drawn after the saved items so it sits on top, and the shadow comes last. Nothing is
 * drawn while bounds is null. One Paint is reconfigured for each text label.
 */
package app.viewer4;

import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.lifecycle.b_2;

import androidx.compose.runtime.Applier;

import java.util.ArrayList;
import java.util.ListIterator;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.drawscope.StrokeStyle;
import app.errors.IllegalStateError;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import app.geometry.Offset;
import app.graphics.BitmapPainter;
import app.graphics.CanvasFactory;
import app.graphics.Color2;
import app.graphics.Path2;
import app.graphics.PathFactory;
import kotlin.Pair;
import kotlin.Triple;
import app.kotlin.Unit;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.math.HashMix;
import app.ripple.StringUtils;
import app.ui.buttons.ButtonKt;
import app.util.Intrinsics;

/**
 * Every field is final and set once in the constructor, so a changed tool, color or selection
 * needs a new instance; the two SnapshotStateList fields are read at draw time.
 */
public final class PageAnnotationPainter implements Function1 {
    /**
     * Page area on the canvas; when null, invoke draws nothing, and its width is the scale factor
     * for every stored stroke width and font size.
     */
    public final androidx.compose.ui.geometry.Rect bounds;
    /**
     * Saved markup; each element must be a MarkupStroke, ArrowAnnotation, MarkupLabel or
     * MarkupShape, or invoke throws IllegalStateError.
     */
    public final SnapshotStateList items;
    /**
     * Points of the stroke in progress, drawn as given without mapping through bounds, and skipped
     * unless there are at least two.
     */
    public final SnapshotStateList overlays;
    public final DrawingTool tool;
    /**
     * ARGB color for the in-progress stroke with tool ordinal 4 and for filling the shadow path;
     * an alpha byte of zero selects the fallback drawing in both places.
     */
    public final int color;
    public final float strokeWidth;
    public final long tint;
    public final int alpha;
    public final FreeSelection shadow;
    public final Integer selectedIndex;
    /**
     * Shared Paint mutated per label; its color, size and typeface are all set for each label so
     * one label's settings never carry over to the next.
     */
    public final Paint paint;
    /**
     * Outline of the selection shadow; the shadow is drawn only when both this and shadow are
     * non-null.
     */
    public final Path2 path;
    public final BitmapPainter brush;
    public final MutableState selection;
    public final long selectionTint;
    public final boolean filled;

    public PageAnnotationPainter(androidx.compose.ui.geometry.Rect bounds, SnapshotStateList items, SnapshotStateList overlays, DrawingTool tool, int color, float strokeWidth, long tint, int alpha, FreeSelection shadow, Integer selectedIndex, Paint paint, Path2 path, BitmapPainter brush, MutableState selection, long selectionTint, boolean filled) {
        this.bounds = bounds;
        this.items = items;
        this.overlays = overlays;
        this.tool = tool;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.tint = tint;
        this.alpha = alpha;
        this.shadow = shadow;
        this.selectedIndex = selectedIndex;
        this.paint = paint;
        this.path = path;
        this.brush = brush;
        this.selection = selection;
        this.selectionTint = selectionTint;
        this.filled = filled;
    }

    @Override
    public final Object invoke(Object scope) {
        BitmapPainter brush = this.brush;
        DrawScope canvas = (DrawScope) scope;
        // Rejects a null scope before any drawing starts.
        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        androidx.compose.ui.geometry.Rect bounds = this.bounds;
        if (bounds != null) {
            // Only the horizontal extent is needed for the items, since every size is scaled by
            // width; left 100 and right 900 give a factor of 800.
            float left = bounds.getLeft();
            float right = bounds.getRight();
            SnapshotStateList items = this.items;
            ListIterator it = items.listIterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Marker2 item = (Marker2) it.next();
                if (item instanceof MarkupStroke) {
                    MarkupStroke stroke = (MarkupStroke) item;
                    ArrayList arrayList = stroke.points;
                    // Sized from the point list through CollectionUtils.collectionSizeOrDefault,
                    // with 10 as the default.
                    ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                    for (Object point : arrayList) {
                        // Each stored point is a boxed Offset; it is unboxed, mapped into bounds
                        // and boxed again so drawPolyline gets on-canvas positions.
                        long mapped = ImageUtils.mapPointFromRect(Offset.unbox(point), bounds);
                        destination.add(Offset.box(mapped));
                    }
                    BitmapUtilsKt.drawPolyline(canvas, destination, Color2.fromArgb(stroke.color), (right - left) * stroke.width);
                } else if (item instanceof ArrowAnnotation) {
                    ArrowAnnotation arrow = (ArrowAnnotation) item;
                    long start = ImageUtils.mapPointFromRect(arrow.start, bounds);
                    long end = ImageUtils.mapPointFromRect(arrow.end, bounds);
                    long arrowColor = Color2.fromArgb(arrow.color);
                    float strokeW = (right - left) * arrow.width;
                    // The optional midpoint handle is mapped like the ends; when the arrow has
                    // none, null is passed through to drawDragLine.
                    androidx.compose.ui.geometry.Offset midpoint = null;
                    androidx.compose.ui.geometry.Offset rawMidpoint = arrow.midpoint;
                    if (rawMidpoint != null) {
                        midpoint = Offset.box(ImageUtils.mapPointFromRect(app.geometry.Offset.unbox(rawMidpoint), bounds));
                    }
                    BitmapUtilsKt.drawDragLine(canvas, start, end, arrowColor, strokeW, midpoint);
                } else if (item instanceof MarkupLabel) {
                    MarkupLabel label = (MarkupLabel) item;
                    // The mapped position is a packed long, with x in the high 32 bits and y in
                    // the low 32 bits, each as raw float bits; that is how the coordinates are
                    // unpacked below.
                    long position = ImageUtils.mapPointFromRect(label.position, bounds);
                    // Font size is a fraction of page width too: 0.02 on a page 1000 px wide gives
                    // 20 px text.
                    float fontPx = (right - left) * label.fontSize;
                    int textColor = label.color;
                    Paint textPaint = this.paint;
                    textPaint.setColor(textColor);
                    textPaint.setTextSize(fontPx);
                    textPaint.setTypeface(label.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    // The text is drawn below its anchor point, so the baseline is shifted by the font size.
                    CanvasFactory.create(canvas.getDrawContext().k())
                            .drawText(
                                    label.text,
                                    Float.intBitsToFloat((int) (position >> 32)),
                                    Float.intBitsToFloat((int) (position & 4294967295L)) + fontPx,
                                    textPaint
                            );
                } else {
                    // Any Marker2 subtype other than the four handled here aborts the whole draw
                    // with IllegalStateError.
                    if (!(item instanceof MarkupShape)) {
                        throw new IllegalStateError(0);
                    }
                    MarkupShape shape = (MarkupShape) item;
                    // Fill color is optional; when it is null, the boxes below use the outline
                    // color as their fill.
                    Number fillColor = shape.fillColor;
                    long start = ImageUtils.mapPointFromRect(shape.start, bounds);
                    long end = ImageUtils.mapPointFromRect(shape.end, bounds);
                    float strokeW = (right - left) * shape.width;
                    long shapeColor = Color2.fromArgb(shape.color);
                    // The shape kind is switched on by ordinal, so reordering its enum constants
                    // changes how each shape is drawn; ordinals above 2 throw.
                    int ordinal = shape.kind.ordinal();
                    if (ordinal == 0) {
                        androidx.compose.ui.geometry.Offset mid = null;
                        androidx.compose.ui.geometry.Offset rawMidpoint = shape.midpoint;
                        if (rawMidpoint != null) {
                            mid = Offset.box(ImageUtils.mapPointFromRect(app.geometry.Offset.unbox(rawMidpoint), bounds));
                        }
                        // Kind 0 without a midpoint handle goes through drawRect$default between
                        // the two mapped points; with a handle it becomes a quadratic curve from
                        // start to end, controlled by the handle.
                        if (mid == null) {
                            DrawScope.drawRect$default(canvas, shapeColor, start, end, strokeW, 1, null, 480);
                        } else {
                            long mid2 = app.geometry.Offset.unbox(mid);
                            // A fresh path is built for each shape so curves from different shapes
                            // never join.
                            Path2 curve = PathFactory.create();
                            curve.moveTo(
                                    Float.intBitsToFloat((int) (start >> 32)),
                                    Float.intBitsToFloat((int) (start & 4294967295L))
                            );
                            // Curved line bent through the midpoint handle.
                            curve.quadraticTo(
                                    Float.intBitsToFloat((int) (mid2 >> 32)),
                                    Float.intBitsToFloat((int) (mid2 & 4294967295L)),
                                    Float.intBitsToFloat((int) (end >> 32)),
                                    Float.intBitsToFloat((int) (end & 4294967295L))
                            );
                            // Drawn with a StrokeStyle carrying the scaled width, so only the
                            // curve line is painted.
                            DrawScope.drawPath$default(
                                    canvas, curve, shapeColor, new StrokeStyle(strokeW, 0.0F, 1, 1, null, 18), 52
                            );
                        }
                    } else if (ordinal == 1) {
                        // Kinds 1 and 2 share drawRangeBox and differ only in its sixth argument,
                        // false here and true for kind 2.
                        BitmapUtilsKt.drawRangeBox(
                                canvas, start, end, shapeColor, strokeW, false, shape.filled,
                                fillColor != null ? Color2.fromArgb(fillColor.intValue()) : shapeColor
                        );
                    } else {
                        if (ordinal != 2) {
                            throw new IllegalStateError(0);
                        }
                        boolean shapeFilled = shape.filled;
                        long boxFill;
                        if (fillColor != null) {
                            boxFill = Color2.fromArgb(fillColor.intValue());
                        } else {
                            boxFill = shapeColor;
                        }
                        BitmapUtilsKt.drawRangeBox(canvas, start, end, shapeColor, strokeW, true, shapeFilled, boxFill);
                    }
                }
            }
            // The live overlay takes the tool settings from fields, and its stroke width is used
            // as given, not scaled by bounds.
            SnapshotStateList activeOverlay = this.overlays;
            int overlaySize = activeOverlay.size();
            DrawingTool tool = this.tool;
            int color = this.color;
            float strokeWidth = this.strokeWidth;
            long tint = this.tint;
            int alpha = this.alpha;
            // A single point cannot form a line, so the overlay needs at least two points.
            if (overlaySize > 1) {
                int toolOrdinal = tool.ordinal();
                // Tool ordinal 0 draws the points as an outline path through buildPathFromPoints
                // with false, instead of as a colored line.
                if (toolOrdinal == 0) {
                    BitmapUtilsKt.drawHandleOutline(canvas, BitmapUtilsKt.buildPathFromPoints(activeOverlay, false));
                } else if (toolOrdinal == 4) {
                    // A fully transparent color falls back to a default translucent gray.
                    BitmapUtilsKt.drawPolyline(
                            canvas,
                            activeOverlay,
                            color >>> 24 == 0 ? Color2.fromArgb(-2001686352) : Color2.fromArgb(color),
                            strokeWidth
                    );
                } else {
                    // Every other tool mixes alpha and tint through blendColorWithAlpha, passing
                    // true only for the Highlighter tool.
                    BitmapUtilsKt.drawPolyline(
                            canvas,
                            activeOverlay,
                            Color2.fromArgb(BitmapUtilsKt.blendColorWithAlpha(alpha, tint, tool == DrawingTool.Highlighter)),
                            strokeWidth
                    );
                }
            }
            // The shadow layer is skipped unless shadow and path are both set.
            FreeSelection shadowFill = this.shadow;
            if (shadowFill != null) {
                Path2 shadowPath = this.path;
                if (shadowPath != null) {
                    float bottom = bounds.getBottom();
                    float top = bounds.getTop();
                    float width = right - left;
                    // Width must be positive because the offset below is scaled by it; a collapsed
                    // page gets no shadow.
                    if (!(width <= 0.0F)) {
                        boolean duplicate = shadowFill.duplicate;
                        long shadowPathOffset = shadowFill.offset;
                        // A duplicate selection skips painting the path here; only the offset
                        // below is still worked out.
                        if (!duplicate) {
                            // With a color whose alpha byte is zero, drawGridLines runs on the
                            // path between a canvas save and restore, in place of a solid fill.
                            if (color >>> 24 == 0) {
                                Applier drawContext = canvas.getDrawContext();
                                // The current size is saved so restoreSize can put it back along
                                // with the canvas state.
                                long savedSize = drawContext.n();
                                drawContext.k().save();
                                try {
                                    ((b_2) drawContext.i).n(shadowPath);
                                    BitmapUtilsKt.drawGridLines(canvas, shadowPath.getPath());
                                } finally {
                                    // Restoring in finally keeps the canvas save balanced even if
                                    // drawing the grid throws.
                                    StringUtils.restoreSize(drawContext, savedSize);
                                }
                            } else {
                                // A color with nonzero alpha fills the whole path.
                                DrawScope.drawPath$default(canvas, shadowPath, Color2.fromArgb(color), null, 60);
                            }
                        }
                        // The stored offset is a fraction of the page; (0.1, 0.2) on a 500 by 400
                        // px page gives 50 px across and 80 px down.
                        float dx = Float.intBitsToFloat((int) (shadowPathOffset >> 32)) * width;
                        float offsetY = Float.intBitsToFloat((int) (shadowPathOffset & 4294967295L));
                        float height = bottom - top;
                        // Packs the pixel offset into one long the same way, x in the high 32 bits
                        // and y in the low 32, masking y so its sign bits do not spill into x.
                        long offPx = (long) Float.floatToRawIntBits(dx) << 32
                                | Float.floatToRawIntBits(offsetY * height) & 4294967295L;
                        float translateX = Float.intBitsToFloat((int) (offPx >> 32));
                        float translateY = Float.intBitsToFloat((int) (offPx & 4294967295L));
                        ((b_2) canvas.getDrawContext().i).translate_placeholder_guard();
                    }
                }
            }
        }
        // Returns Unit as the Function1 contract needs; drawing is the only effect.
        return Unit.INSTANCE;
    }
}
