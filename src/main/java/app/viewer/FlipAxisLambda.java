/*
 * Turns a scroll delta on one axis into a pan of a shared transform. classId 0 pans horizontally
 * and any other id pans vertically. Each call first runs the function held in updater. It then
 * replaces the transform state with what PdfTextShaping.computePanState returns for the negated
 * delta on that axis only. It returns how far the offset moved on that axis, old minus new.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class FlipAxisLambda implements Function1 {
    /**
     * 0 selects the x branch; every other value, negative ones included, runs the y branch.
     */
    public final int classId;
    /**
     * Read only when the pan is computed, and cast to ImageSize at that point, so the value held
     * must be an ImageSize or the call throws ClassCastException.
     */
    public final MutableState interpolator;
    public final TransformState transform;
    /**
     * Holds a Function0 that is fetched and invoked on every call, before the transform is read
     * again for the pan.
     */
    public final MutableState updater;

    public FlipAxisLambda(TransformState transformState, MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.transform = transformState;
        this.updater = mutableState;
        this.interpolator = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                float floatValue = (Float) obj;
                TransformState transformState = this.transform;
                // x is packed in the high 32 bits of the offset
                float offsetX = Float.intBitsToFloat((int) (transformState.getOffset() >> 32));
                ((Function0) this.updater.getValue()).invoke();
                // The pan vector packs x in the high 32 bits and y in the low 32 bits, so this one
                // is (-delta, 0). For a delta of 10, the high half holds the bits of -10.0f and
                // the low half holds those of 0.0f.
                transformState.update(PdfTextShaping.computePanState(transformState.scale.getFloatValue(), transformState.getOffset(), transformState.getSize(), 0L, (Float.floatToRawIntBits(0.0f) & 0xffffffffL) | ((long) Float.floatToRawIntBits(-floatValue) << 32), 1.0f, (ImageSize) this.interpolator.getValue()));
                // Old x minus new x: an offset that goes from 5 to -3 returns 8, and an offset
                // that does not move returns 0.
                return Float.valueOf(offsetX - Float.intBitsToFloat((int) (transformState.getOffset() >> 32)));
            default:
                float floatValue2 = (Float) obj;
                TransformState transformState2 = this.transform;
                // y is packed in the low 32 bits of the offset
                float offsetY = Float.intBitsToFloat((int) (transformState2.getOffset() & 0xffffffffL));
                ((Function0) this.updater.getValue()).invoke();
                // Same packing with the roles swapped: the low half carries -delta for y and the
                // high half carries 0 for x.
                transformState2.update(PdfTextShaping.computePanState(transformState2.scale.getFloatValue(), transformState2.getOffset(), transformState2.getSize(), 0L, (Float.floatToRawIntBits(-floatValue2) & 0xffffffffL) | ((long) Float.floatToRawIntBits(0.0f) << 32), 1.0f, (ImageSize) this.interpolator.getValue()));
                return Float.valueOf(offsetY - Float.intBitsToFloat((int) (transformState2.getOffset() & 0xffffffffL)));
        }
    }
}
