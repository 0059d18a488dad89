/*
 * Callable function object answering whether a FileTraits value can be exported to PDF: it looks
 * up the traits' FormatProfile and applies a rule chosen by the ordinal of traits.kind. PDF_EXPORT
 * is the single shared instance to pass wherever a one-argument predicate is expected.
 */
package app.document2;

import constants.CollectionUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Function reference telling whether a file supports PDF export. */
public final class PdfExportSupport extends FunctionReferenceImpl implements Function1 {
    public static final PdfExportSupport PDF_EXPORT = new PdfExportSupport(1, FileClassifier.class, "supportsPdfExport", "supportsPdfExport(Lcom/example/universalfileopener/viewer/FileTraits;)Z", 1);

    public final Object invoke(Object obj) {
        FileTraits traits = (FileTraits) obj;
        Intrinsics.checkNotNullParameter(traits, "p0");
        FormatProfile profile = FileClassifier.findType(traits);
        // Ordinals without a case yield false. Where a case reads profile fields after the kind
        // comparison, a null profile makes that comparison false first, so the && never reaches
        // profile.capabilities.
        switch (traits.kind.ordinal()) {
            case 2: {
                return (profile != null ? profile.fileKind : null) == FileKind2.Image && profile.capabilities.contains(DocumentAction.Print);
            }
            case 7: {
                return (profile != null ? profile.fileKind : null) == FileKind2.Web && SupportedFormats.SUPPORTED_FORMATS.contains(traits.extension);
            }
            case 8: {
                return CollectionUtils.contains((Iterable) FileClassifier.officeTypes, profile != null ? profile.id : null);
            }
            case 9: {
                return Intrinsics.areEqual(profile != null ? profile.id : null, "markdown");
            }
            case 16: {
                return (profile != null ? profile.fileKind : null) == FileKind2.Email && profile.capabilities.contains(DocumentAction.Print);
            }
            case 17: {
                return Intrinsics.areEqual(profile != null ? profile.id : null, "delimited-text");
            }
            case 18: {
                // With a profile, text kind or the markdown id plus the Print capability is
                // required; with none, the answer is true only when no format profile id was
                // resolved.
                if (profile != null ? (profile.fileKind == FileKind2.Text || Intrinsics.areEqual(profile.id, "markdown")) && profile.capabilities.contains(DocumentAction.Print) : traits.resolvedFormatProfileId == null) return true;
                return false;
            }
            default: return false;
        }
    }

    public PdfExportSupport(int arity, Class owner, String name, String sig, int flags) {
        super(arity, owner, name, sig, flags);
    }
}
