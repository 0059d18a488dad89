/*
 * Immutable value pairing a file with an access level and an optional function, compared and
 * hashed by all three.
 */
package app.viewer3;

import app.document2.AccessLevel;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;

import java.io.File;

public final class PdfSource implements ViewerMarker {
    public final File file;
    public final AccessLevel permission;
    /**
     * May be null: equals and hashCode both handle null, while the constructor checks only the
     * other two fields.
     */
    public final Function1 prepareBytes;

    public PdfSource(File file, AccessLevel permission, Function1 prepareBytes) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.file = file;
        this.permission = permission;
        this.prepareBytes = prepareBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfSource)) {
            return false;
        }
        PdfSource pdf = (PdfSource) obj;
        if (!Intrinsics.areEqual(this.file, pdf.file)) {
            return false;
        }
        // Access levels are compared by reference, not with equals.
        if (this.permission != pdf.permission) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepareBytes, pdf.prepareBytes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields in the order file, permission, function. Example: a file hash of 1,
        // a permission hash of 2 and no function give (2 + 1·31)·31 + 0 = 1023.
        int hashCode = (this.permission.hashCode() + (this.file.hashCode() * 31)) * 31;
        Function1 function1 = this.prepareBytes;
        return hashCode + (function1 == null ? 0 : function1.hashCode());
    }

    public final String toString() {
        return "Pdf(file=" + this.file + ", permission=" + this.permission + ", prepareBytes=" + this.prepareBytes + ")";
    }
}
