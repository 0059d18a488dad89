/*
 * Forwards one typed request to sink together with a FlagSetter2 over the shared state, then
 * returns kd.o_2.a; kind picks both the request type and the FlagSetter2 code: 0 page-number with
 * 13, 1 document-text with 16, anything else watermark with 14.
 */
package app.viewer4;

public final class RequestForwarder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 sink;
    public final androidx.compose.runtime.MutableState state;

    public RequestForwarder(kotlin.jvm.functions.Function2 sink, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = kd.o_2.a;
        switch (this.kind) {
            case 0:
                PdfPageNumberRequest pdfPageNumberRequest = (PdfPageNumberRequest) obj;
                ae.l_2.g(pdfPageNumberRequest, "request");
                this.sink.invoke(pdfPageNumberRequest, new FlagSetter2(13, this.state));
                return unit;
            case 1:
                PdfDocumentTextRequest pdfDocumentTextRequest = (PdfDocumentTextRequest) obj;
                ae.l_2.g(pdfDocumentTextRequest, "request");
                this.sink.invoke(pdfDocumentTextRequest, new FlagSetter2(16, this.state));
                return unit;
            // Any kind besides 0 and 1 lands here, so the argument must be a PdfWatermarkRequest
            // or the cast throws ClassCastException.
            default:
                PdfWatermarkRequest pdfWatermarkRequest = (PdfWatermarkRequest) obj;
                ae.l_2.g(pdfWatermarkRequest, "request");
                this.sink.invoke(pdfWatermarkRequest, new FlagSetter2(14, this.state));
                return unit;
        }
    }
}
