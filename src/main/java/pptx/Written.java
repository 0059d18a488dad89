package pptx;

import database.ValueHelpers;
import java.util.List;
import app.layout.LayoutMath;
import app.util.Intrinsics;

/**
 * Result of a write step, holding the slide count, the source page list and the image byte total,
 * compared and hashed by value.
 */
public final class Written {

    public final int slideCount;
    public final List sourcePages;
    public final long imageBytes;

    /**
     * The constructor takes imageBytes before sourcePages, which is the reverse of the field
     * order, so callers must pass the arguments in this order.
     */
    public Written(int slideCount, long imageBytes, List sourcePages) {
        this.slideCount = slideCount;
        this.sourcePages = sourcePages;
        this.imageBytes = imageBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Written)) return false;
        Written other = (Written) o;
        if (this.slideCount != other.slideCount) return false;
        if (!Intrinsics.areEqual(this.sourcePages, other.sourcePages)) return false;
        return this.imageBytes == other.imageBytes;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in order: 31 * slideCount first, then the page list mixed in
        // through ValueHelpers.mixObject, then the hash of imageBytes added last.
        int result = Integer.hashCode(this.slideCount) * 31;
        result = ValueHelpers.mixObject(result, 31, this.sourcePages);
        return Long.hashCode(this.imageBytes) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Written(slideCount=");
        sb.append(this.slideCount);
        sb.append(", sourcePages=");
        sb.append(this.sourcePages);
        sb.append(", imageBytes=");
        return LayoutMath.appendLongAndTrim(this.imageBytes, ")", sb);
    }
}
