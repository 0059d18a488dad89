/*
 * IllegalArgumentException whose fixed message says split ZIP archives are unsupported and must be
 * combined first.
 */
package app.document3;

public final class SplitArchiveException extends IllegalArgumentException {
    public SplitArchiveException() {
        super("This is one part of a split (multi-volume) ZIP archive. Only single-file ZIP archives are supported. Combine the parts on a desktop first.");
    }
}
