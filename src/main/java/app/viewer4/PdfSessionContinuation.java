/*
 * Serves as one of two two-argument function objects, chosen by the constructor used and recorded
 * in variant. Variant 0 forwards a page index and continuation to
 * PdfViewerSessionKt.ocrSelectAllText together with the stored OCR layer and state. Variant 1
 * feeds length bytes of the stored parser's data, starting at offset, into the stored
 * MessageDigest in chunks of at most 4096 bytes. It checks the parser's cancellation signal before
 * every chunk.
 */
package app.viewer4;

import java.security.MessageDigest;

/**
 * Bound function references: OCR select-all on a layer, or feeding a
 * parser's bytes into a digest in chunks of at most 4096 bytes.
 */
public final class PdfSessionContinuation extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors: 0 for the OCR call and 1 for digesting. invoke treats any
     * value other than 0 as digesting.
     */
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public PdfSessionContinuation(app.ocr.OcrLayer layer, androidx.compose.runtime.MutableState state) {
        super(2, ae.k_2.class, "ocrSelectAllText",
                "PdfViewerSession$ocrSelectAllText(Lcom/cynevex/universalfileopener/ocr/OcrLayer;Landroidx/compose/runtime/MutableState;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
        variant = 0;
        receiver = layer;
        argument = state;
    }

    public PdfSessionContinuation(app.document3.HeifParser parser, MessageDigest digest) {
        super(2, ae.k_2.class, "digestSource",
                "encoded$digestSource(Lcom/cynevex/universalfileopener/viewer/HeifStillImage$Parser;Ljava/security/MessageDigest;II)V",
                0);
        variant = 1;
        receiver = parser;
        argument = digest;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    int index = ((Number) o1).intValue();
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
                    // The suspend call's result, or its suspension marker, is returned unchanged
                    // to the caller.
                    return PdfViewerSessionKt.ocrSelectAllText((app.ocr.OcrLayer) this.receiver,
                            (androidx.compose.runtime.MutableState) this.argument, index, continuation);
                }
            default:
                {
                    int offset = ((Number) o1).intValue();
                    int length = ((Number) o2).intValue();
                    app.document3.HeifParser parser = (app.document3.HeifParser) this.receiver;
                    MessageDigest digest = (MessageDigest) this.argument;
                    int chunk;
                    // Example: length 10000 gives chunks of 4096, 4096 and 1808; a length of 0 or
                    // less updates nothing.
                    for (int done = 0; done < length; done += chunk) {
                        // Checking before each chunk lets a cancelled parse stop within at most
                        // one more 4096-byte update instead of hashing the whole range.
                        parser.cancelSignal.throwIfCancelled();
                        chunk = Math.min(4096, length - done);
                        // offset + length must stay inside parser.data, or MessageDigest.update
                        // throws partway through, leaving the digest holding the earlier chunks.
                        digest.update(parser.data, offset + done, chunk);
                    }
                    return kd.Unit.INSTANCE;
                }
        }
    }
}
