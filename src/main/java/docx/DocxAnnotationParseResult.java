/*
 * Immutable pair of an annotation list and a flag marking that list as truncated, with value-style
 * equality and hashing over both.
 */
package docx;

import app.util.Intrinsics;
import java.util.List;

public final class DocxAnnotationParseResult {

    public final List annotations;
    public final boolean truncated;

    public DocxAnnotationParseResult(List annotations, boolean truncated) {
        // The list must be non-null because hashCode dereferences it.
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        this.annotations = annotations;
        this.truncated = truncated;
    }

    /**
     * Identity short-circuits to true; otherwise both the list contents and the truncated flag
     * must match.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DocxAnnotationParseResult) {
                DocxAnnotationParseResult that = (DocxAnnotationParseResult) other;
                if (Intrinsics.areEqual(this.annotations, that.annotations) && this.truncated == that.truncated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.annotations.hashCode() * 31;
        // Example: an empty list hashes to 1 under the List contract, so a truncated empty result
        // gives 1 * 31 + 1231 = 1262.
        return Boolean.hashCode(this.truncated) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DocxAnnotationParseResult(annotations=");
        sb.append(this.annotations);
        sb.append(", truncated=");
        sb.append(this.truncated);
        sb.append(")");
        return sb.toString();
    }
}
