/*
 * Result of preparing a PDF for the viewer. It holds the produced bytes, which may be null, and a
 * flag named hindiUnsupported. Hashing and toString read the array contents rather than its
 * reference.
 */
package app.viewer3;

import docx.model.ShapeHelpers;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerPdfPreparation {
    public final boolean hindiUnsupported;
    public final byte[] bytes;

    public ViewerPdfPreparation(byte[] bArr, boolean z) {
        this.bytes = bArr;
        this.hindiUnsupported = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerPdfPreparation)) {
            return false;
        }
        ViewerPdfPreparation viewerPdfPreparation = (ViewerPdfPreparation) obj;
        if (Intrinsics.areEqual(this.bytes, viewerPdfPreparation.bytes) && this.hindiUnsupported == viewerPdfPreparation.hindiUnsupported) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        byte[] bArr = this.bytes;
        // A null array hashes as 0. Example: null bytes with the flag true give 0 * 31 + 1231 =
        // 1231.
        return Boolean.hashCode(this.hindiUnsupported) + ((bArr == null ? 0 : Arrays.hashCode(bArr)) * 31);
    }

    public final String toString() {
        return ShapeHelpers.concatWithBoolean("ViewerPdfPreparation(bytes=", Arrays.toString(this.bytes), ", hindiUnsupported=", ")", this.hindiUnsupported);
    }
}
