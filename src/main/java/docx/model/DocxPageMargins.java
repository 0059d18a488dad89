/*
 * Immutable set of seven page margin measurements in twips, each an Integer that may be null.
 * Equality compares field by field with null-safe checks. The hash folds all seven fields in
 * declared order, so two margin objects built from the same values compare and hash alike.
 */
package docx.model;

import geom.Intrinsics;

public final class DocxPageMargins {
    /**
     * These fields are nullable, so callers must tell a missing margin (null) from an explicit
     * zero; no range is enforced anywhere in this class.
     */
    public final Integer topTwips;
    public final Integer rightTwips;
    public final Integer bottomTwips;
    public final Integer leftTwips;
    public final Integer headerTwips;
    public final Integer footerTwips;
    public final Integer gutterTwips;

    /**
     * Stores the arguments exactly as given, with no null checks or validation.
     */
    public DocxPageMargins(Integer topTwips, Integer rightTwips, Integer bottomTwips, Integer leftTwips, Integer headerTwips, Integer footerTwips, Integer gutterTwips) {
        this.topTwips = topTwips;
        this.rightTwips = rightTwips;
        this.bottomTwips = bottomTwips;
        this.leftTwips = leftTwips;
        this.headerTwips = headerTwips;
        this.footerTwips = footerTwips;
        this.gutterTwips = gutterTwips;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            // Any argument that is not a DocxPageMargins, including null, returns false before any
            // field is read.
            if (other instanceof DocxPageMargins) {
                DocxPageMargins other1 = (DocxPageMargins) other;
                if (!Intrinsics.areEqual(this.topTwips, other1.topTwips)
                        || !Intrinsics.areEqual(this.rightTwips, other1.rightTwips)
                        || !Intrinsics.areEqual(this.bottomTwips, other1.bottomTwips)
                        || !Intrinsics.areEqual(this.leftTwips, other1.leftTwips)
                        || !Intrinsics.areEqual(this.headerTwips, other1.headerTwips)
                        || !Intrinsics.areEqual(this.footerTwips, other1.footerTwips)
                        || !Intrinsics.areEqual(this.gutterTwips, other1.gutterTwips)) {
                    result = false;
                }
            } else {
                return false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result0;
        // result0 is reused for each field in turn. A null field contributes 0; otherwise the
        // Integer's hash, which is its int value, is added after the running hash is multiplied by
        // 31.
        if (this.topTwips == null) {
            result0 = 0;
        } else {
            result0 = this.topTwips.hashCode();
        }
        int hash = result0 * 31;
        if (this.rightTwips == null) {
            result0 = 0;
        } else {
            result0 = this.rightTwips.hashCode();
        }
        int hash2 = (hash + result0) * 31;
        if (this.bottomTwips == null) {
            result0 = 0;
        } else {
            result0 = this.bottomTwips.hashCode();
        }
        int hash3 = (hash2 + result0) * 31;
        if (this.leftTwips == null) {
            result0 = 0;
        } else {
            result0 = this.leftTwips.hashCode();
        }
        int hash4 = (hash3 + result0) * 31;
        if (this.headerTwips == null) {
            result0 = 0;
        } else {
            result0 = this.headerTwips.hashCode();
        }
        int hash5 = (hash4 + result0) * 31;
        if (this.footerTwips == null) {
            result0 = 0;
        } else {
            result0 = this.footerTwips.hashCode();
        }
        int hash6 = (hash5 + result0) * 31;
        if (this.gutterTwips == null) {
            result0 = 0;
        } else {
            result0 = this.gutterTwips.hashCode();
        }
        // Example: with only gutterTwips = 720 set, the hash is 720; with only footerTwips = 720
        // set, it is 720 * 31 = 22320.
        return hash6 + result0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DocxPageMargins(topTwips=");
        sb.append(this.topTwips);
        sb.append(", rightTwips=");
        sb.append(this.rightTwips);
        sb.append(", bottomTwips=");
        sb.append(this.bottomTwips);
        sb.append(", leftTwips=");
        sb.append(this.leftTwips);
        sb.append(", headerTwips=");
        sb.append(this.headerTwips);
        sb.append(", footerTwips=");
        sb.append(this.footerTwips);
        sb.append(", gutterTwips=");
        sb.append(this.gutterTwips);
        // Null margins print as null, as in DocxPageMargins(topTwips=1440, rightTwips=null, ...).
        sb.append(')');
        return sb.toString();
    }
}
