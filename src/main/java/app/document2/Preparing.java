/*
 * Progress state while a media item is prepared: its descriptor, the bytes processed so far and
 * the total bytes expected, implementing Tagged2 with value equality, a hash and a string form.
 */
package app.document2;

import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;

public final class Preparing implements Tagged2 {
    public final long bytesProcessed;
    public final MediaDescriptor descriptor;
    public final long totalBytes;

    /**
     * Starts at zero bytes processed and takes the total from the descriptor's reportedSize;
     * reading that field means a null descriptor throws here, before any check runs.
     */
    public Preparing(MediaDescriptor mediaDescriptor) {
        this(mediaDescriptor, 0L, mediaDescriptor.reportedSize);
    }

    public Preparing(MediaDescriptor mediaDescriptor, long j, long j2) {
        le.k_2.g(mediaDescriptor, "descriptor");
        this.descriptor = mediaDescriptor;
        this.bytesProcessed = j;
        this.totalBytes = j2;
    }

    public final MediaDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preparing)) {
            return false;
        }
        Preparing preparing = (Preparing) obj;
        if (!le.k_2.c(this.descriptor, preparing.descriptor)) {
            return false;
        }
        // Byte counts are compared exactly, so the same descriptor at a different point of
        // progress is a different state.
        if (this.bytesProcessed != preparing.bytesProcessed) {
            return false;
        }
        return this.totalBytes == preparing.totalBytes;
    }

    public final int hashCode() {
        // Folds bytesProcessed into the descriptor's hash, then adds the hash of totalBytes.
        int iCombineLong = HashCombiner.combineLong(this.descriptor.hashCode() * 31, 31, this.bytesProcessed);
        return Long.hashCode(this.totalBytes) + iCombineLong;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Preparing(descriptor=");
        sb.append(this.descriptor);
        sb.append(", bytesProcessed=");
        sb.append(this.bytesProcessed);
        return DocxXmlUtils.appendWrapped(this.totalBytes, ", totalBytes=", ")", sb);
    }
}
