/*
 * Converts the drag offset held in dragOffset into whole multiples of step along x and y. It then
 * calls mover with the target and both counts, but only when at least one count is non-zero.
 */
package app.docx;

import pptx.PptxElementSource;

public final class OffsetAction implements kotlin.jvm.functions.Function0 {
    /**
     * Size of one move unit in offset units, used as the divisor for both axes.
     */
    public final float step;
    public final kotlin.jvm.functions.Function3 mover;
    public final PptxElementSource target;
    public final androidx.compose.runtime.MutableState dragOffset;

    public OffsetAction(float f, kotlin.jvm.functions.Function3 threeArgFunction, PptxElementSource chartItem, androidx.compose.runtime.MutableState mutableState) {
        this.step = f;
        this.mover = threeArgFunction;
        this.target = chartItem;
        this.dragOffset = mutableState;
    }

    @Override
    public final Object invoke() {
        // The packed long holds x as float bits in its upper 32 bits and y in its lower 32 bits.
        long j = ((b2.b_2) this.dragOffset.getValue()).a;
        float fIntBitsToFloat = java.lang.Float.intBitsToFloat((int) (j >> 32));
        float f = this.step;
        // Casting to long truncates toward zero. Example: x = 25.0 and step = 10 give 2, and y =
        // -7.0 gives 0.
        long j2 = (long) (fIntBitsToFloat / f);
        long j3 = (long) (java.lang.Float.intBitsToFloat((int) (((b2.b_2) this.dragOffset.getValue()).a & 4294967295L)) / f);
        lf.b_2.s(0L, this.dragOffset);
        // If both counts are 0, mover is not called at all.
        if (j2 != 0 || j3 != 0) {
            this.mover.invoke(this.target, Long.valueOf(j2), Long.valueOf(j3));
        }
        return kd.o_2.a;
    }
}
