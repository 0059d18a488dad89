/*
 * An immutable value holding a list of output formats, a quality integer and optional maximum
 * width and height. Equality, hashing and the text form cover all four fields. withFormats builds
 * a copy that differs only in its format list.
 */
package app.batch;

import app.ripple.StringUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BatchOptions {
    public final List formats;
    public final int quality;
    /**
     * maxWidth and maxHeight may be null; equals treats two nulls as equal and hashCode counts a
     * null as 0.
     */
    public final Integer maxWidth;
    public final Integer maxHeight;

    public BatchOptions(List formats, int quality, Integer maxWidth, Integer maxHeight) {
        this.formats = formats;
        this.quality = quality;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Quality and both bounds are carried over as they are, and the source object is not changed.
     */
    public static BatchOptions withFormats(BatchOptions batchOptions, List list) {
        return new BatchOptions(
            list,
            batchOptions.quality,
            batchOptions.maxWidth,
            batchOptions.maxHeight
        );
    }

    public final Integer getMaxHeight() {
        return this.maxHeight;
    }

    public final Integer getMaxWidth() {
        return this.maxWidth;
    }

    public final int getQuality() {
        return this.quality;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchOptions)) {
            return false;
        }
        BatchOptions batchOptions = (BatchOptions) other;
        // The formats are compared with List equality, so two lists with equal elements in the
        // same order match.
        if (!Intrinsics.areEqual(this.formats, batchOptions.formats)
            || this.quality != batchOptions.quality) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxWidth, batchOptions.maxWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxHeight, batchOptions.maxHeight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.formats.hashCode() * 31;
        // Quality is folded in through StringUtils.combineHash. Each nullable bound then adds 0
        // when it is null; for example, a null maxHeight adds nothing at the last step.
        int quality = StringUtils.combineHash(this.quality, iHashCode, 31);
        Integer num = this.maxWidth;
        int iHashCode2 = (quality + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxHeight;
        return iHashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BatchOptions(formats=" + this.formats + ", quality=" + this.quality + ", maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight + ")";
    }
}
