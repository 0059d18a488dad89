/*
 * Adapts an untyped six-argument call into a call of ActionUtils.loadPageTextRange, adding the
 * content source and selection state stored at construction.
 */
package app.viewer4;

import app.ocr.ContentSource;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function6;
import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class OcrSelectTextAdapter extends FunctionReference implements Function6 {
    public final ContentSource ocrLayer;
    public final MutableState selectionState;

    public OcrSelectTextAdapter(ContentSource ocrLayer, MutableState selectionState) {
        // The arity of 6 matches the six parameters that invoke unpacks.
        super(6, Intrinsics.Kotlin.class, "ocrSelectText", "PdfViewerSession$ocrSelectText(Lcom/cynevex/universalfileopener/ocr/OcrLayer;Landroidx/compose/runtime/MutableState;IFFFFLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.ocrLayer = ocrLayer;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Each cast throws ClassCastException on a wrong argument type; Number accepts any boxed
        // value, so a Double 2.7 becomes page 2.
        int pageIndex = ((Number) p1).intValue();
        float left = ((Number) p2).floatValue();
        float top = ((Number) p3).floatValue();
        float right = ((Number) p4).floatValue();
        float bottom = ((Number) p5).floatValue();
        // The continuation goes last, and whatever the loader returns is passed back unchanged.
        Continuation continuation = (Continuation) p6;
        return ActionUtils.loadPageTextRange(this.ocrLayer, this.selectionState, pageIndex, left, top, right, bottom, continuation);
    }
}
