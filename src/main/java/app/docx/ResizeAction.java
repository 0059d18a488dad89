/*
 * A no-argument callback that reads a packed 64-bit value from sizeState and turns it into a new
 * width and height at the given scale. The upper 32 bits feed the width and the lower 32 bits feed
 * the height, each taken as an int.
 */
package app.docx;

// Computes the new size from the stored offset, keeps each side at least 1,
// resets the offset and reports the size when it changed.
public final class ResizeAction implements kotlin.jvm.functions.Function0 {

    public final long originalWidth;

    public final float scale;

    public final long originalHeight;

    public final kotlin.jvm.functions.Function2 onResize;

    public final androidx.compose.runtime.MutableState sizeState;

    public ResizeAction(final long originalWidth, final float scale, final long originalHeight, final kotlin.jvm.functions.Function2 onResize, final androidx.compose.runtime.MutableState sizeState) {
        super();
        this.originalWidth = originalWidth;
        this.scale = scale;
        this.originalHeight = originalHeight;
        this.onResize = onResize;
        this.sizeState = sizeState;
    }

    @Override
    public Object invoke() {
        long originalWidth = this.originalWidth;
        float scale = this.scale;
        androidx.compose.runtime.MutableState sizeState = this.sizeState;
        // originalWidth times scale gives a float, which is combined with scale and the upper half
        // of the packed value through lf.b_2.b. The cast to long truncates toward zero, so a
        // result of 0.9 becomes 0 and is then raised to 1.
        long newW = (long) lf.b_2.b(originalWidth * scale, scale, (int) (((b2.b_2) sizeState.getValue()).a >> 32));
        if (newW < 1L) {
            newW = 1L;
        }
        long originalHeight = this.originalHeight;
        // The height is computed the same way, but from the lower 32 bits, masked and cast to int.
        long newH = (long) lf.b_2.b(originalHeight * scale, scale, (int) (((b2.b_2) sizeState.getValue()).a & 0xFFFFFFFFL));
        if (newH < 1L) {
            newH = 1L;
        }
        // This step comes before the change check, so the state is cleared even when no callback
        // fires.
        lf.b_2.s(0L, sizeState);
        // A size equal to the original on both sides reports nothing. Otherwise onResize receives
        // the two values as boxed Longs.
        if (newW != originalWidth || newH != originalHeight) {
            this.onResize.invoke(newW, newH);
        }
        return kd.o_2.a;
    }
}
