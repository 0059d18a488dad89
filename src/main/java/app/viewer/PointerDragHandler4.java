/*
 * Handles each drag step of a pointer gesture over a page view, turning screen movement into item
 * edits, panning or tool input. On the first move it may switch the gesture to panning. It then
 * tries, in order, an active resize handle, a moving item, panning, and finally the current
 * annotation tool. Item edits go out through onItemChange as an index plus a replacement item.
 * Gesture flags live in shared le.r_2 holders, and positions, zoom and pan live in Compose state
 * objects supplied at construction.
 */
package app.viewer;

import app.document2.ChartItem;
import app.document2.Rect2;
import app.input.InputUtilsKt;
import app.navigation.MathUtils;
import java.util.List;

public final class PointerDragHandler4 implements kotlin.jvm.functions.Function2 {

    /**
     * When its g flag is true, invoke runs the panning test and clears the flag, so the test runs
     * once until something sets it again.
     */
    public final le.r_2 awaitingFirstMove;
    public final le.r_2 isPanning;
    /**
     * Lowest item index the handler edits. Indexes below it, or at or past items.size(), are
     * ignored.
     */
    public final int firstIndex;
    public final List items;
    public final androidx.compose.ui.input.pointer.PointerInputScope pointerScope;
    /**
     * Page size in page units. Pixel distances are scaled by these over the view's pixel size.
     */
    public final float pageWidth;
    public final float pageHeight;
    public final kotlin.jvm.functions.Function2 onItemChange;
    public final le.r_2 isMovingItem;
    public final androidx.compose.runtime.snapshots.SnapshotStateList points;
    public final androidx.compose.runtime.MutableState startPosition;
    public final androidx.compose.runtime.MutableState currentPosition;
    public final androidx.compose.runtime.MutableState resizeDrag;
    public final androidx.compose.runtime.MutableState movingIndex;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState panState;
    public final androidx.compose.runtime.MutableState viewportState;
    public final androidx.compose.runtime.MutableFloatState zoomVersion;
    public final androidx.compose.runtime.MutableState animationState;
    public final androidx.compose.runtime.State limitsState;
    public final androidx.compose.runtime.MutableState tool;

