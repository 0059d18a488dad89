/*
 * Function object bound to FileClassifier.supportsArchiveExtract that reports whether a FileTraits
 * value supports extraction. Only the Archive kind can qualify, and an archive whose type
 * FileClassifier.findType cannot find is treated as extractable.
 */
package app.document2;

public final class SupportsArchiveExtract
extends le.i_2
implements kotlin.jvm.functions.Function1 {
    public static final SupportsArchiveExtract INSTANCE = new SupportsArchiveExtract(1, FileClassifier.class, "supportsArchiveExtract",
            "supportsArchiveExtract(Lcom/example/universalfileopener/viewer/FileTraits;)Z", 1);

    public SupportsArchiveExtract(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        FileTraits traits = (FileTraits) object;
        boolean bl;
        if (traits.kind == FileKind2.Archive) {
            FileTypeInfo type = FileClassifier.findType(traits);
            // A known type must list DocumentAction.Extract among its capabilities.
            if (type == null || type.capabilities.contains(DocumentAction.Extract)) {
                bl = true;
            } else {
                bl = false;
            }
        } else {
            bl = false;
        }
        return bl;
    }
}
