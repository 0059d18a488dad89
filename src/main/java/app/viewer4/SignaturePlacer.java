package app.viewer4;

import app.document3.Ink;
import app.document3.PdfUtils;
import app.document3.RgbColor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class SignaturePlacer extends ae.j_2 implements Function0 {
    public final List $foundPages;
    public final float $pageHeight;
    public final float $pageWidth;
    public final androidx.compose.runtime.MutableState $pageWindow;
    public final androidx.compose.runtime.MutableState $pendingText;
    public final Function1 $sendToWorkflow;
    public final int $signatureColor;
    public final androidx.compose.runtime.MutableState $signatureImage;

    public SignaturePlacer(float f, float f2, List list, Function1 oneArgFunction, int i, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        super(0, ae.k_2.class, "placeSignatureAtCenter", "PdfMarkupSheet_9uF3EpQ$placeSignatureAtCenter(FFLjava/util/List;Lkotlin/jvm/functions/Function1;ILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$pageWidth = f;
        this.$pageHeight = f2;
        this.$foundPages = list;
        this.$sendToWorkflow = oneArgFunction;
        this.$signatureColor = i;
        this.$pendingText = mutableState;
        this.$pageWindow = mutableState2;
        this.$signatureImage = mutableState3;
    }

    /**
     * Consumes the pending strokes once. They are cleared even when layout gives nothing, so a
     * second call does nothing.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List value = (List) this.$pendingText.getValue();
        if (value != null) {
            PdfUtils.INSTANCE.getClass();
            double d = this.$pageWidth;
            double d2 = this.$pageHeight;
            // For a 600 x 800 page, the four figures passed are 201, 500, 198 and 200.
            List listLayoutStrokes = PdfUtils.layoutStrokes(value, 0.335d * d, 0.625d * d2, d * 0.33d, d2 * 0.25d);
            if (!listLayoutStrokes.isEmpty()) {
                // The page window is set to the found-page count before the Ink is sent.
                this.$pageWindow.setValue(Integer.valueOf(this.$foundPages.size()));
                this.$sendToWorkflow.invoke(new Ink(this.$signatureColor, listLayoutStrokes, (RgbColor) this.$signatureImage.getValue(), 2.0d, null, null));
            }
            this.$pendingText.setValue(null);
        }
        return kd.o_2.a;
    }
}
