/*
 * Value describing a file to print, its access level, and two optional callbacks, one taking one
 * argument and one taking three. The constructor receives a bit mask whose bits clear either
 * callback to null when the caller leaves it out. Equality and hashing cover all four fields, and
 * the callbacks are compared by their own equals.
 */
package app.viewer3;

import app.document2.AccessLevel;
import app.viewer.FileCacheLoader;
import app.viewer.LambdaDispatch;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;

import java.io.File;

public final class PdfPrintSource {
    public final File file;
    public final AccessLevel permission;
    public final Function1 prepareBytes;
    public final Function3 writeEditedPdf;

    public PdfPrintSource(File file, AccessLevel accessLevel, LambdaDispatch lambdaDispatch, FileCacheLoader fileCacheLoader, int n) {
        // Bit 4 of n drops the one-argument callback and bit 8 drops the three-argument one; for
        // example, n = 12 leaves both null and n = 0 keeps both as passed.
        lambdaDispatch = (n & 4) != 0 ? null : lambdaDispatch;
        fileCacheLoader = (n & 8) != 0 ? null : fileCacheLoader;
        // Only file and permission are null-checked, so both callbacks may end up null.
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(accessLevel, "permission");
        this.file = file;
        this.permission = accessLevel;
        this.prepareBytes = lambdaDispatch;
        this.writeEditedPdf = fileCacheLoader;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PdfPrintSource)) {
            return false;
        }
        PdfPrintSource pdfPrintSource = (PdfPrintSource)object;
        if (!Intrinsics.areEqual(this.file, pdfPrintSource.file)) {
            return false;
        }
        // The access level is compared by reference rather than by equals.
        if (this.permission != pdfPrintSource.permission) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepareBytes, pdfPrintSource.prepareBytes)) {
            return false;
        }
        return Intrinsics.areEqual(this.writeEditedPdf, pdfPrintSource.writeEditedPdf);
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier fold over file, permission, prepareBytes and
        // writeEditedPdf, in that order; a null callback contributes 0.
        int n = (this.file.hashCode() * 31 + this.permission.hashCode()) * 31;
        Function1 function1 = this.prepareBytes;
        int n2 = (n + (function1 == null ? 0 : ((Object)function1).hashCode())) * 31;
        Function3 function3 = this.writeEditedPdf;
        return n2 + (function3 != null ? ((Object)function3).hashCode() : 0);
    }

    public final String toString() {
        return "PdfViewerPrintSource(file=" + this.file + ", permission=" + (Object)this.permission + ", prepareBytes=" + this.prepareBytes + ", writeEditedPdf=" + this.writeEditedPdf + ")";
    }
}
