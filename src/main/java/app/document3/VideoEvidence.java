/*
 * Stores a packet count with firstPts and lastPts exactly as given; nothing requires lastPts to be
 * at least firstPts.
 */
package app.document3;

import hashing.HashMix;
import strings.StringConcat;
import docx.AtomicCasUtils;

public final class VideoEvidence {
    public final long packets;
    public final long firstPts;
    public final long lastPts;

    public VideoEvidence(long packets, long firstPts, long lastPts) {
        this.packets = packets;
        this.firstPts = firstPts;
        this.lastPts = lastPts;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoEvidence)) {
            return false;
        }
        VideoEvidence videoEvidence = (VideoEvidence) obj;
        // All three longs must match exactly.
        return this.packets == videoEvidence.packets && this.firstPts == videoEvidence.firstPts && this.lastPts == videoEvidence.lastPts;
    }

    public final int hashCode() {
        // The packets hash times 31 is mixed with firstPts, then lastPts' hash is added without
        // another multiply.
        return Long.hashCode(this.lastPts) + HashMix.mixLong(Long.hashCode(this.packets) * 31, 31, this.firstPts);
    }

    public final String toString() {
        StringBuilder builder = StringConcat.startWithLong(this.packets, "VideoEvidence(packets=", ", firstPts=");
        builder.append(this.firstPts);
        return AtomicCasUtils.finishWithLong(this.lastPts, ", lastPts=", ")", builder);
    }
}
