/*
 * Immutable value holding batch conversion settings: a list of formats, an integer quality and two
 * nullable size caps. copyWithFormats derives a new instance that replaces only the format list.
 * equals, hashCode and toString cover all four fields, so two instances with the same content
 * compare equal and hash alike.
 */
package app.scan2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BatchOptions {
    public final List formats;
    public final int quality;
    /**
     * Both caps may be null. equals compares them with Intrinsics.areEqual, which treats two nulls
     * as equal, and hashCode counts a null as 0.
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
     * Static, so the source instance is passed in explicitly. Quality and both caps are copied
     * over, and the source itself is not changed.
     */
    public static BatchOptions copyWithFormats(BatchOptions batchOptions, List list) {
        int quality = batchOptions.quality;
        Integer maxWidth = batchOptions.maxWidth;
        Integer maxHeight = batchOptions.maxHeight;
        return new BatchOptions(list, quality, maxWidth, maxHeight);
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
        BatchOptions batchVar = (BatchOptions) other;
        return Intrinsics.areEqual(this.formats, batchVar.formats) && this.quality == batchVar.quality && Intrinsics.areEqual(this.maxWidth, batchVar.maxWidth) && Intrinsics.areEqual(this.maxHeight, batchVar.maxHeight);
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in declaration order and multiplies by 31 between steps. The quality
        // step goes through a1.j_2.b with quality, the running value and 31 as arguments.
        int hashCode = this.formats.hashCode() * 31;
        int combined = a1.j_2.b(this.quality, hashCode, 31);
        Integer num = this.maxWidth;
        int hashCode2 = (combined + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxHeight;
        return hashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BatchOptions(formats=" + this.formats + ", quality=" + this.quality + ", maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight + ")";
    }
}