    public PointerDragHandler4(
        le.r_2 awaitingFirstMove,
        le.r_2 isPanning,
        int firstIndex,
        List items,
        androidx.compose.ui.input.pointer.PointerInputScope pointerScope,
        float pageWidth,
        float pageHeight,
        kotlin.jvm.functions.Function2 onItemChange,
        le.r_2 isMovingItem,
        androidx.compose.runtime.snapshots.SnapshotStateList points,
        androidx.compose.runtime.MutableState startPosition,
        androidx.compose.runtime.MutableState currentPosition,
        androidx.compose.runtime.MutableState resizeDrag,
        androidx.compose.runtime.MutableState movingIndex,
        androidx.compose.runtime.MutableState zoomState,
        androidx.compose.runtime.MutableState panState,
        androidx.compose.runtime.MutableState viewportState,
        androidx.compose.runtime.MutableFloatState zoomVersion,
        androidx.compose.runtime.MutableState animationState,
        androidx.compose.runtime.State limitsState,
        androidx.compose.runtime.MutableState tool) {
        this.awaitingFirstMove = awaitingFirstMove;
        this.isPanning = isPanning;
        this.firstIndex = firstIndex;
        this.items = items;
        this.pointerScope = pointerScope;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.onItemChange = onItemChange;
        this.isMovingItem = isMovingItem;
        this.points = points;
        this.startPosition = startPosition;
        this.currentPosition = currentPosition;
        this.resizeDrag = resizeDrag;
        this.movingIndex = movingIndex;
        this.zoomState = zoomState;
        this.panState = panState;
        this.viewportState = viewportState;
        this.zoomVersion = zoomVersion;
        this.animationState = animationState;
        this.limitsState = limitsState;
        this.tool = tool;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
        // Offsets are packed as two float bit patterns, x in the high 32 bits and y in the low 32
        // bits, which the shifts and masks below unpack.
        long dragAmount = ((b2.b_2) obj2).a;
        long position = change.c;
        le.r_2 firstMove = this.awaitingFirstMove;
        boolean isFirstMove = firstMove.g;
        le.r_2 panning = this.isPanning;
        androidx.compose.runtime.MutableState current = this.currentPosition;
        if (isFirstMove) {
            firstMove.g = false;
            // a mainly vertical first move switches to panning
            if (change.i == 1 &&
                    Math.abs(Float.intBitsToFloat((int) (dragAmount & 4294967295L))) >
                            Math.abs(Float.intBitsToFloat((int) (dragAmount >> 32))) *
                                    2.0f) {
                // The switch happens only when change.i is 1 and |dy| exceeds twice |dx|. For
                // example, dx 3 and dy 7 pans because 7 > 6, while dx 4 and dy 7 does not. Panning
                // then discards the start and current points recorded for the tool.
                panning.g = true;
                List annotationTypes = DefaultStyles.annotationTypes;
                this.startPosition.setValue(null);
                current.setValue(null);
            }
        }
        List annotationTypes = DefaultStyles.annotationTypes;
        // While a resize drag is set, it takes priority over moving, panning and tool input.
        MarkupResizeDrag drag = (MarkupResizeDrag) this.resizeDrag.getValue();
        int firstIndex = this.firstIndex;
        List items = this.items;
        androidx.compose.ui.input.pointer.PointerInputScope pointerScope = this.pointerScope;
        float pageWidth = this.pageWidth;
        float pageHeight = this.pageHeight;
        kotlin.jvm.functions.Function2 onItemChange = this.onItemChange;
        if (drag != null) {
            int index = drag.index;
            // An out-of-range index makes the step do nothing at all; change.a() is not even
            // called.
            if (index >= firstIndex && index < items.size()) {
                change.a();
                double anchorX = drag.anchorX;
                long size = p2.p0_2.size(pointerScope);
                // Converts the anchor to pixels, x via scaleByRatio on the view width and y via
                // scaleComplement on the height, so the pointer's pixel distance from the anchor
                // can be formed.
                float anchorOffsetX = DocumentUtils.scaleByRatio(anchorX, (int) (size >> 32), pageWidth);
                float anchorOffsetY = DocumentUtils.scaleComplement(
                        drag.anchorY,
                        (int) (size & 4294967295L),
                        pageHeight);
                // The pointer position minus the grab offset and the anchor pixels goes to
                // safeAspectRatio with the axis scale. A null on either axis skips the step
                // without reporting a change.
                Double newX = DefaultStyles.safeAspectRatio(
                        (Float.intBitsToFloat((int) (position >> 32)) - drag.touchOffsetX) - anchorOffsetX,
                        drag.scaleX);
                Double newY = DefaultStyles.safeAspectRatio(
                        (Float.intBitsToFloat((int) (position & 4294967295L)) - drag.touchOffsetY) - anchorOffsetY,
                        drag.scaleY);
                if (newX != null && newY != null) {
                    // The handle builds the resized item from the new values and the fixed anchor,
                    // and only then is onItemChange told.
                    onItemChange.invoke(
                            Integer.valueOf(index),
                            drag.handle.resize(
                                    newX.doubleValue(),
                                    newY.doubleValue(),
                                    drag.anchorX,
                                    drag.anchorY));
                }
            }
        } else {
            le.r_2 movingItem = this.isMovingItem;
            if (movingItem.g) {
                // Moving needs both the flag and a non-null index; a null index makes the step a
                // no-op.
                Integer indexValue = (Integer) this.movingIndex.getValue();
                if (indexValue != null) {
                    int itemIndex = indexValue.intValue();
                    if (itemIndex >= firstIndex && itemIndex < items.size()) {
                        change.a();
                        Rect2 bounds = ((ChartItem) items.get(itemIndex)).bounds();
                        double dragX = Float.intBitsToFloat((int) (dragAmount >> 32));
                        // Converts the drag to a fraction of the view width, then to page units.
                        // For example, 50 px on a 500 px view with pageWidth 600 gives 0.1 * 600 =
                        // 60.
                        double deltaX = dragX / ((int) (p2.p0_2.size(pointerScope) >> 32));
                        double width = pageWidth;
                        double scaledX = deltaX * width;
                        double lowerX = -bounds.minX();
                        // The limits keep the item's bounds on the page. With minX 100 and maxX
                        // 580 on a 600-wide page the range is [-100, 20], so a shift of 60 is
                        // clamped to 20.
                        double upperX = width - bounds.maxX();
                        // order the limits so the lower one comes first
                        if (lowerX > upperX) {
                            // An item wider than the page inverts the limits. For example, minX
                            // -10 and maxX 700 on width 600 give 10 and -100, which are swapped to
                            // [-100, 10].
                            double swap = lowerX;
                            lowerX = upperX;
                            upperX = swap;
                        }
                        double coercedX = MathUtils.coerceIn(scaledX, lowerX, upperX);
                        // Y is negated because screen y grows downward while page y runs the other
                        // way. The same scale, limits and swap then apply with the page height.
                        double deltaY =
                                -(double) Float.intBitsToFloat((int) (dragAmount & 4294967295L)) /
                                        ((int) (p2.p0_2.size(pointerScope) & 4294967295L));
                        double height = pageHeight;
                        double scaledY = deltaY * height;
                        double lowerY = -bounds.minY();
                        double upperY = height - bounds.maxY();
                        if (lowerY > upperY) {
                            double swap = lowerY;
                            lowerY = upperY;
                            upperY = swap;
                        }
                        double coercedY = MathUtils.coerceIn(scaledY, lowerY, upperY);
                        // offsetBy receives the clamped shift, and the new item is reported under
                        // the boxed index.
                        onItemChange.invoke(indexValue, ((ChartItem) items.get(itemIndex)).offsetBy(
                                coercedX,
                                coercedY));
                    }
                }
            } else if (panning.g) {
                change.a();
                // Panning passes a factor of 1.0 and the raw drag amount into the shared zoom,
                // pan, viewport and animation state.
                DefaultStyles.applyZoom(
                        this.zoomState,
                        this.panState,
                        this.viewportState,
                        this.zoomVersion,
                        this.animationState,
                        this.limitsState,
                        1.0f,
                        dragAmount,
                        0L);
            } else {
                // Tool input chosen by ordinal. Ordinal 3 appends every position to points.
                // Ordinals 4 to 9 and 12 to 14 only track the latest position. Any other ordinal
                // ignores the move.
                switch (((AnnotationTool) this.tool.getValue()).ordinal()) {
                    case 3:
                        this.points.add(new b2.b_2(position));
                        return ud.o_2.a;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 12:
                    case 13:
                    case 14:
                        // Stores the packed position into the current-position state, overwriting
                        // the previous value rather than accumulating.
                        InputUtilsKt.setLongValue(position, current);
                        break;
                }
            }
        }
        return ud.o_2.a;
    }
}
