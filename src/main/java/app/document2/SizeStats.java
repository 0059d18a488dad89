/*
 * Summary of a compression run. It holds the original and new byte sizes, three image counters and
 * the set of retained images, with value equality and a test for whether the output shrank.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import app.input.InputUtilsKt;
import strings.BuilderAppender;
import text2.HashUtils;

import java.util.HashSet;

public final class SizeStats {
    public final long originalSize;
    public final long newSize;
    /**
     * imagesRecompressed, imagesEligible and imagesFound are stored as given; nothing here checks
     * how they relate.
     */
    public final int imagesRecompressed;
    public final int imagesEligible;
    public final int imagesFound;
    /**
     * Must be non-null, because equals and hashCode call it directly.
     */
    public final HashSet retainedImages;

    public SizeStats(long originalSize, long newSize, int imagesRecompressed, int imagesEligible, int imagesFound, HashSet retainedImages) {
        this.originalSize = originalSize;
        this.newSize = newSize;
        this.imagesRecompressed = imagesRecompressed;
        this.imagesEligible = imagesEligible;
        this.imagesFound = imagesFound;
        this.retainedImages = retainedImages;
    }

    /**
     * The test is strict. For example, 1000 bytes in and 1000 out gives false, so an unchanged
     * size does not count as smaller.
     */
    public final boolean isSmaller() {
        return this.newSize < this.originalSize;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SizeStats) {
                SizeStats sizeStats = (SizeStats) obj;
                // All six fields must match, with the set compared by its contents.
                return this.originalSize == sizeStats.originalSize && this.newSize == sizeStats.newSize && this.imagesRecompressed == sizeStats.imagesRecompressed && this.imagesEligible == sizeStats.imagesEligible && this.imagesFound == sizeStats.imagesFound && this.retainedImages.equals(sizeStats.retainedImages);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The chain starts with originalSize times 31, mixes in newSize via HashCombiner.hashLong,
        // then the three counts via HashUtil.hashStep, all with multiplier 31. The set's hash is
        // added last. It covers the same six fields as equals.
        return this.retainedImages.hashCode() + HashUtil.hashStep(this.imagesFound, HashUtil.hashStep(this.imagesEligible, HashUtil.hashStep(this.imagesRecompressed, HashCombiner.hashLong(Long.hashCode(this.originalSize) * 31, 31, this.newSize), 31), 31), 31);
    }

    public final String toString() {
        // The helpers append the fields in declaration order before the set and the closing
        // parenthesis are added.
        StringBuilder builder = HashUtils.startBuilder(this.originalSize, "Sizes(originalSize=", ", newSize=");
        InputUtilsKt.appendValues(builder, this.newSize, ", imagesRecompressed=", this.imagesRecompressed);
        BuilderAppender.appendTwo(builder, ", imagesEligible=", this.imagesEligible, ", imagesFound=", this.imagesFound);
        builder.append(", retainedImages=");
        builder.append(this.retainedImages);
        builder.append(")");
        return builder.toString();
    }
}
