/*
 * Adjusts a layer scope each time it is invoked, but only when the animated flag is set; otherwise
 * it returns Unit and leaves the scope untouched. Both modes read the shared MutableState and pass
 * the two floats packed in its value, then fixed factors. Mode 0 uses 1.06 and any other mode uses
 * 1.05, with 0.92 in both.
 */
package app.viewer4;

public final class PageScaleEffect implements kotlin.jvm.functions.Function1 {

    public final int mode;

    public final boolean animated;

    public final androidx.compose.runtime.MutableState scaleState;

    public PageScaleEffect(int mode, androidx.compose.runtime.MutableState scaleState, boolean animated) {
        this.mode = mode;
        this.animated = animated;
        this.scaleState = scaleState;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        kotlin.Unit unit = kd.o_2.a;
        boolean animated = this.animated;
        androidx.compose.runtime.State scaleState = this.scaleState;
        switch (mode) {
            case 0: {
                c2.q0_2 layerScope = (c2.q0_2) obj;
                if (animated) {
                    float placeholderHeight = PdfPageComposablesKt.PlaceholderHeight;
                    // The state's value packs two floats into one long: the upper 32 bits go to n
                    // and the lower 32 bits, masked with 0xffffffff, go to o.
                    layerScope.n(Float.intBitsToFloat((int) (((b2.b_2) scaleState.getValue()).a >> 32)));
                    layerScope.o(Float.intBitsToFloat((int) (0xffffffffL & ((b2.b_2) scaleState.getValue()).a)));
                    // Case 0 passes the same 1.06 to both h and i, so the factor is equal on both
                    // calls; the default case differs only in using 1.05.
                    layerScope.h(1.06F);
                    layerScope.i(1.06F);
                    layerScope.c(0.92F);
                }
                return unit;
            }
            default: {
                c2.q0_2 layerScope = (c2.q0_2) obj;
                if (animated) {
                    layerScope.n(Float.intBitsToFloat((int) (((b2.b_2) scaleState.getValue()).a >> 32)));
                    layerScope.o(Float.intBitsToFloat((int) (0xffffffffL & ((b2.b_2) scaleState.getValue()).a)));
                    layerScope.h(1.05F);
                    layerScope.i(1.05F);
                    layerScope.c(0.92F);
                }
                return unit;
            }
        }
    }
}
