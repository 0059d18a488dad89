/*
 * Identifies an object by a GUID string plus a number, with value equality over both. isNil
 * matches the all-zero GUID together with number 0, the same pair that OneNoteChecks.NIL_ID holds.
 */
package app.onenote;

import text2.HashUtils;

public final class OneId {
    public final String guid;
    public final long number;

    public OneId(long j, String str) {
        le.k_2.g(str, "guid");
        this.guid = str;
        this.number = j;
    }

    public final boolean isNil() {
        // Both parts must be zero; a zero GUID with a nonzero number is not nil.
        return this.number == 0 && le.k_2.c(this.guid, "00000000-0000-0000-0000-000000000000");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneId)) {
            return false;
        }
        OneId oneId = (OneId) obj;
        return le.k_2.c(this.guid, oneId.guid) && this.number == oneId.number;
    }

    public final int hashCode() {
        return Long.hashCode(this.number) + (this.guid.hashCode() * 31);
    }

    public final String toString() {
        return HashUtils.beginFieldsWithLongBuilder(this.number, "OneId(guid=", this.guid, ", n=").append(")").toString();
    }
}
