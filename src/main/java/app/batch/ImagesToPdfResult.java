/*
 * Holds the outcome of turning images into a PDF: the source name, the PDF bytes, the page count
 * and the number of skipped inputs. Equality, hash and text are built from all four fields. The
 * constructor takes pages and skipped first, then the name and the bytes, which differs from the
 * field order, so check argument positions at call sites.
 */
package app.batch;

import app.ripple.StringUtils;
import app.opener.StringHelper;
import app.util.Intrinsics;
import database.ValueHelpers;
import java.util.Arrays;
import strings.StringConcat;

public final class ImagesToPdfResult {
    public final String sourceName;
    public final byte[] bytes;
    public final int pages;
    public final int skipped;

    public ImagesToPdfResult(int i, int i2, String str, byte[] bArr) {
        // sourceName must be non-null, while bytes is not checked here.
        Intrinsics.checkNotNullParameter(str, "sourceName");
        this.sourceName = str;
        this.bytes = bArr;
        this.pages = i;
        this.skipped = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImagesToPdfResult) {
            ImagesToPdfResult imagesToPdfResult = (ImagesToPdfResult) obj;
            if (!Intrinsics.areEqual(this.sourceName, imagesToPdfResult.sourceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bytes, imagesToPdfResult.bytes)) {
                return false;
            }
            if (this.pages != imagesToPdfResult.pages) {
                return false;
            }
            return this.skipped == imagesToPdfResult.skipped;
        }
        return false;
    }

    public final int hashCode() {
        // The hash starts from the name times 31, then folds in the bytes, pages and skipped in
        // that order.
        int hashCode = this.sourceName.hashCode() * 31;
        int combineByteArrayHash = ValueHelpers.combineByteArrayHash(this.bytes, hashCode, 31);
        return Integer.hashCode(this.skipped) + StringUtils.combineInt(this.pages, combineByteArrayHash, 31);
    }

    public final String toString() {
        // Arrays.toString lists every byte, so the text for a large PDF is very long.
        String arrays = Arrays.toString(this.bytes);
        StringBuilder startBuilder = StringConcat.startBuilder("ImagesToPdfResult(sourceName=", this.sourceName, ", bytes=", arrays, ", pages=");
        return StringHelper.appendIntStringInt(startBuilder, this.pages, ", skipped=", this.skipped, ")");
    }
}
