/*
 * Serves as a two-argument callback in one of two modes, fixed by which constructor built it. In
 * mode 0 it calls the crop overlay composable again with the stored document, minimum size, four
 * actions, listener and modifier, taking the Composer as receiver. In mode 1 it handles one
 * pointer drag step. That step either forwards the drag to a pass-through listener, or moves or
 * resizes the crop rectangle held in a shared reference, keeping it inside the image bounds, at
 * least the minimum size and, when a positive aspect ratio is given, at that ratio. The new
 * absolute rectangle is written back to the shared reference and reported to a callback as
 * fractions of the bounds, so each call starts from the rectangle the previous call left.
 */
package app.viewer3;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.document3.ViewerDocument;
import app.errors.UnmatchedBranchException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import app.input.PointerInputChange;
import app.lang.UnitValue;
import app.ranges.RangeUtils;
import androidx.compose.ui.Modifier;
import app.util.BooleanRef;
import app.util.Intrinsics;
import app.util.ObjectRef;
import app.viewer4.CropSets;
import app.viewer4.ImageUtils;
import app.viewer4.ResizeHandle;
import java.util.List;
import java.util.Set;

/**
 * The generic fields mean different things per mode: each constructor fills them and invoke casts
 * them back to the types its mode expects, so a field set by one constructor must only be read
 * through that same mode's branch.
 */
public final class CropDragHandler implements Function2 {
    // 0: forwards to the crop overlay composable, 1: handles a crop drag gesture
    public final int mode;
    /**
     * Mode 1 keeps the pass-through flag holder here, and mode 0 keeps the document.
     */
    public final Object source;
    public final Function1 listener;
    /**
     * In mode 0 the fields first to fourth hold the four actions. In mode 1 they hold, in order,
     * the active handle reference, the crop rectangle reference, the image bounds state and the
     * aspect ratio.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Smallest allowed crop side, in the same coordinate space as the image bounds. In mode 1
     * resizing is skipped entirely when the bounds themselves are narrower or shorter than this.
     */
    public final float minSize;
    /**
     * Mode 1 keeps the callback that gets the normalized crop here, and mode 0 keeps the Modifier
     * handed to the overlay.
     */
    public final Object callback;

    /**
     * Mode 1 constructor. The reference holders are shared with other code; this handler only
     * reads passThrough and activeHandle, and both reads and writes cropRect.
     */
    public CropDragHandler(BooleanRef passThrough, Function1 onPassThroughDrag, ObjectRef activeHandle, ObjectRef cropRect, MutableState imageBounds, Float aspectRatio, float minSize, Function1 onCropChanged) {
        this.mode = 1;
        this.source = passThrough;
        this.listener = onPassThroughDrag;
        this.first = activeHandle;
        this.second = cropRect;
        this.third = imageBounds;
        this.fourth = aspectRatio;
        this.minSize = minSize;
        this.callback = onCropChanged;
    }

