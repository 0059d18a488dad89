/*
 * Value pair of a requested annotation tool and a signature-picker flag, with equality, hashing
 * and text all built from both fields.
 */
package app.viewer4;

public final class PdfMarkupActionRoute {
    public final AnnotationTool requestedTool;
    public final boolean openSignaturePicker;

    public PdfMarkupActionRoute(AnnotationTool annotationtool, boolean flag) {
        requestedTool = annotationtool;
        openSignaturePicker = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfMarkupActionRoute)) {
            return false;
        }
        PdfMarkupActionRoute pdfmarkupactionroute = (PdfMarkupActionRoute)obj;
        // Tools are compared with != by reference, so two routes are equal only when they hold the
        // same tool object.
        if (requestedTool != pdfmarkupactionroute.requestedTool) {
            return false;
        }
        if (openSignaturePicker != pdfmarkupactionroute.openSignaturePicker) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null tool hashes as 0. Example: null tool with flag true gives 0 * 31 +
        // Boolean.hashCode(true) = 1231.
        int hashCode3 = (requestedTool == null ? 0 : requestedTool.hashCode()) * 31;
        return hashCode3 + Boolean.hashCode(this.openSignaturePicker);
    }

    @Override
    public final String toString() {
        return "PdfMarkupActionRoute(requestedTool=" + this.requestedTool + ", openSignaturePicker=" + this.openSignaturePicker + ")";
    }
}
