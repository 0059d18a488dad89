/*
 * Holds the validated outcome of one create operation and turns it into a result key built from
 * its fields and a "|" separator. The main constructor rejects negative counts or size, and it
 * rejects timing on any kind other than JoinVideos. The mask constructor fills in defaults before
 * delegating. equals and hashCode cover all five fields.
 */
package app.batch;

import app.hashing.HashMix;
import app.hashsteps.HashSteps;
import app.results.ResultUtils;

import java.util.List;

public final class CreateSuccess {
    public final ColoredVertex kind;
    public final int itemCount;
    public final int skippedCount;
    public final long sizeBytes;
    public final CreateVideoTiming videoTiming;

    public CreateSuccess(ColoredVertex kind, int itemCount, int skippedCount, long sizeBytes, CreateVideoTiming videoTiming) {
        ae.l_2.g(kind, "kind");
        this.kind = kind;
        this.itemCount = itemCount;
        this.skippedCount = skippedCount;
        this.sizeBytes = sizeBytes;
        this.videoTiming = videoTiming;
        // Each check throws IllegalArgumentException with "Failed requirement."; zero counts and a
        // zero size are accepted.
        if (!(itemCount >= 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(skippedCount >= 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(sizeBytes >= 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // A MergePdfs result with timing is rejected, while JoinVideos with null timing passes.
        if (videoTiming != null && kind != ColoredVertex.JoinVideos) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    // Bits in defaultsMask select default values for skippedCount (4) and videoTiming (0x10).
    public CreateSuccess(ColoredVertex kind, int itemCount, int skippedCount, long sizeBytes, CreateVideoTiming videoTiming, int defaultsMask) {
        // Other mask bits are ignored; for example, mask 0x14 gives skippedCount 0 and null
        // timing, whatever values were passed.
        this(kind, itemCount, (defaultsMask & 4) != 0 ? 0 : skippedCount, sizeBytes, (defaultsMask & 0x10) != 0 ? null : videoTiming);
    }

    public final String toResultKey() {
        if (videoTiming == null) {
            // Segment order is part of the key. For MergePdfs with 3 items, 0 skipped and 1024
            // bytes, the segments are create-result-v1, MergePdfs, 3, 0, 1024.
            List segs = ResultUtils.listOf("create-result-v1", kind.name(), itemCount, skippedCount, sizeBytes);
            return ld.o_2.h1(segs, "|", null, null, null, 62);
        }
        // With timing, the prefix changes and the three timing values follow sizeBytes, so the two
        // key shapes start with different first segments.
        List segs = ResultUtils.listOf(
                "create-video-result-v2",
                kind.name(),
                itemCount,
                skippedCount,
                sizeBytes,
                videoTiming.getRequestedDurationUs(),
                videoTiming.getActualDurationUs(),
                videoTiming.getHasAudio()
        );
        return ld.o_2.h1(segs, "|", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateSuccess)) {
            return false;
        }
        CreateSuccess other = (CreateSuccess) o;
        if (kind != other.kind) {
            return false;
        }
        if (itemCount != other.itemCount) {
            return false;
        }
        if (skippedCount != other.skippedCount) {
            return false;
        }
        if (sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!ae.l_2.c(videoTiming, other.videoTiming)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = kind.hashCode() * 31;
        int withItems = HashSteps.mixInt(itemCount, result, 31);
        int withSize = HashMix.mixLong(HashSteps.mixInt(skippedCount, withItems, 31), 31, sizeBytes);
        // A null videoTiming contributes 0 to the hash.
        return withSize + (videoTiming == null ? 0 : videoTiming.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateSuccess(kind=" + kind + ", itemCount=" + itemCount + ", skippedCount=" + skippedCount
                + ", sizeBytes=" + sizeBytes + ", videoTiming=" + videoTiming + ")";
    }
}
