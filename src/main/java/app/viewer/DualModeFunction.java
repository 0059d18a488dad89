/*
 * Two-argument callable that runs one of two fixed actions, chosen by the constructor used. The
 * OCR form forwards a page index and a continuation to DocumentUtils.findPageMatches along with
 * the captured OcrLayer and MutableState. The HEIF form feeds a byte range of the parser's data
 * into a MacHolder in chunks. mode records which form was built and selects the branch in invoke.
 */
package app.viewer;

import app.docs2.MacHolder;
import app.document2.HeifParser;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import le.FunctionReferenceImpl;
import le.j_2;
import ocr.OcrLayer;
import ud.Unit;
import kotlin.coroutines.Continuation;

public final class DualModeFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * 0 for the OCR constructor and 1 for the digest constructor; any value other than 0 takes the
     * digest branch.
     */
    public final int mode;
    public final Object $source;
    /**
     * Receiver of the action: the MutableState passed to the page search, or the MacHolder that
     * gets the bytes.
     */
    public final Object $out;

    public DualModeFunction(HeifParser heifParser, MacHolder macHolder) {
        super(2, j_2.class, "digestSource", "encoded$digestSource(Lcom/example/universalfileopener/viewer/HeifStillImage$Parser;Lcom/example/universalfileopener/office/crypto/OfficeDigest;II)V", 0);
        this.mode = 1;
        this.$source = heifParser;
        this.$out = macHolder;
    }

    public DualModeFunction(OcrLayer ocrLayer, MutableState mutableState) {
        super(2, j_2.class, "ocrSelectAllText", "PdfViewerSession$ocrSelectAllText(Lcom/example/universalfileopener/ocr/OcrLayer;Landroidx/compose/runtime/MutableState;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.mode = 0;
        this.$source = ocrLayer;
        this.$out = mutableState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                {
                    int pageIndex = ((Number) first).intValue();
                    Continuation continuation = (Continuation) second;
                    return DocumentUtils.findPageMatches((OcrLayer) this.$source, (MutableState) this.$out, pageIndex, continuation);
                }
            default:
                {
                    // Here the first argument is the start offset into the parser's data and the
                    // second is the byte count.
                    int offset = ((Number) first).intValue();
                    int length = ((Number) second).intValue();
                    HeifParser heifParser = (HeifParser) this.$source;
                    MacHolder macHolder = (MacHolder) this.$out;
                    int chunk;
                    // Writes at most 4096 bytes per pass and calls the parser's checker before
                    // each chunk. For a length of 10000 the chunks are 4096, 4096 and 1808, and a
                    // length of 0 writes nothing.
                    for (int position = 0; position < length; position += chunk) {
                        heifParser.checker.check();
                        chunk = Math.min(4096, length - position);
                        macHolder.write(heifParser.data, offset + position, chunk);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
