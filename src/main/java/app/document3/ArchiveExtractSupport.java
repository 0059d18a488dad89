/*
 * Decides whether a file offers archive extraction, as a one-argument function object that takes
 * an ActionContext and returns a Boolean. Files that are not archives are refused, and archives
 * are checked against their matched format profile.
 */
package app.document3;

import app.document2.FileKind2;

import java.util.Set;

public final class ArchiveExtractSupport extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final ArchiveExtractSupport INSTANCE = new ArchiveExtractSupport(1, OfficeFormats.class, "supportsArchiveExtract", "supportsArchiveExtract(Lcom/example/universalfileopener/viewer/FileTraits;)Z", 1);

    public ArchiveExtractSupport(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        ActionContext p0 = (ActionContext) object;
        ae.l_2.g(p0, "p0");
        Set set = OfficeFormats.spreadsheetFormats;
        if (p0.kind != FileKind2.Archive) {
            return Boolean.FALSE;
        }
        FormatProfile profile = OfficeFormats.findFormat(p0);
        // An archive with no matching profile is allowed by default. For example, an Archive with
        // no profile returns TRUE, while one whose profile lacks Extract returns FALSE.
        return Boolean.valueOf(profile == null || profile.capabilities.contains(app.document2.DocumentAction.Extract));
    }
}
