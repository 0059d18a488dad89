/*
 * Immutable pair of a run format and the range it was copied from, compared by value on both
 * fields.
 */
package app.viewer;

import document.render.RangeBounds;
import kotlin.jvm.internal.Intrinsics;
import ooxml.RunFormat;

public final class CopiedCharacterFormat {
    public final RunFormat format;
    public final RangeBounds source;

    /**
     * Only the source range is null-checked; the format is stored as given.
     */
    public CopiedCharacterFormat(RangeBounds rangeBounds, RunFormat runFormat) {
        Intrinsics.checkNotNullParameter(rangeBounds, "source");
        this.source = rangeBounds;
        this.format = runFormat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopiedCharacterFormat)) {
            return false;
        }
        CopiedCharacterFormat copiedCharacterFormat = (CopiedCharacterFormat) obj;
        if (!Intrinsics.areEqual(this.source, copiedCharacterFormat.source) || !Intrinsics.areEqual(this.format, copiedCharacterFormat.format)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as source*31 + format, e.g. hashes 4 and 5 give 4*31+5 = 129.
        return this.format.hashCode() + (this.source.hashCode() * 31);
    }

    public final String toString() {
        return "CopiedCharacterFormat(source=" + this.source + ", format=" + this.format + ")";
    }
}
