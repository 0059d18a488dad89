/*
 * Deferred producer of a page analysis for a `DocumentBuffer`, or of a `CopyForbidden` refusal
 * when the decrypted form lacks owner permission. `kind` chooses the analyser: 0 uses
 * `analyzePageBoxes` and any other value uses `analyzeWithFallback`. Otherwise both branches take
 * the same steps. The stored action is always passed to the analyser together with the chosen
 * bytes.
 */
package app.viewer;

import app.document2.DocumentUtils;
import app.document2.Marker20;
import app.document2.PageRefusal;
import app.document2.PdfConversionError;
import app.document2.PdfDecryptionResult;

public final class CopyAccessCheck implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects `analyzePageBoxes`; every other value selects `analyzeWithFallback`.
     */
    public final int kind;
    public final DocumentBuffer source;
    public final kotlin.jvm.functions.Function0 action;

    public CopyAccessCheck(DocumentBuffer documentBuffer, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.source = documentBuffer;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DocumentBuffer documentBuffer = this.source;
                PdfDecryptionResult pdfPermission = documentBuffer.getPdfPermission();
                kotlin.jvm.functions.Function0 function0 = this.action;
                // With no permission result, the raw `data` bytes are analysed directly and no
                // owner check runs.
                if (pdfPermission == null) {
                    Marker20 markerAnalyzePageBoxes = DocumentUtils.analyzePageBoxes(function0, documentBuffer.data);
                    return markerAnalyzePageBoxes;
                }
                le.k_2.g(function0, "checkActive");
                // Without owner permission the decrypted content may not be copied
                if (!DocumentUtils.hasOwnerPermission(pdfPermission)) {
                    // Refuses before any analysis, so the decrypted bytes are never handed to the
                    // analyser without owner permission.
                    return new PageRefusal(PdfConversionError.CopyForbidden, null);
                }
                // With owner permission, the permission result's own `bytes` are analysed instead
                // of the buffer's raw `data`.
                Marker20 markerAnalyzePageBoxes2 = DocumentUtils.analyzePageBoxes(function0, pdfPermission.bytes);
                return markerAnalyzePageBoxes2;
            default:
                DocumentBuffer documentBuffer2 = this.source;
                PdfDecryptionResult pdfPermission2 = documentBuffer2.getPdfPermission();
                kotlin.jvm.functions.Function0 function02 = this.action;
                // Mirrors kind 0 step for step: raw data when there is no permission result, a
                // refusal without owner permission, and otherwise the permission result's bytes.
                if (pdfPermission2 == null) {
                    Marker20 markerCachedActionResolver = DocumentUtils.analyzeWithFallback(function02, documentBuffer2.data);
                    return markerCachedActionResolver;
                }
                le.k_2.g(function02, "checkActive");
                if (!DocumentUtils.hasOwnerPermission(pdfPermission2)) {
                    return new PageRefusal(PdfConversionError.CopyForbidden, null);
                }
                Marker20 markerCachedActionResolver2 = DocumentUtils.analyzeWithFallback(function02, pdfPermission2.bytes);
                return markerCachedActionResolver2;
        }
    }
}
