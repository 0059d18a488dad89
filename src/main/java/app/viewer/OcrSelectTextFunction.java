/*
 * Adapts PdfUtils.ocrSelectText to a six-argument function: it unboxes a page number and four
 * coordinates, then forwards them with the stored OCR layer, selection state and continuation,
 * returning that call's result unchanged.
 */
package app.viewer;

import ocr.OcrLayer;

public final class OcrSelectTextFunction extends le.i_2 implements kotlin.jvm.functions.Function6 {
    public final OcrLayer ocrLayer;
    public final androidx.compose.runtime.MutableState selectionState;

    public OcrSelectTextFunction(OcrLayer ocrLayer, androidx.compose.runtime.MutableState selectionState) {
        super(6, le.j_2.class, "ocrSelectText",
                "PdfViewerSession$ocrSelectText(Lcom/examplevendor/universalfileopener/ocr/OcrLayer;Landroidx/compose/runtime/MutableState;IFFFFLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
        this.ocrLayer = ocrLayer;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object pageArg, Object x1Arg, Object y1Arg, Object x2Arg, Object y2Arg, Object continuationArg) {
        // Any Number is accepted and converted, e.g. a Double 2.9 becomes page 2 and an Integer 5
        // becomes coordinate 5.0; null throws NullPointerException.
        int page = ((Number) pageArg).intValue();
        float x1 = ((Number) x1Arg).floatValue();
        float y1 = ((Number) y1Arg).floatValue();
        float x2 = ((Number) x2Arg).floatValue();
        float y2 = ((Number) y2Arg).floatValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        return PdfUtils.ocrSelectText(ocrLayer, this.selectionState, page, x1, y1, x2, y2, continuation);
    }
}
