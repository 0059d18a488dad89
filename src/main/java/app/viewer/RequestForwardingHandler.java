/*
 * Forwards a PDF request to the forwarder function, together with a StateSetter3 bound to the
 * shared state. ClassId picks the expected request type and the setter code. With 0 it expects a
 * page-number request and uses code 15. With 1 it expects a text request and uses code 14. Any
 * other value expects a watermark request and uses code 18.
 */
package app.viewer;

/**
 * Forwards a request together with a state setter; the request type is chosen by classId.
 */
public final class RequestForwardingHandler implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final kotlin.jvm.functions.Function2 forwarder;
    public final androidx.compose.runtime.MutableState state;

    public RequestForwardingHandler(kotlin.jvm.functions.Function2 forwarder, androidx.compose.runtime.MutableState state, int classId) {
        this.classId = classId;
        this.forwarder = forwarder;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0: {
                // The argument must be the type that classId expects; any other type fails the
                // cast with a ClassCastException.
                PdfPageNumberRequest request = (PdfPageNumberRequest)p1;
                le.k_2.g(request, "request");
                StateSetter3 bridge = new StateSetter3(15, this.state);
                // The forwarder's return value is discarded, and ud.o_2.a is returned instead.
                this.forwarder.invoke(request, bridge);
                return ud.o_2.a;
            }
            case 1: {
                PdfTextRequest request = (PdfTextRequest)p1;
                le.k_2.g(request, "request");
                StateSetter3 bridge = new StateSetter3(14, this.state);
                this.forwarder.invoke(request, bridge);
                return ud.o_2.a;
            }
            default: {
                PdfWatermarkRequest request = (PdfWatermarkRequest)p1;
                le.k_2.g(request, "request");
                StateSetter3 bridge = new StateSetter3(18, this.state);
                this.forwarder.invoke(request, bridge);
                return ud.o_2.a;
            }
        }
    }
}
