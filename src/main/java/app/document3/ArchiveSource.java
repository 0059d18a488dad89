/*
 * Records an archive offset, hands the base a message formatted from offset and limit, and returns
 * that offset as its timestamp.
 */
package app.document3;

public final class ArchiveSource extends ParseResultBase implements AvailabilityProvider {
    public final long offset;

    public ArchiveSource(long offset, long limit) {
        super(FileBytes.formatMessage(offset, limit, "This archive"));
        this.offset = offset;
    }

    @Override
    public final long getTimestamp() {
        return this.offset;
    }
}
