package app.viewer4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Pointer-down handler for the crop overlay. It picks which resize handle the touch hits and
 * stores the selection rectangle scaled into image bounds.
 */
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
        // Cleared on every press. Only the snap branch below sets it again.
        this.moving.element = false;
        b2.c_2 fr = (b2.c_2) this.selection.getValue();
        // With no selection nothing else is updated, so handleState keeps its previous value.
        if (fr != null) {
            b2.c_2 newRect = BitmapUtilsKt.lerpRect((b2.c_2) this.imageBounds.getValue(), fr);
            ResizeHandle handle = null;
            // The offset is packed as x in the high 32 bits and y in the low 32 bits
            float x = Float.intBitsToFloat((int) (offset >> 32));
            float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            // Corners are tested before edges so a touch near a corner resizes both sides. Corner
            // points are packed like the offset, and the mask stops a negative y's sign bits from
            // overwriting x.
            if (ImageUtils.isWithinTolerance(this.touchSlop, offset, (long) Float.floatToRawIntBits(newRect.a) << 32 | Float.floatToRawIntBits(newRect.b) & 0xffffffffL)) {
                handle = ResizeHandle.TopLeft;
            } else if (ImageUtils.isWithinTolerance(this.touchSlop, offset, (long) Float.floatToRawIntBits(newRect.c) << 32 | Float.floatToRawIntBits(newRect.b) & 0xffffffffL)) {
                handle = ResizeHandle.TopRight;
            } else if (ImageUtils.isWithinTolerance(this.touchSlop, offset, (long) Float.floatToRawIntBits(newRect.a) << 32 | Float.floatToRawIntBits(newRect.d) & 0xffffffffL)) {
                handle = ResizeHandle.BottomLeft;
            } else if (ImageUtils.isWithinTolerance(this.touchSlop, offset, (long) Float.floatToRawIntBits(newRect.c) << 32 | Float.floatToRawIntBits(newRect.d) & 0xffffffffL)) {
                handle = ResizeHandle.BottomRight;
            } else {
                // Edges only count inside the rectangle widened by touchSlop on every side.
                boolean withinX = x >= newRect.a - this.touchSlop && x <= newRect.c + this.touchSlop;
                boolean withinY = y >= newRect.b - this.touchSlop && y <= newRect.d + this.touchSlop;
                if (withinY && Math.abs(x - newRect.a) <= this.touchSlop) {
                    handle = ResizeHandle.Left;
                } else if (withinY && Math.abs(x - newRect.c) <= this.touchSlop) {
                    handle = ResizeHandle.Right;
                } else if (withinX && Math.abs(y - newRect.b) <= this.touchSlop) {
                    handle = ResizeHandle.Top;
                } else if (withinX && Math.abs(y - newRect.d) <= this.touchSlop) {
                    handle = ResizeHandle.Bottom;
                } else if (x > newRect.a && x < newRect.c && y > newRect.b && y < newRect.d) {
                    handle = ResizeHandle.Move;
                }
            }
            this.handleState.element = handle;
            // With snapEnabled, Move and missed touches drop their handle and set moving instead,
            // so onChange below never fires for them.
            if (((Boolean) this.snapEnabled.getValue()).booleanValue() && ((this.handleState.element == ResizeHandle.Move) || (this.handleState.element == null))) {
                this.handleState.element = null;
                this.moving.element = true;
            }
            // Stored even when no handle was hit.
            this.rectState.element = newRect;
            if (this.handleState.element != null) {
                this.onChange.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
