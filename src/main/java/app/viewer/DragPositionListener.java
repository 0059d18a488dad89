/*
 * Turns a drag position into a document step. The pointer's y coordinate, shifted by the page
 * width, becomes a local offset, then a fraction of the total width, then a step that is passed to
 * the current callback.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import app.viewer.geom.FloatRef;
import app.viewer.geom2.Unit;
import app.viewer.geometry.Offset;
import androidx.compose.runtime.MutableState;

public final class DragPositionListener implements Function1 {
    public final MutableState $callbackState;
    public final FloatRef $localOffset;
    public final float $pageWidthPixels;
    public final float $totalWidthPixels;
    public final int $totalDocSteps;

    public DragPositionListener(FloatRef localOffset, float pageWidthPixels, float totalWidthPixels, int totalDocSteps, MutableState callbackState) {
        this.$localOffset = localOffset;
        this.$pageWidthPixels = pageWidthPixels;
        this.$totalWidthPixels = totalWidthPixels;
        this.$totalDocSteps = totalDocSteps;
        this.$callbackState = callbackState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object position) {
        // The low 32 bits of the packed Offset hold y as raw float bits. For y 300 and a page
        // width of 100, the stored offset is 200.
        float y = Float.intBitsToFloat((int) (((Offset) position).packedValue & 4294967295L)) - this.$pageWidthPixels;
        FloatRef floatRef = this.$localOffset;
        floatRef.element = y;
        Function1 callback = (Function1) this.$callbackState.getValue();
        float total = this.$totalWidthPixels;
        // The callback is read from state on every call, so the latest one is used. An offset of
        // 200 over a total of 1000 gives fraction 0.2, and a total of zero or less gives 0.
        callback.invoke(DragMath.fractionToStep(total > 0.0f ? floatRef.element / total : 0.0f, this.$totalDocSteps));
        return Unit.INSTANCE;
    }
}
