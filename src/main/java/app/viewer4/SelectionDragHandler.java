/*
 * Handles each drag event on an annotated page by choosing one mode, in a fixed priority. An
 * active resize in $resizeState comes first, then moving the selected annotation when $moving is
 * set, then panning the zoom when $zooming is set. Otherwise the current AnnotationTool decides
 * whether the point joins the lasso or edits a stroke. Resize and move convert pixel positions
 * into page points using the layout size and the page dimensions, then report the new annotation
 * through $onAnnotationChanged with its index. Resize, move and zoom consume the pointer change;
 * the tool branch does not.
 */
package app.viewer4;

import app.drawing.HashMix;
import app.document3.PathPainter;
import app.document3.Rect2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class SelectionDragHandler implements Function2 {
    /**
     * Annotations below this index are never resized or moved; both modes require firstIndex <=
     * index < annotations.size().
     */
    public final int $firstIndex;
    public final List $annotations;
    public final androidx.compose.ui.input.pointer.PointerInputScope $layout;
    public final float $pageWidth;
    public final float $pageHeight;
    public final Function2 $onAnnotationChanged;
    /**
     * These Ref.BooleanRef flags are read on every event, so whoever holds the same Ref can switch
     * modes without recreating the handler.
     */
    public final Ref.BooleanRef $moving;
    public final Ref.BooleanRef $zooming;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $lassoPoints;
    public final androidx.compose.runtime.MutableState $resizeState;
    public final androidx.compose.runtime.MutableState $selectedIndex;
    public final androidx.compose.runtime.MutableState $zoomScale;
    public final androidx.compose.runtime.MutableState $zoomOffsetX;
    public final androidx.compose.runtime.MutableState $zoomOffsetY;
    public final androidx.compose.runtime.MutableFloatState $zoomTick;
    public final androidx.compose.runtime.MutableState $zoomAnchor;
    public final androidx.compose.runtime.State $zoomBounds;
    public final androidx.compose.runtime.MutableState $toolState;
    public final androidx.compose.runtime.MutableState $strokeState;

    public SelectionDragHandler(int firstIndex, List annotations, androidx.compose.ui.input.pointer.PointerInputScope layout, float pageWidth, float pageHeight, Function2 onAnnotationChanged, Ref.BooleanRef moving, Ref.BooleanRef zooming, androidx.compose.runtime.snapshots.SnapshotStateList lassoPoints, androidx.compose.runtime.MutableState resizeState, androidx.compose.runtime.MutableState selectedIndex, androidx.compose.runtime.MutableState zoomScale, androidx.compose.runtime.MutableState zoomOffsetX, androidx.compose.runtime.MutableState zoomOffsetY, androidx.compose.runtime.MutableFloatState zoomTick, androidx.compose.runtime.MutableState zoomAnchor, androidx.compose.runtime.State zoomBounds, androidx.compose.runtime.MutableState toolState, androidx.compose.runtime.MutableState strokeState) {
        this.$firstIndex = firstIndex;
        this.$annotations = annotations;
        this.$layout = layout;
        this.$pageWidth = pageWidth;
        this.$pageHeight = pageHeight;
        this.$onAnnotationChanged = onAnnotationChanged;
        this.$moving = moving;
        this.$zooming = zooming;
        this.$lassoPoints = lassoPoints;
        this.$resizeState = resizeState;
        this.$selectedIndex = selectedIndex;
        this.$zoomScale = zoomScale;
        this.$zoomOffsetX = zoomOffsetX;
        this.$zoomOffsetY = zoomOffsetY;
        this.$zoomTick = zoomTick;
        this.$zoomAnchor = zoomAnchor;
        this.$zoomBounds = zoomBounds;
        this.$toolState = toolState;
        this.$strokeState = strokeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
        b2.b_2 dragAmount = (b2.b_2) obj2;
        Intrinsics.checkNotNullParameter(change, "ch");
        // x and y are stored as float bits in the upper and lower 32 bits of the long. The drag
        // amount's field a is decoded the same way below.
        long position = compose.ui.input.ChangeBridge.position(change);
        List list = FormFieldMessages.colorPairs;
        HitResult value = (HitResult) this.$resizeState.getValue();
        int firstIndex = this.$firstIndex;
        List annotations = this.$annotations;
        androidx.compose.ui.input.pointer.PointerInputScope layout = this.$layout;
        float pageWidth = this.$pageWidth;
        float pageHeight = this.$pageHeight;
        Function2 onAnnotationChanged = this.$onAnnotationChanged;
        if (value != null) {
            int index = value.index;
            // An out-of-range index leaves the change unconsumed and the annotation unchanged.
            if (index >= firstIndex && index < annotations.size()) {
                change.consume();
                double anchorX = value.anchorXPt;
                androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) layout;
                // The upper 32 bits of the layout size serve as the horizontal pixel extent and
                // the lower 32 bits as the vertical one. With the page size, they place the resize
                // anchor in pixels.
                float pageX = FormFieldMessages.toPageX(anchorX, (int) (p2.p0_2.size(coordinates) >> 32), pageWidth);
                float pageY = FormFieldMessages.toPageY(value.anchorYPt, (int) (p2.p0_2.size(coordinates) & 0xffffffffL), pageHeight);
                // Each axis scale is computed from the pointer position minus the grab offset
                // minus the anchor's pixel position, together with the starting distance. If
                // either axis gives null, the update is skipped, so a resize on one axis only is
                // never reported.
                Double scaleX = FormFieldMessages.computeScale(Float.intBitsToFloat((int) (position >> 32)) - value.grabDxPx - pageX, value.startDxPx);
                Double scaleY = FormFieldMessages.computeScale(Float.intBitsToFloat((int) (position & 0xffffffffL)) - value.grabDyPx - pageY, value.startDyPx);
                if (scaleX != null && scaleY != null) {
                    onAnnotationChanged.invoke(index, value.mark.scaled(scaleX, scaleY, value.anchorXPt, value.anchorYPt));
                }
            }
        } else if (this.$moving.element) {
            Integer selected = (Integer) this.$selectedIndex.getValue();
            if (selected != null) {
                int intValue = selected;
                if (intValue >= firstIndex && intValue < annotations.size()) {
                    change.consume();
                    Rect2 bounds = ((PathPainter) annotations.get(intValue)).getBounds();
                    // Drag pixels become page points by proportion. A 50 px drag on a 1000 px wide
                    // layout over a 612 pt page gives 0.05 × 612 = 30.6 pt.
                    double dragX = Float.intBitsToFloat((int) (dragAmount.a >> 32));
                    androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) layout;
                    double fractionX = dragX / (int) (p2.p0_2.size(coordinates) >> 32);
                    double widthPt = pageWidth;
                    double deltaX = fractionX * widthPt;
                    // Keep the annotation's bounds inside the page horizontally
                    double minDx = -bounds.getMinX();
                    double maxDx = widthPt - bounds.getMaxX();
                    double lowX;
                    double highX;
                    // The swap handles an annotation wider than the page. With minX 10, maxX 700
                    // and a 612 pt page, minDx is -10 and maxDx is -88, so the range becomes
                    // -88..-10.
                    if (minDx <= maxDx) {
                        lowX = minDx;
                        highX = maxDx;
                    } else {
                        lowX = maxDx;
                        highX = minDx;
                    }
                    double clampedX = w7.u_2.y(deltaX, lowX, highX);
                    // The vertical fraction is negated, so a downward screen drag gives a negative
                    // deltaY in page points.
                    double fractionY = -(double) Float.intBitsToFloat((int) (dragAmount.a & 0xffffffffL)) / (int) (p2.p0_2.size(coordinates) & 0xffffffffL);
                    double heightPt = pageHeight;
                    double deltaY = fractionY * heightPt;
                    // Keep the annotation's bounds inside the page vertically
                    double minDy = -bounds.getMinY();
                    double maxDy = heightPt - bounds.getMaxY();
                    double lowY;
                    double highY;
                    if (minDy <= maxDy) {
                        lowY = minDy;
                        highY = maxDy;
                    } else {
                        lowY = maxDy;
                        highY = minDy;
                    }
                    double clampedY = w7.u_2.y(deltaY, lowY, highY);
                    // The callback receives the selected index and whatever lineTo returns for the
                    // clamped deltas.
                    onAnnotationChanged.invoke(selected, ((PathPainter) annotations.get(intValue)).lineTo(clampedX, clampedY));
                }
            }
        } else if (this.$zooming.element) {
            change.consume();
            long pan = dragAmount.a;
            // Only the drag amount feeds the zoom gesture; the pointer position is not used in
            // this mode.
            FormFieldMessages.applyZoomGesture(this.$zoomScale, this.$zoomOffsetX, this.$zoomOffsetY, this.$zoomTick, this.$zoomAnchor, this.$zoomBounds, 1.0f, pan, 0L);
        } else {
            // The branch goes by enum ordinal, so reordering the AnnotationTool constants changes
            // which tools act. Ordinal 3 adds a lasso point, ordinals 4–9 and 12–14 go to
            // HashMix.applyEdit, and every other tool ignores the drag.
            switch (((AnnotationTool) this.$toolState.getValue()).ordinal()) {
                case 3:
                    this.$lassoPoints.add(new b2.b_2(position));
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 12:
                case 13:
                case 14:
                    HashMix.applyEdit(position, this.$strokeState);
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
