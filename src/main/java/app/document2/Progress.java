/*
 * Value object reporting how many bytes a RecoveryMode phase has processed out of a total;
 * equality, hashing and text cover all three fields.
 */
package app.document2;

import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;

public final class Progress {
    public final RecoveryMode phase;
    public final long bytesProcessed;
    public final long totalBytes;

    /**
     * No check ties bytesProcessed to totalBytes, so callers cannot assume processed stays within
     * total or that total is positive.
     */
    public Progress(RecoveryMode phase, long bytesProcessed, long totalBytes) {
        this.phase = phase;
        this.bytesProcessed = bytesProcessed;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) object;
        if (this.phase != progress.phase) {
            return false;
        }
        if (this.bytesProcessed != progress.bytesProcessed) {
            return false;
        }
        return this.totalBytes == progress.totalBytes;
    }

    @Override
    public final int hashCode() {
        // Multiplies the phase hash by 31, folds in bytesProcessed through HashCombiner, then adds
        // totalBytes' hash; a null phase makes this throw NullPointerException.
        return Long.hashCode(this.totalBytes) + HashCombiner.addLongHash(this.phase.hashCode() * 31, 31, this.bytesProcessed);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Progress(phase=");
        sb.append(this.phase);
        sb.append(", bytesProcessed=");
        sb.append(this.bytesProcessed);
        return DocxXmlUtils.appendWrapped(this.totalBytes, ", totalBytes=", ")", sb);
    }
}
