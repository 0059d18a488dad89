/*
 * Immutable value record of a delete that finished only part-way: how many of the total were
 * deleted and the failure met. Equality, hashing and text are built from all three fields.
 */
package app.browse;

import app.ripple.StringUtils;
import app.opener.StringHelper;

public final class PartialDelete implements CommentNode {
    public final int deletedCount;
    public final int totalCount;
    public final DicomDataset failure;

    public PartialDelete(int deletedCount, int totalCount, DicomDataset failure) {
        this.deletedCount = deletedCount;
        this.totalCount = totalCount;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartialDelete)) {
            return false;
        }
        PartialDelete that = (PartialDelete) other;
        if (this.deletedCount != that.deletedCount) {
            return false;
        }
        if (this.totalCount != that.totalCount) {
            return false;
        }
        return ae.l_2.c(this.failure, that.failure);
    }

    @Override
    public final int hashCode() {
        int mix = Integer.hashCode(this.deletedCount) * 31;
        // failure.hashCode() is called directly, so hashing needs a non-null failure.
        // Integer.hashCode returns the int itself, so deletedCount 2 gives mix 62 before
        // StringUtils.mix combines it with totalCount.
        return this.failure.hashCode() + StringUtils.mix(this.totalCount, mix, 31);
    }

    @Override
    public final String toString() {
        // The text starts with Partial( and ends with the failure and a closing parenthesis.
        StringBuilder result = StringHelper.buildIntPair(this.deletedCount, this.totalCount, "Partial(deletedCount=", ", totalCount=", ", failure=");
        result.append(this.failure);
        result.append(')');
        return result.toString();
    }
}