    /**
     * Mode 0 constructor; the stored values are handed unchanged to the overlay on every
     * invocation.
     */
    public CropDragHandler(ViewerDocument document, float minSize, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function1 listener, Modifier modifier, int changed) {
        this.mode = 0;
        this.source = document;
        this.minSize = minSize;
        this.first = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.fourth = fourthAction;
        this.listener = listener;
        this.callback = modifier;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // Any mode other than 0 takes the drag branch.
        switch (this.mode) {
            case 0: {
                ViewerDocument document = (ViewerDocument) this.source;
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                Function0 fourthAction = (Function0) this.fourth;
                Modifier modifier = (Modifier) this.callback;
                Composer composer = (Composer) receiver;
                ((Integer) value).intValue();
                // The overlay gets a newly computed changed-flags value, not the integer passed in
                // as value.
                int changed = ComposerKt.updateChangedFlags(1);
                DjvuPageDecoder.cropOverlay(document, this.minSize, firstAction, secondAction, thirdAction, fourthAction, this.listener, modifier, composer, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                BooleanRef passThrough = (BooleanRef) this.source;
                ObjectRef handleRef = (ObjectRef) this.first;
                ObjectRef cropRef = (ObjectRef) this.second;
                State boundsState = (MutableState) this.third;
                Float aspectRatio = (Float) this.fourth;
                Function1 onCropChanged = (Function1) this.callback;
                PointerInputChange change = (PointerInputChange) receiver;
                androidx.compose.ui.geometry.Offset dragAmount = (androidx.compose.ui.geometry.Offset) value;
                Intrinsics.checkNotNullParameter(change, "change");
                // In pass-through mode the raw drag offset goes to the listener and the crop
                // rectangle is left untouched.
                if (passThrough.element) {
                    this.listener.invoke(dragAmount);
                    change.consume();
                } else {
                    ResizeHandle handle = (ResizeHandle) handleRef.element;
                    // With no active handle, no current crop or no known bounds, the event is
                    // dropped without being consumed.
                    if (handle != null) {
                        Rect crop = (Rect) cropRef.element;
                        if (crop != null) {
                            Rect bounds = (Rect) boundsState.getValue();
                            if (bounds != null) {
                                float boundsRight = bounds.getRight();
                                float boundsTop = bounds.getTop();
                                float boundsBottom = bounds.getBottom();
                                float boundsLeft = bounds.getLeft();
                                // The Compose Offset packs x as float bits in the high 32 bits and
                                // y in the low 32 bits, which the shifts and masks below unpack.
                                long packed = dragAmount.getPackedValue();
                                List list = ImageUtils.ITEMS;
                                float cropBottom = crop.getBottom();
                                float cropTop = crop.getTop();
                                float cropRight = crop.getRight();
                                float cropLeft = crop.getLeft();
                                // Move clamps the delta so the whole rectangle stays inside the
                                // bounds. With bounds 0..100 and crop 10..60, a dx of 50 is
                                // clamped to the maximum of 40, giving crop 50..100.
                                if (handle == ResizeHandle.Move) {
                                    float dx = Float.intBitsToFloat((int) (packed >> 32));
                                    float minDx = boundsLeft - cropLeft;
                                    float maxDx = boundsRight - cropRight;
                                    // When the crop is wider than the bounds the allowed range is
                                    // inverted, so horizontal movement is blocked rather than
                                    // clamped into it; the same holds for dy below.
                                    float clampedDx = minDx <= maxDx ? RangeUtils.coerceIn(dx, minDx, maxDx) : 0.0F;
                                    float dy = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                                    float minDy = boundsTop - cropTop;
                                    float maxDy = boundsBottom - cropBottom;
                                    crop = crop.translate(clampedDx, minDy <= maxDy ? RangeUtils.coerceIn(dy, minDy, maxDy) : 0.0F);
                                } else {
                                    float minSize = this.minSize;
                                    // When the bounds are too small the crop stays as it is, but
                                    // it is still stored and reported below.
                                    if (!(boundsRight - boundsLeft < minSize) && !(boundsBottom - boundsTop < minSize)) {
                                        ResizeHandle left = ResizeHandle.Left;
                                        ResizeHandle top = ResizeHandle.Top;
                                        // A null or non-positive aspect ratio falls through to
                                        // free resizing.
                                        if (aspectRatio != null && !(aspectRatio <= 0.0F)) {
                                            // minWidth keeps both sides at least minSize under the
                                            // ratio. With minSize 10 and ratio 0.5 it is 10,
                                            // giving height 20; with ratio 2 it is 20, giving
                                            // height 10.
                                            float minWidth = Math.max(minSize, aspectRatio.floatValue() * minSize);
                                            float sign = -1.0F;
                                            // Ordinals 0 to 3 are corners, 4 and 6 horizontal
                                            // edges and 5 and 7 vertical edges. Ordinal 8 leaves
                                            // the rectangle unchanged, and any other ordinal
                                            // throws.
                                            switch (handle.ordinal()) {
                                                case 0:
                                                    // Each corner call passes the opposite corner as the
                                                    // fixed anchor, the direction signs in which the
                                                    // dragged corner grows, and the dragged corner
                                                    // shifted by the drag as the target. Ordinal 0 drags
                                                    // the top-left corner against a fixed bottom-right.
                                                    crop = ImageUtils.clampRectResize(bounds, aspectRatio, minWidth, crop.getRight(), crop.getBottom(), -1.0F, -1.0F,
                                                            Float.intBitsToFloat((int) (packed >> 32)) + cropLeft,
                                                            Float.intBitsToFloat((int) (packed & 0xffffffffL)) + cropTop);
                                                    break;
                                                case 1:
                                                    // Ordinal 1 drags the top-right corner, anchored at
                                                    // the bottom-left.
                                                    crop = ImageUtils.clampRectResize(bounds, aspectRatio, minWidth, crop.getLeft(), crop.getBottom(), 1.0F, -1.0F,
                                                            Float.intBitsToFloat((int) (packed >> 32)) + cropRight,
                                                            Float.intBitsToFloat((int) (packed & 0xffffffffL)) + cropTop);
                                                    break;
                                                case 2:
                                                    // Ordinal 2 drags the bottom-left corner, anchored
                                                    // at the top-right.
                                                    crop = ImageUtils.clampRectResize(bounds, aspectRatio, minWidth, crop.getRight(), crop.getTop(), -1.0F, 1.0F,
                                                            Float.intBitsToFloat((int) (packed >> 32)) + cropLeft,
                                                            Float.intBitsToFloat((int) (packed & 0xffffffffL)) + cropBottom);
                                                    break;
                                                case 3:
                                                    // Ordinal 3 drags the bottom-right corner, anchored
                                                    // at the top-left.
                                                    crop = ImageUtils.clampRectResize(bounds, aspectRatio, minWidth, crop.getLeft(), crop.getTop(), 1.0F, 1.0F,
                                                            Float.intBitsToFloat((int) (packed >> 32)) + cropRight,
                                                            Float.intBitsToFloat((int) (packed & 0xffffffffL)) + cropBottom);
                                                    break;
                                                case 4:
                                                case 6: {
                                                    // Horizontal edge: width follows the drag, height follows the aspect ratio
                                                    float edge = handle == left ? cropRight : cropLeft;
                                                    if (handle != left) {
                                                        sign = 1.0F;
                                                    }
                                                    float dragged = handle == left ? cropLeft : cropRight;
                                                    float target = Float.intBitsToFloat((int) (packed >> 32)) + dragged;
                                                    float centerY = (cropTop + cropBottom) / 2.0F;
                                                    // available is the room beyond the fixed edge in the
                                                    // growth direction. maxHeight is the tallest height
                                                    // that fits inside the bounds while centred on
                                                    // centerY.
                                                    float available = sign > 0.0F ? boundsRight - edge : edge - boundsLeft;
                                                    float maxHeight = Math.min(centerY - boundsTop, boundsBottom - centerY) * 2.0F;
                                                    float desired = Math.max(0.0F, (target - edge) * sign);
                                                    float limit = Math.min(available, aspectRatio.floatValue() * maxHeight);
                                                    // The lower bound is min(minWidth, limit), so it
                                                    // never exceeds the upper bound when little room is
                                                    // left. A drag past the fixed edge gives desired 0,
                                                    // which snaps to that lower bound.
                                                    float width = RangeUtils.coerceIn(desired, Math.min(minWidth, limit), limit);
                                                    float height = width / aspectRatio;
                                                    if (!(sign > 0.0F)) {
                                                        // When growing leftwards the fixed edge is the right
                                                        // side, so the new left lies width to its left.
                                                        edge -= width;
                                                    }
                                                    float halfHeight = height / 2.0F;
                                                    // With bounds 0..200 by 0..100, crop 50,25,150,75,
                                                    // ratio 2, minSize 10 and a non-Left handle dragged
                                                    // by 30: edge 50, target 180, desired 130, limit
                                                    // min(150, 200) = 150, width 130 and height 65. The
                                                    // result is Rect(50, 17.5, 180, 82.5).
                                                    crop = new Rect(edge, centerY - halfHeight, width + edge, centerY + halfHeight);
                                                    break;
                                                }
                                                case 5:
                                                case 7: {
                                                    // Vertical edge: height follows the drag, width follows the aspect ratio
                                                    float edge = handle == top ? cropBottom : cropTop;
                                                    if (handle != top) {
                                                        sign = 1.0F;
                                                    }
                                                    float dragged = handle == top ? cropTop : cropBottom;
                                                    float target = Float.intBitsToFloat((int) (packed & 0xffffffffL)) + dragged;
                                                    float centerX = (cropLeft + cropRight) / 2.0F;
                                                    float available = sign > 0.0F ? boundsBottom - edge : edge - boundsTop;
                                                    float maxWidth = Math.min(centerX - boundsLeft, boundsRight - centerX) * 2.0F;
                                                    float desired = Math.max(0.0F, (target - edge) * sign);
                                                    float limit = Math.min(available, maxWidth / aspectRatio.floatValue());
                                                    // The minimum height is minWidth divided by the
                                                    // ratio, again capped by limit so the range stays
                                                    // ordered.
                                                    float height = RangeUtils.coerceIn(desired, Math.min(minWidth / aspectRatio.floatValue(), limit), limit);
                                                    float width = aspectRatio * height;
                                                    if (!(sign > 0.0F)) {
                                                        edge -= height;
                                                    }
                                                    float halfWidth = width / 2.0F;
                                                    crop = new Rect(centerX - halfWidth, edge, centerX + halfWidth, height + edge);
                                                    break;
                                                }
                                                case 8:
                                                    break;
                                                default:
                                                    throw new UnmatchedBranchException(0);
                                            }
                                        } else {
                                            ResizeHandle bottomLeft = ResizeHandle.BottomLeft;
                                            ResizeHandle topLeft = ResizeHandle.TopLeft;
                                            // Each handle sets at most one of movesLeft and
                                            // movesRight and at most one of movesTop and
                                            // movesBottom, so the side that does not move can be
                                            // read from the original crop values.
                                            boolean movesLeft = handle == topLeft || handle == bottomLeft || handle == left;
                                            ResizeHandle bottomRight = ResizeHandle.BottomRight;
                                            ResizeHandle topRight = ResizeHandle.TopRight;
                                            boolean movesRight = handle == topRight || handle == bottomRight || handle == ResizeHandle.Right;
                                            boolean movesTop = handle == topLeft || handle == topRight || handle == top;
                                            boolean movesBottom = handle == bottomLeft || handle == bottomRight || handle == ResizeHandle.Bottom;
                                            float newLeft;
                                            if (movesLeft) {
                                                float candidate = Float.intBitsToFloat((int) (packed >> 32)) + cropLeft;
                                                // The minimum-size cap comes before the bounds
                                                // floor, so the bounds win when the two conflict.
                                                // With crop left 10, right 60, minSize 20 and a drag
                                                // of +45, the candidate 55 is capped to 40.
                                                newLeft = cropRight - minSize;
                                                if (!(candidate > newLeft)) {
                                                    newLeft = candidate;
                                                }
                                                if (newLeft < boundsLeft) {
                                                    newLeft = boundsLeft;
                                                }
                                            } else {
                                                newLeft = cropLeft;
                                            }
                                            if (movesRight) {
                                                // The right edge mirrors the left: it is floored at
                                                // cropLeft plus minSize, then capped at boundsRight.
                                                cropRight = Float.intBitsToFloat((int) (packed >> 32)) + cropRight;
                                                float minRight = cropLeft + minSize;
                                                if (cropRight < minRight) {
                                                    cropRight = minRight;
                                                }
                                                if (cropRight > boundsRight) {
                                                    cropRight = boundsRight;
                                                }
                                            }
                                            float newTop;
                                            if (movesTop) {
                                                // The top edge is capped at cropBottom minus
                                                // minSize, then floored at boundsTop.
                                                float candidate = Float.intBitsToFloat((int) (packed & 0xffffffffL)) + cropTop;
                                                newTop = cropBottom - minSize;
                                                if (!(candidate > newTop)) {
                                                    newTop = candidate;
                                                }
                                                if (newTop < boundsTop) {
                                                    newTop = boundsTop;
                                                }
                                            } else {
                                                newTop = cropTop;
                                            }
                                            if (movesBottom) {
                                                // The bottom edge is floored at cropTop plus
                                                // minSize, then capped at boundsBottom.
                                                float candidate = Float.intBitsToFloat((int) (packed & 0xffffffffL)) + cropBottom;
                                                float newBottom = cropTop + minSize;
                                                if (!(candidate < newBottom)) {
                                                    newBottom = candidate;
                                                }
                                                cropBottom = newBottom > boundsBottom ? boundsBottom : newBottom;
                                            }
                                            // The reused cropRight and cropBottom locals now hold
                                            // the right and bottom sides, moved or not.
                                            crop = new Rect(newLeft, newTop, cropRight, cropBottom);
                                        }
                                    }
                                }
                                // The absolute rectangle is stored so the next drag step starts
                                // from it.
                                cropRef.element = crop;
                                Set set = CropSets.VALUES;
                                // Fractions are measured from the top-left of the bounds. With
                                // bounds 0..200 wide and crop left 50, the reported left is 0.25.
                                float boundsWidth = boundsRight - boundsLeft;
                                float boundsHeight = boundsBottom - boundsTop;
                                // Report the crop relative to the image bounds, clamped to 0..1
                                onCropChanged.invoke(new Rect(RangeUtils.coerceIn((crop.getLeft() - boundsLeft) / boundsWidth, 0.0F, 1.0F),
                                        RangeUtils.coerceIn((crop.getTop() - boundsTop) / boundsHeight, 0.0F, 1.0F),
                                        RangeUtils.coerceIn((crop.getRight() - boundsLeft) / boundsWidth, 0.0F, 1.0F),
                                        RangeUtils.coerceIn((crop.getBottom() - boundsTop) / boundsHeight, 0.0F, 1.0F)));
                                // Only events that reach an update, or that are passed through,
                                // are consumed.
                                change.consume();
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
