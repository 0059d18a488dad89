/*
 * Value combining track fields, an optional version, an optional reason why editing is blocked,
 * and a set of read-only fields, with field-by-field equality.
 */
package app.document2;

import java.util.Set;

public final class Tags {
    public final TrackFields fields;
    public final String version;
    public final String editBlockReason;
    public final Set readOnlyFields;

    public Tags(TrackFields trackFields, String str, String str2, Set set) {
        this.fields = trackFields;
        this.version = str;
        this.editBlockReason = str2;
        this.readOnlyFields = set;
    }

    public final String getEditBlockReason() {
        return this.editBlockReason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tags)) {
            return false;
        }
        Tags tags = (Tags) other;
        if (!le.k_2.c(this.fields, tags.fields)) {
            return false;
        }
        if (!le.k_2.c(this.version, tags.version)) {
            return false;
        }
        if (!le.k_2.c(this.editBlockReason, tags.editBlockReason)) {
            return false;
        }
        return le.k_2.c(this.readOnlyFields, tags.readOnlyFields);
    }

    /**
     * Combines the four hashes with multiplier 31 in declaration order, counting a null version or
     * editBlockReason as 0, and adds the hash of readOnlyFields last without scaling. fields and
     * readOnlyFields are dereferenced directly, so a null in either makes hashCode throw
     * NullPointerException.
     */
    public final int hashCode() {
        int iHashCode = this.fields.hashCode() * 31;
        String str = this.version;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.editBlockReason;
        return this.readOnlyFields.hashCode() + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Tags(fields=" + this.fields + ", version=" + this.version + ", editBlockReason=" + this.editBlockReason + ", readOnlyFields=" + this.readOnlyFields + ")";
    }
}
