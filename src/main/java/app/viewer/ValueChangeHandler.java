/*
 * Turns two kinds of two-argument callbacks into the same zoom update: both branches pass the six
 * held states to DragUtils.applyZoom with 1.0f and 0L, and differ only in how they build the
 * packed position. The callback always returns Unit.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ValueChangeHandler implements Function2 {
    public final int kind;

    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final androidx.compose.runtime.MutableFloatState stateK;
    public final MutableState stateL;
    public final State stateM;

    /**
     * The constructor takes stateL before stateK, the reverse of the field order, so callers must
     * pass arguments in this order.
     */
    public ValueChangeHandler(int kind, MutableState stateH, MutableState stateI, MutableState stateJ,
            MutableState stateL, androidx.compose.runtime.MutableFloatState stateK, State stateM) {
        this.kind = kind;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 receives two floats; any other kind receives a pointer change and an offset.
        switch (this.kind) {
            case 0:
                float focusX = (Float) first;
                float focusY = (Float) second;
                // X goes in the high 32 bits and Y in the low 32 bits. The mask stops a negative Y
                // from sign-extending over the X bits.
                long focusOffset = (long)Float.floatToRawIntBits(focusX) << 32 | (Float.floatToRawIntBits(focusY) & 0xFFFFFFFFL);
                DragUtils.applyZoom(
                        this.stateH, 
                        this.stateI, 
                        this.stateJ, 
                        this.stateK, 
                        this.stateL, 
                        this.stateM, 
                        1.0f, 
                        focusOffset, 
                        0L
                );
                break;
            default:
                androidx.compose.ui.input.pointer.PointerInputChange focusNode = (androidx.compose.ui.input.pointer.PointerInputChange) first;
                Offset offset = (Offset) second;
                Intrinsics.checkNotNullParameter(focusNode, "change");
                // Consuming the change marks this drag as handled for the rest of the pointer
                // input chain.
                focusNode.consume();
                // Unboxing yields the same packed two-float long that kind 0 builds by hand.
                long offsetVal = app.geometry.Offset.unbox(offset);
                DragUtils.applyZoom(
                        this.stateH, 
                        this.stateI, 
                        this.stateJ, 
                        this.stateK, 
                        this.stateL, 
                        this.stateM, 
                        1.0f, 
                        offsetVal, 
                        0L
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
