/*
 * Snapshot of preparation progress for one upload: its descriptor plus the bytes processed and the
 * total bytes. Equality covers all three fields, and toString labels the value Preparing. The
 * fields are final, so any change in progress needs a new instance.
 */
package app.document3;

import hashing.HashMix;

public final class Progress implements Flag {
    public final UploadDescriptor descriptor;
    public final long bytesProcessed;
    public final long totalBytes;

    public Progress(UploadDescriptor uploadDescriptor) {
        // Starts at zero processed bytes and takes the total from the descriptor's reportedSize,
        // so a descriptor reporting 5,000 bytes gives 0 of 5,000.
        this(uploadDescriptor, 0L, uploadDescriptor.reportedSize);
    }

    public Progress(UploadDescriptor descriptor, long bytesProcessed, long totalBytes) {
        this.descriptor = descriptor;
        this.bytesProcessed = bytesProcessed;
        this.totalBytes = totalBytes;
    }

    public final UploadDescriptor getDescriptor() {
        return this.descriptor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) obj;
        return ae.l_2.c(this.descriptor, progress.descriptor) && this.bytesProcessed == progress.bytesProcessed && this.totalBytes == progress.totalBytes;
    }

    public int hashCode() {
        // descriptor must be non-null because its hashCode is called directly.
        return Long.hashCode(this.totalBytes) + HashMix.mixLong(this.descriptor.hashCode() * 31, 31, this.bytesProcessed);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Preparing(descriptor=");
        sb.append(this.descriptor);
        sb.append(", bytesProcessed=");
        sb.append(this.bytesProcessed);
        return pb.g8_2.h(this.totalBytes, ", totalBytes=", ")", sb);
    }
}
