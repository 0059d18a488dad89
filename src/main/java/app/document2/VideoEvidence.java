/*
 * Records a packet count together with first and last pts values as an immutable value. Equality,
 * hashing and text form all cover the three fields.
 */
package app.document2;

import shared.reader.HashCombiner;
import text2.HashUtils;
import document.render.DocxXmlUtils;

public final class VideoEvidence {
    public final long firstPts;
    public final long lastPts;
    public final long packets;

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
        VideoEvidence other = (VideoEvidence) obj;
        // Two records are equal only when packets, firstPts and lastPts all match.
        if (this.packets != other.packets) {
            return false;
        }
        if (this.firstPts != other.firstPts) {
            return false;
        }
        return this.lastPts == other.lastPts;
    }

    public final int hashCode() {
        // The hash seeds with packets' hash times 31, folds in firstPts through combineLong, then
        // adds lastPts' hash.
        int hashCode = Long.hashCode(this.packets) * 31;
        return Long.hashCode(this.lastPts) + HashCombiner.combineLong(hashCode, 31, this.firstPts);
    }

    public final String toString() {
        // The text form reads VideoEvidence(packets=…, firstPts=…, lastPts=…).
        StringBuilder sb = HashUtils.startLongString(this.packets, "VideoEvidence(packets=", ", firstPts=");
        sb.append(this.firstPts);
        return DocxXmlUtils.appendWrapped(this.lastPts, ", lastPts=", ")", sb);
    }
}
