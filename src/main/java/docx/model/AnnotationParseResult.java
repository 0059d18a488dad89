/*
 * Value holding a list of parsed annotations and a truncated flag, compared and hashed on both.
 */
package docx.model;

import java.util.List;

public final class AnnotationParseResult {
    public final List annotations;
    public final boolean truncated;

    public AnnotationParseResult(List annotations, boolean truncated) {
        le.k_2.g(annotations, "annotations");
        this.annotations = annotations;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnnotationParseResult) {
                AnnotationParseResult annotationParseResult = (AnnotationParseResult) o;
                if (le.k_2.c(this.annotations, annotationParseResult.annotations) && this.truncated == annotationParseResult.truncated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is annotations.hashCode() * 31 plus Boolean.hashCode(truncated), which is 1231
        // for true and 1237 for false; annotations must be non-null here.
        return Boolean.hashCode(this.truncated) + (this.annotations.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints under the label DocxAnnotationParseResult rather than the class name.
        return "DocxAnnotationParseResult(annotations=" + this.annotations + ", truncated=" + this.truncated + ")";
    }
}
