/*
 * Immutable summary of a finished creation: the tool used, the item and skipped counts, the output
 * size and, for joined videos only, the timing data. The constructor enforces these rules.
 * toResultKey flattens the summary into a versioned '|'-joined key, and equality and hashing cover
 * all five fields.
 */
package app.scan2;

import java.util.List;

import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;

public final class CreateSuccess {
    public final DocumentTool kind;
    public final int itemCount;
    public final int skippedCount;
    public final long sizeBytes;
    public final VideoTiming videoTiming;

    public CreateSuccess(DocumentTool kind, int itemCount, int skippedCount, long sizeBytes, VideoTiming videoTiming) {
        le.k_2.g(kind, "kind");
        this.kind = kind;
        this.itemCount = itemCount;
        this.skippedCount = skippedCount;
        this.sizeBytes = sizeBytes;
        this.videoTiming = videoTiming;
        // Counts and size must be zero or more; a negative value throws IllegalArgumentException.
        if (itemCount < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (skippedCount < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (sizeBytes < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Timing data is only allowed when the kind is JoinVideos. A null timing is accepted for
        // any kind.
        if (videoTiming != null && kind != DocumentTool.JoinVideos) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Defaulting constructor driven by mask bits. Bit 4 forces skippedCount to 0 and bit 16 forces
     * videoTiming to null. With mask 20 and arguments (JoinVideos, 3, 5, 100, t), the result has 3
     * items, 0 skipped, size 100 and no timing.
     */
    public CreateSuccess(DocumentTool documentTool, int itemCount, int skippedCount, long sizeBytes, VideoTiming videoTiming, int mask) {
        this(documentTool, itemCount, (mask & 4) != 0 ? 0 : skippedCount, sizeBytes, (mask & 16) != 0 ? null : videoTiming);
    }

    public final String toResultKey() {
        List parts;
        if (videoTiming != null) {
            // Keys with timing use the v2 tag and add the requested duration, the actual duration
            // in microseconds and whether audio is present. This keeps them distinct from v1 keys
            // that share the same counts.
            parts = ComposeUtilsKt.listOfElements(new Object[]{"create-video-result-v2", kind.name(), Integer.valueOf(itemCount), Integer.valueOf(skippedCount), Long.valueOf(sizeBytes), Long.valueOf(videoTiming.getRequestedDurationUs()), Long.valueOf(videoTiming.getActualDurationUs()), Boolean.valueOf(videoTiming.getHasAudio())});
            return CollectionUtils.joinToString(parts, "|", null, null, null, 62);
        }
        // Without timing the parts are the v1 tag, the kind name, the counts and the size; for
        // example: tag, name, 3, 1, 2048.
        parts = ComposeUtilsKt.listOfElements(new Object[]{"create-result-v1", kind.name(), Integer.valueOf(itemCount), Integer.valueOf(skippedCount), Long.valueOf(sizeBytes)});
        return CollectionUtils.joinToString(parts, "|", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CreateSuccess && kind == ((CreateSuccess) other).kind && itemCount == ((CreateSuccess) other).itemCount && skippedCount == ((CreateSuccess) other).skippedCount && sizeBytes == ((CreateSuccess) other).sizeBytes && le.k_2.c(videoTiming, ((CreateSuccess) other).videoTiming));
    }

    @Override
    public final int hashCode() {
        // A null timing adds 0 to the hash.
        return (((((((kind.hashCode() * 31) + Integer.hashCode(itemCount)) * 31) + Integer.hashCode(skippedCount)) * 31) + Long.hashCode(sizeBytes)) * 31) + (videoTiming == null ? 0 : videoTiming.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateSuccess(kind=" + kind + ", itemCount=" + itemCount + ", skippedCount=" + skippedCount + ", sizeBytes=" + sizeBytes + ", videoTiming=" + videoTiming + ")";
    }
}
