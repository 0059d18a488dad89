/*
 * Value holding a rendered page bitmap together with the page size in points. equals uses
 * Float.compare for both sizes, so NaN equals NaN while 0.0 and -0.0 differ, and hashCode folds in
 * the bitmap, width and height in that order.
 */
package app.viewer;

import android.graphics.Bitmap;
import app.strings.BuilderAppender;
import shared.reader.HashCombiner;

public final class OfficePagePreview {
    public final Bitmap bitmap;
    public final float widthPt;
    public final float heightPt;

    public OfficePagePreview(Bitmap bitmap, float widthPt, float heightPt) {
        // A null bitmap is rejected before any field is stored.
        le.k_2.g(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficePagePreview)) {
            return false;
        }
        OfficePagePreview officePagePreview = (OfficePagePreview) obj;
        return le.k_2.c(this.bitmap, officePagePreview.bitmap) && Float.compare(this.widthPt, officePagePreview.widthPt) == 0 && Float.compare(this.heightPt, officePagePreview.heightPt) == 0;
    }

    public final int hashCode() {
        int hashCode = this.bitmap.hashCode();
        return Float.hashCode(this.heightPt) + HashCombiner.hashStep2(this.widthPt, hashCode * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PdfOfficePagePreview(bitmap=");
        sb.append(this.bitmap);
        sb.append(", widthPt=");
        sb.append(this.widthPt);
        sb.append(", heightPt=");
        return BuilderAppender.appendAndBuild(sb, this.heightPt, ")");
    }
}
