/*
 * Produces a copy decision for a PDF source. When the source exposes extraction permissions,
 * copying is refused with CopyForbidden unless NumberParser.allowsCopy accepts them; otherwise the
 * permission content is evaluated. Without permissions, the raw source bytes are evaluated
 * instead. classId chooses the evaluator: evaluateCopy for 0 and evaluateCopyFallback for any
 * other value.
 */
package app.viewer4;

import app.document3.Marker5;
import app.document3.NumberParser;
import app.document3.PdfPermissions;
import app.document3.Refusal2;
import app.document3.RefusalReason;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClipboardCopyProvider implements Function0 {
    public final int classId;
    public final PdfSource $source;
    public final Function0 $checkActive;

    public ClipboardCopyProvider(PdfSource pdfSource, Function0 function0, int i) {
        this.classId = i;
        this.$source = pdfSource;
        this.$checkActive = function0;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls getExtractionPermission again, so nothing from an earlier call is
        // reused.
        switch (this.classId) {
            case 0:
                PdfSource pdfSource = this.$source;
                PdfPermissions permissions = pdfSource.getExtractionPermission();
                Function0 noArgFunction = this.$checkActive;
                Marker5 result;
                if (permissions != null) {
                    Intrinsics.checkNotNullParameter(noArgFunction, "checkActive");
                    // The refusal carries null as its second argument. checkActive is null-checked
                    // only on this path, not when permissions are absent.
                    result = !NumberParser.allowsCopy(permissions) ? new Refusal2(RefusalReason.CopyForbidden, null) : NumberParser.evaluateCopy(noArgFunction, permissions.content);
                } else {
                    result = NumberParser.evaluateCopy(noArgFunction, pdfSource.bytes);
                }
                return result;
            default:
                PdfSource pdfSource2 = this.$source;
                PdfPermissions permissions2 = pdfSource2.getExtractionPermission();
                Function0 noArgFunction2 = this.$checkActive;
                Marker5 result2;
                if (permissions2 != null) {
                    Intrinsics.checkNotNullParameter(noArgFunction2, "checkActive");
                    result2 = !NumberParser.allowsCopy(permissions2) ? new Refusal2(RefusalReason.CopyForbidden, null) : NumberParser.evaluateCopyFallback(noArgFunction2, permissions2.content);
                } else {
                    result2 = NumberParser.evaluateCopyFallback(noArgFunction2, pdfSource2.bytes);
                }
                return result2;
        }
    }
}
