/*
 * Applies one zoom step around the midpoint of the current size each time it is invoked. Mode 0
 * zooms out and any other mode zooms in. It reads the size from sizeState when invoked, computes
 * the centre, and passes it with every held state and the chosen factor to
 * FormFieldMessages.applyZoomGesture.
 */
package app.viewer4;

public final class CenterOnFocusAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableFloatState bounds;
    public final androidx.compose.runtime.MutableState pivotState;
    public final androidx.compose.runtime.State sizeState;
    public final androidx.compose.runtime.MutableState offsetState;
    public final int mode;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState anchorState;

    public CenterOnFocusAction(androidx.compose.runtime.State sizeState, androidx.compose.runtime.MutableState anchorState, androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableState pivotState, androidx.compose.runtime.MutableFloatState bounds, androidx.compose.runtime.MutableState scrollState, int mode) {
        this.mode = mode;
        this.sizeState = sizeState;
        this.anchorState = anchorState;
        this.offsetState = offsetState;
        this.pivotState = pivotState;
        this.bounds = bounds;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // 0.8333333 is about 1/1.2, so one step in mode 0 roughly undoes one step in any other
        // mode: 1.2 × 0.8333333 ≈ 1.0.
        switch (this.mode) {
            case 0: {
                // Zoom out around the centre of the viewport
                androidx.compose.runtime.State size = this.sizeState;
                // The high 32 bits and the low 32 bits of the size value are cast to int and
                // halved. For a size packing 1080 and 1920 the centre is (540.0, 960.0), and the
                // two floats' raw bit patterns are packed back into one long with the same
                // high/low layout.
                float centerX = (int) (((s3.l_2) size.getValue()).a >> 32) / 2.0F;
                float centerY = (int) (((s3.l_2) size.getValue()).a & 0xffffffffL) / 2.0F;
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                FormFieldMessages.applyZoomGesture(this.anchorState, this.offsetState, this.pivotState, this.bounds, this.scrollState, size, 0.8333333f, 0L, center);
                break;
            }
            default: {
                // Zoom in around the centre of the viewport
                androidx.compose.runtime.State size = this.sizeState;
                float centerX = (int) (((s3.l_2) size.getValue()).a >> 32) / 2.0F;
                float centerY = (int) (((s3.l_2) size.getValue()).a & 0xffffffffL) / 2.0F;
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                FormFieldMessages.applyZoomGesture(this.anchorState, this.offsetState, this.pivotState, this.bounds, this.scrollState, size, 1.2f, 0L, center);
                break;
            }
        }
        return kd.o_2.a;
    }
}
