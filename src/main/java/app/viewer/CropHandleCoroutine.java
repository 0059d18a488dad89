/*
 * A suspend lambda that clamps the vertical scroll offset against margins taken from the sheet's
 * rectangle and the canvas height, then publishes the sheet's field index into resultState. The
 * offset work runs only when isTransparent is set. It reads the canvas size, viewport size, scale
 * and offset from Compose states at the moment the body runs, and writes back through offsetState.
 * create copies every captured value into a fresh instance, and invoke runs create and then
 * invokeSuspend on it.
 */
package app.viewer;

import app.document2.Rect2;
import app.navigation.ComposeUtilsKt;

import java.util.List;

public final class CropHandleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PdfFormWidgetInfo sheet;
    public final boolean isTransparent;
    public final float handleSize;
    public final float handleInset;
    public final androidx.compose.runtime.State canvasSize;
    public final androidx.compose.runtime.MutableState viewportSize;
    public final androidx.compose.runtime.MutableFloatState scaleState;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableState resultState;

    public CropHandleCoroutine(PdfFormWidgetInfo sheet, boolean isTransparent, float handleSize, float handleInset, androidx.compose.runtime.State canvasSize, androidx.compose.runtime.MutableState viewportSize, androidx.compose.runtime.MutableFloatState scaleState, androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableState resultState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
        this.isTransparent = isTransparent;
        this.handleSize = handleSize;
        this.handleInset = handleInset;
        this.canvasSize = canvasSize;
        this.viewportSize = viewportSize;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CropHandleCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(ud.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState offsetState = this.offsetState;
        androidx.compose.runtime.MutableState resultState = this.resultState;
        return new CropHandleCoroutine(this.sheet, this.isTransparent, this.handleSize, this.handleInset, this.canvasSize, this.viewportSize, this.scaleState, offsetState, resultState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is checked first; the body itself never suspends, so this is its only
        // check.
        ComposeUtilsKt.throwIfFailure(result);
        kotlin.Unit unit = ud.o_2.a;
        PdfFormWidgetInfo sheet = this.sheet;
        // A null sheet returns at once and leaves offsetState and resultState untouched.
        if (sheet == null) {
            return unit;
        }
        Rect2 rect = sheet.rect;
        if (this.isTransparent) {
            List types = DragUtils.annotationTypes;
            androidx.compose.runtime.State canvasSize = this.canvasSize;
            androidx.compose.runtime.MutableState viewportSize = this.viewportSize;
            float handleSize = this.handleSize;
            // The clamp runs only when handleSize is positive and both s3.l_2.b checks of the
            // packed sizes against 0L come out false.
            if (!s3.l_2.b(((s3.l_2) canvasSize.getValue()).a, 0L) && !s3.l_2.b(((s3.l_2) viewportSize.getValue()).a, 0L) && handleSize > 0.0f) {
                // The low 32 bits of the packed viewport value are taken as the height; for
                // example, a packed (1080L << 32) | 1920 gives 1920.
                float viewportHeight = (int) (((s3.l_2) viewportSize.getValue()).a & 4294967295L);
                androidx.compose.runtime.MutableFloatState scaleState = this.scaleState;
                float h = scaleState.getFloatValue() * viewportHeight;
                float maxY = DocumentUtils.scaleComplement(rect.maxY(), h, handleSize);
                float minY = DocumentUtils.scaleComplement(rect.minY(), h, handleSize);
                int canvasHeight = (int) (((s3.l_2) canvasSize.getValue()).a & 4294967295L);
                androidx.compose.runtime.MutableState offsetState = this.offsetState;
                // The low half of the current offset is reinterpreted as float bits, not converted
                // as a number.
                float offsetY = Float.intBitsToFloat((int) (DragUtils.getIdValue(offsetState) & 4294967295L));
                // f is the margin kept from each canvas edge; an inset of 1.5 gives 36.
                float f = this.handleInset * 24.0f;
                // The cases run in order. If the top edge plus the offset sits above the margin,
                // or the span minY - maxY is taller than canvasHeight minus both margins, the top
                // edge is aligned to f. Otherwise, if the bottom edge passes canvasHeight - f, it
                // is pulled back. With f 24, canvasHeight 1000, maxY 100, minY 300 and offsetY
                // 800, 1100 > 976, so offsetY becomes 676.
                if (maxY + offsetY < f) {
                    offsetY = f - maxY;
                } else if (minY - maxY > canvasHeight - (2 * f)) {
                    offsetY = f - maxY;
                } else if (minY + offsetY > canvasHeight - f) {
                    offsetY = (canvasHeight - f) - minY;
                }
                // The offset is written only when the clamped y differs from the y currently held
                // in offsetState.
                if (offsetY != Float.intBitsToFloat((int) (((b2.b_2) offsetState.getValue()).a & 4294967295L))) {
                    // Keep the current x offset in the high bits, store the clamped y offset in the low bits.
                    long packedOffset = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (((b2.b_2) offsetState.getValue()).a >> 32))) << 32 | Float.floatToRawIntBits(offsetY) & 4294967295L;
                    // DocumentHelpers.clampScrollOffset also sees the scale and both sizes before
                    // the value is stored, so the stored offset can still differ from offsetY.
                    DragUtils.setIdValue(DocumentHelpers.clampScrollOffset(scaleState.getFloatValue(), ((s3.l_2) canvasSize.getValue()).a, packedOffset, ((s3.l_2) viewportSize.getValue()).a), offsetState);
                }
            }
        }
        // Every non-null sheet publishes its index, whether or not the offset moved.
        Integer num = new Integer(sheet.field.index);
        List list = DragUtils.annotationTypes;
        this.resultState.setValue(num);
        return unit;
    }
}
