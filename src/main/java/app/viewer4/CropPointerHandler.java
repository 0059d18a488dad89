/*
 * Handles the start of a touch on a crop selection. It maps the stored selection against the image
 * bounds, works out which resize handle (a corner, an edge or move) the touch hits, and writes the
 * results into refs shared with the code that created the handler. When snapping is on, a move or
 * a miss switches to free moving instead of a handle. The change callback fires only when a handle
 * stays selected.
 */
package app.viewer4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class CropPointerHandler implements Function1 {
    public final Ref.BooleanRef moving;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState imageBounds;
    public final Ref.ObjectRef handleState;
    public final float touchSlop;
    public final androidx.compose.runtime.MutableState snapEnabled;
    public final Ref.ObjectRef rectState;
    public final Function0 onChange;

    public CropPointerHandler(Ref.BooleanRef moving, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState imageBounds, Ref.ObjectRef handleState, float touchSlop, androidx.compose.runtime.MutableState snapEnabled, Ref.ObjectRef rectState, Function0 onChange) {
        this.moving = moving;
        this.selection = selection;
        this.imageBounds = imageBounds;
        this.handleState = handleState;
        this.touchSlop = touchSlop;
        this.snapEnabled = snapEnabled;
        this.rectState = rectState;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object obj) {
        long offset = ((b2.b_2) obj).a;
        // Reset on every call so an earlier gesture's flag never carries over; only the snap
        // branch below sets it again.
        this.moving.element = false;
        androidx.compose.ui.geometry.Rect fr = (androidx.compose.ui.geometry.Rect) this.selection.getValue();
        // With no selection, nothing changes beyond that reset and no callback fires.
        if (fr != null) {
            androidx.compose.ui.geometry.Rect newRect = BitmapUtilsKt.lerpRect((androidx.compose.ui.geometry.Rect) this.imageBounds.getValue(), fr);
            ResizeHandle handle = null;
            // The offset is packed as x in the high 32 bits and y in the low 32 bits
            float x = Float.intBitsToFloat((int) (offset >> 32));
            float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            // Corners are tested before edges, so a touch within tolerance of a corner picks the
            // corner even though it also lies in an edge band.
            if (ImageUtils.isWithinTolerance(this.touchSlop, offset, (long) Float.floatToRawIntBits(newRect.getLeft()) << 32 | Float.floatToRawIntBits(newRect.getTop()) & 0xffffffffL)) {
                handle = ResizeHandle.TopLeft;
            } else if (ImageUtils.isWithinTolerance(this.touchSlop, offset, (long) Float.floatToRawIntBits(newRect.getRight()) << 32 | Float.floatToRawIntBits(newRect.getTop()) & 0xffffffffL)) {
                handle = ResizeHandle.TopRight;
            } else if (ImageUtils.isWithinTolerance(this.touchSlop, offset, (long) Float.floatToRawIntBits(newRect.getLeft()) << 32 | Float.floatToRawIntBits(newRect.getBottom()) & 0xffffffffL)) {
                handle = ResizeHandle.BottomLeft;
            } else if (ImageUtils.isWithinTolerance(this.touchSlop, offset, (long) Float.floatToRawIntBits(newRect.getRight()) << 32 | Float.floatToRawIntBits(newRect.getBottom()) & 0xffffffffL)) {
                handle = ResizeHandle.BottomRight;
            } else {
                // Edge bands widen the rectangle by touchSlop, so an edge is picked only near its
                // own span. Example with slop 10 and rect (100,50)-(300,200): a touch at
                // (105,120), far from every corner, has withinY true and |105-100| = 5, so it
                // picks Left.
                boolean withinX = x >= newRect.getLeft() - this.touchSlop && x <= newRect.getRight() + this.touchSlop;
                boolean withinY = y >= newRect.getTop() - this.touchSlop && y <= newRect.getBottom() + this.touchSlop;
                // Left is tested before Right, and Top before Bottom, so on a rectangle narrower
                // than twice the slop the left or top edge wins.
                if (withinY && Math.abs(x - newRect.getLeft()) <= this.touchSlop) {
                    handle = ResizeHandle.Left;
                } else if (withinY && Math.abs(x - newRect.getRight()) <= this.touchSlop) {
                    handle = ResizeHandle.Right;
                } else if (withinX && Math.abs(y - newRect.getTop()) <= this.touchSlop) {
                    handle = ResizeHandle.Top;
                } else if (withinX && Math.abs(y - newRect.getBottom()) <= this.touchSlop) {
                    handle = ResizeHandle.Bottom;
                } else if (x > newRect.getLeft() && x < newRect.getRight() && y > newRect.getTop() && y < newRect.getBottom()) {
                    handle = ResizeHandle.Move;
                }
            }
            this.handleState.element = handle;
            if (((Boolean) this.snapEnabled.getValue()).booleanValue() && ((this.handleState.element == ResizeHandle.Move) || (this.handleState.element == null))) {
                this.handleState.element = null;
                this.moving.element = true;
            }
            // Stored even when no handle was found.
            this.rectState.element = newRect;
            if (this.handleState.element != null) {
                this.onChange.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
