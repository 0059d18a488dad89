/*
 * Immutable value pairing an IntegrityStatus with a byte count for one blob read; equality,
 * hashing and the text form all use both fields, so two outcomes with the same status but
 * different sizes are not equal.
 */
package app.document3;

/** Outcome of reading one blob, with its size in bytes. */
public final class BlobOutcome {
    public final IntegrityStatus status;
    public final long sizeBytes;
    
    /**
     * For outcomes with no measured size: sizeBytes is fixed at 0, so this equals the two-argument
     * form called with 0L.
     */
    public BlobOutcome(final IntegrityStatus status) {
        this.status = status;
        this.sizeBytes = 0L;
    }
    
    public BlobOutcome(final IntegrityStatus status, final long sizeBytes) {
        this.status = status;
        this.sizeBytes = sizeBytes;
    }
    
    public final long getSizeBytes() {
        return this.sizeBytes;
    }
    
    public final IntegrityStatus getStatus() {
        return this.status;
    }
    
    public boolean equals(final Object other) {
        boolean b = true;
        if (this == other) {
            return b;
        }
        if (!(other instanceof BlobOutcome)) {
            return false;
        }
        final BlobOutcome blobOutcome = (BlobOutcome)other;
        // Status is compared by reference first, then size by value.
        if (this.status != blobOutcome.status) {
            return false;
        }
        if (this.sizeBytes != blobOutcome.sizeBytes) {
            b = false;
        }
        return b;
    }
    
    public int hashCode() {
        return this.status.hashCode() * 31 + Long.hashCode(this.sizeBytes);
    }
    
    public String toString() {
        return "BlobOutcome(status=" + this.status + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
