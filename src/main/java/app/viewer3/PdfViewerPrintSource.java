/*
 * Value holder that pairs a file with its AccessLevel and an optional prepareBytes function, and
 * compares, hashes and prints over all three. File and permission are null-checked at
 * construction. The MultiLambda argument is stored as a Function1 exactly as given and may be
 * null.
 */
package app.viewer3;

import java.io.File;

import app.util.Intrinsics;
import app.viewer4.MultiLambda;
import app.document3.AccessLevel;
import kotlin.jvm.functions.Function1;

public final class PdfViewerPrintSource {
    public final File file;
    public final AccessLevel permission;
    public final Function1 prepareBytes;

    public PdfViewerPrintSource(File file, AccessLevel permission, MultiLambda multiLambda) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.file = file;
        this.permission = permission;
        this.prepareBytes = multiLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfViewerPrintSource)) {
            return false;
        }
        PdfViewerPrintSource pdfViewerPrintSource = (PdfViewerPrintSource) obj;
        return Intrinsics.areEqual(this.file, pdfViewerPrintSource.file) && this.permission == pdfViewerPrintSource.permission && Intrinsics.areEqual(this.prepareBytes, pdfViewerPrintSource.prepareBytes);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: (file*31 + permission)*31 + prepareBytes. A
        // null prepareBytes contributes 0, which matches equals treating two null functions as
        // equal.
        int iHashCode = ((this.file.hashCode() * 31) + this.permission.hashCode()) * 31;
        Function1 oneArgFunction = this.prepareBytes;
        return iHashCode + (oneArgFunction == null ? 0 : oneArgFunction.hashCode());
    }

    @Override
    public final String toString() {
        return "PdfViewerPrintSource(file=" + this.file + ", permission=" + this.permission + ", prepareBytes=" + this.prepareBytes + ")";
    }
}
