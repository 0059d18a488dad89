/*
 * Identifies a provider document by size, last-modified time and document id, each of which may be
 * null. changedFrom compares it with a newer reading and answers TRUE, FALSE, or null when the
 * fields present cannot decide. Equality, hashing and toString treat null fields as ordinary
 * values.
 */
package database;

import ripple.StringBuilderUtils;
import app.util.Intrinsics;

public final class SourceVersion {

    public final Long size;

    public final Long lastModified;

    public final String documentId;

    public SourceVersion(Long l, Long l2, String str) {
        this.size = l;
        this.lastModified = l2;
        this.documentId = str;
    }

    /**
     * Checks document id, then size, then last-modified. A differing id or size proves a change,
     * but matching ones prove nothing. Example: same ids, sizes 10 and 10, modified 5 and 7 gives
     * TRUE; with either modified time null it gives null.
     */
    public final Boolean changedFrom(SourceVersion current) {
        Intrinsics.requireNotNullParameter(current, "current");
        String str = this.documentId;
        // A field counts only when both sides have it. A missing value on either side falls
        // through to the next check.
        if (str != null && current.documentId != null && !Intrinsics.areEqual(str, current.documentId)) {
            return Boolean.TRUE;
        }
        Long l = this.size;
        if (l != null && current.size != null && !Intrinsics.areEqual(l, current.size)) {
            return Boolean.TRUE;
        }
        Long l2 = this.lastModified;
        // Only last-modified can yield FALSE, so versions with equal ids and sizes but no
        // timestamps stay undecided.
        if (l2 == null || current.lastModified == null) {
            return null;
        }
        return Boolean.valueOf(!Intrinsics.areEqual(l2, current.lastModified));
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final Long getLastModified() {
        return this.lastModified;
    }

    public final Long getSize() {
        return this.size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceVersion)) {
            return false;
        }
        SourceVersion sourceVersion = (SourceVersion) obj;
        return Intrinsics.areEqual(this.size, sourceVersion.size) && Intrinsics.areEqual(this.lastModified, sourceVersion.lastModified) && Intrinsics.areEqual(this.documentId, sourceVersion.documentId);
    }

    public final int hashCode() {
        Long l = this.size;
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.lastModified;
        int iHashCode2 = (iHashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str = this.documentId;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        Long l = this.size;
        Long l2 = this.lastModified;
        String str = this.documentId;
        StringBuilder sb = new StringBuilder();
        sb.append("SourceVersion(size=");
        sb.append(l);
        sb.append(", lastModified=");
        sb.append(l2);
        sb.append(", documentId=");
        return StringBuilderUtils.concat(sb, str, ")");
    }

}
