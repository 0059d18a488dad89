/*
 * Finishes a resize. It derives the new width and height from the start size, the density and the
 * packed size state, and clamps both to at least 1. It then passes 0L with the state to n2.a_2.r,
 * and reports to onResize only when the size differs from the start.
 */
package document.render;

import drawing.ResizableElement;

public final class ResizeCallback implements kotlin.jvm.functions.Function0 {
    public final long $startWidth;
    public final float $density;
    public final long $startHeight;
    public final kotlin.jvm.functions.Function3 $onResize;
    public final ResizableElement $resizeScope;
    public final androidx.compose.runtime.MutableState $sizeState;

    public ResizeCallback(long $startWidth, float $density, long $startHeight,
            kotlin.jvm.functions.Function3 $onResize, ResizableElement $resizeScope, androidx.compose.runtime.MutableState $sizeState) {
        this.$startWidth = $startWidth;
        this.$density = $density;
        this.$startHeight = $startHeight;
        this.$onResize = $onResize;
        this.$resizeScope = $resizeScope;
        this.$sizeState = $sizeState;
    }

    @Override
    public final Object invoke() {
        // The state holds a b2.b_2 whose long packs two 32-bit values: the high half feeds the
        // width and the low half the height. For a = 0x0000000A00000014 these are 10 and 20.
        long newWidth = (long) n2.a_2.a(this.$startWidth * this.$density,
                this.$density, (int) (((b2.b_2) this.$sizeState.getValue()).a >> 32));
        if (newWidth < 1L) {
            newWidth = 1L;
        }
        long newHeight = (long) n2.a_2.a(this.$startHeight * this.$density,
                this.$density, (int) (((b2.b_2) this.$sizeState.getValue()).a & 0xFFFFFFFFL));
        if (newHeight < 1L) {
            newHeight = 1L;
        }
        // Both reads of the state happen before this call, so they see its value from before it.
        n2.a_2.r(0L, this.$sizeState);
        if (newWidth != this.$startWidth || newHeight != this.$startHeight) {
            Long longWidth = newWidth;
            Long longHeight = newHeight;
            this.$onResize.invoke(this.$resizeScope, longWidth, longHeight);
        }
        return ud.o_2.a;
    }
}
