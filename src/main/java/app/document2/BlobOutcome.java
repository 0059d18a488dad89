/*
 * Immutable result pairing an IntegrityStatus with a byte size; equality covers both fields, and
 * the hash is the status hash times 31 plus the size's hash.
 */
package app.document2;

public final class BlobOutcome {
    public final IntegrityStatus status;
    public final long sizeBytes;

    /**
     * Size defaults to 0, so this equals an instance built with the same status and an explicit
     * size of 0.
     */
    public BlobOutcome(IntegrityStatus integrityStatus) {
        this.status = integrityStatus;
        this.sizeBytes = 0L;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlobOutcome)) {
            return false;
        }
        BlobOutcome blobOutcome = (BlobOutcome) other;
        if (this.status != blobOutcome.status || this.sizeBytes != blobOutcome.sizeBytes) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.sizeBytes) + (this.status.hashCode() * 31);
    }

    public final String toString() {
        return "BlobOutcome(status=" + this.status + ", sizeBytes=" + this.sizeBytes + ")";
    }

    public BlobOutcome(IntegrityStatus status, long sizeBytes) {
        this.status = status;
        this.sizeBytes = sizeBytes;
    }
}
