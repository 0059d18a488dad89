/*
 * Exception that records the first constructor value as the archive length, exposed through
 * SizedSource.length(); its message comes from CertValidator.E applied to both values.
 */
package app.document2;

public final class ArchiveSizeException
extends ParserStateException
implements SizedSource {
    public final long length;

    public ArchiveSizeException(long l, long l2) {
        super(CertValidator.E(l, l2, "This archive"));
        this.length = l;
    }

    @Override
    public final long length() {
        return this.length;
    }
}
