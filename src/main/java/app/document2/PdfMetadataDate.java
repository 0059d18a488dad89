/*
 * Immutable record of one PDF metadata date: the name of the field it came from, its ISO form, and
 * whether the source gave no time zone. Equality and hashing use all three fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import text2.HashUtils;

public final class PdfMetadataDate {
    public final String field;
    public final String iso;
    public final boolean zoneUnspecified;

    public PdfMetadataDate(String str, String str2, boolean z) {
        // Only `iso` is passed to Intrinsics.g. `field` is stored as given.
        Intrinsics.g(str2, "iso");
        this.field = str;
        this.iso = str2;
        this.zoneUnspecified = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfMetadataDate)) {
            return false;
        }
        PdfMetadataDate pdfMetadataDate = (PdfMetadataDate) obj;
        return Intrinsics.c(this.field, pdfMetadataDate.field) && Intrinsics.c(this.iso, pdfMetadataDate.iso) && this.zoneUnspecified == pdfMetadataDate.zoneUnspecified;
    }

    public final int hashCode() {
        // Calls `field.hashCode()` directly, so hashing needs `field` to be non-null even though
        // the constructor does not check it. The boolean is added last.
        return Boolean.hashCode(this.zoneUnspecified) + HashUtils.c(this.field.hashCode() * 31, 31, this.iso);
    }

    public final String toString() {
        String str = this.field;
        String str2 = this.iso;
        StringBuilder m = HashUtils.m("PdfMetadataDate(field=", str, ", iso=", str2, ", zoneUnspecified=");
        return ConcurrentHelpers.m(")", m, this.zoneUnspecified);
    }
}
