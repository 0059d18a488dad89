/*
 * Immutable result holding a count, a where string and a countTruncated flag, compared, hashed and
 * printed by all three fields.
 */
package app.document2;

import document.render.DocxXmlUtils;
import geom.Intrinsics;
import text2.HashUtils;

public final class FoundResult {
    public final int count;
    public final String where;
    public final boolean countTruncated;

    /**
     * Parameters come in the order where, countTruncated, count, which differs from the field
     * order, so callers pass the count last.
     */
    public FoundResult(String where, boolean countTruncated, int count) {
        this.count = count;
        this.where = where;
        this.countTruncated = countTruncated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FoundResult)) {
            return false;
        }
        FoundResult foundResult = (FoundResult) other;
        // Two results are equal only when the count, where and countTruncated all match.
        if (this.count != foundResult.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.where, foundResult.where)) {
            return false;
        }
        return this.countTruncated == foundResult.countTruncated;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal results hash alike.
        return Boolean.hashCode(this.countTruncated) + HashUtils.hashCombine(Integer.hashCode(this.count) * 31, 31, this.where);
    }

    @Override
    public final String toString() {
        // Builds the text form Found(count=…, where=…, countTruncated=…).
        StringBuilder sb = DocxXmlUtils.builderWithInt(this.count, "Found(count=", ", where=", this.where, ", countTruncated=");
        sb.append(this.countTruncated);
        sb.append(")");
        return sb.toString();
    }
}
