/*
 * Immutable pair of a requested AnnotationTool, which may be null, and a flag for opening the
 * signature picker. Equality, hashing and the text form all use both values.
 */
package app.viewer;

public final class PdfMarkupActionRoute {
    public final boolean openSignaturePicker;
    public final AnnotationTool requestedTool;

    public PdfMarkupActionRoute(AnnotationTool annotationTool, boolean z) {
        this.requestedTool = annotationTool;
        this.openSignaturePicker = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PdfMarkupActionRoute) {
            PdfMarkupActionRoute pdfMarkupActionRoute = (PdfMarkupActionRoute) obj;
            // Tools are compared with ==, so two routes match only when they hold the same tool
            // instance, or both hold null.
            if (this.requestedTool == pdfMarkupActionRoute.requestedTool && this.openSignaturePicker == pdfMarkupActionRoute.openSignaturePicker) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        AnnotationTool annotationTool = this.requestedTool;
        int i = 0;
        if (annotationTool != null) {
            i = annotationTool.hashCode();
        }
        // A null tool counts as 0. With a null tool and openSignaturePicker true, the hash is
        // Boolean.hashCode(true), which is 1231.
        return Boolean.hashCode(this.openSignaturePicker) + (i * 31);
    }

    public final String toString() {
        return "PdfMarkupActionRoute(requestedTool=" + this.requestedTool + ", openSignaturePicker=" + this.openSignaturePicker + ")";
    }
}
