/*
 * Holds one field name with two differing values, one labelled info and one labelled xmp, and
 * compares instances by all three values.
 */
package app.document2;

import geom.Intrinsics;
import text2.HashUtils;

public final class MetadataDisagreement {
    public final String field;
    public final String info;
    public final String xmp;

    public MetadataDisagreement(String field, String info, String xmp) {
        // Only xmp is checked for null on construction.
        Intrinsics.checkNotNullParameter(xmp, "xmp");
        this.field = field;
        this.info = info;
        this.xmp = xmp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataDisagreement)) {
            return false;
        }
        MetadataDisagreement metadataDisagreement = (MetadataDisagreement) other;
        return Intrinsics.areEqual(this.field, metadataDisagreement.field)
                && Intrinsics.areEqual(this.info, metadataDisagreement.info)
                && Intrinsics.areEqual(this.xmp, metadataDisagreement.xmp);
    }

    @Override
    public final int hashCode() {
        // The hash folds field, info and xmp in the same order that equals compares them, so equal
        // instances hash alike.
        return HashUtils.combineHash(this.field.hashCode() * 31, 31, this.info)
                + this.xmp.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is PdfMetadataDisagreement, not the class name.
        StringBuilder sb = new StringBuilder("PdfMetadataDisagreement(field=");
        sb.append(this.field);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(", xmp=");
        sb.append(this.xmp);
        sb.append(")");
        return sb.toString();
    }
}
