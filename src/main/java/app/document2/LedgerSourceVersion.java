/*
 * Identifies a version of a ledger source by size, last-modified time and document id, all of
 * which may be null. Two versions match only when each of the three fields agrees, and two nulls
 * agree with each other.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class LedgerSourceVersion {
    public final Long size;
    public final Long lastModified;
    public final String documentId;

    public LedgerSourceVersion(Long size, Long lastModified, String documentId) {
        this.size = size;
        this.lastModified = lastModified;
        this.documentId = documentId;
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
        if (!(obj instanceof LedgerSourceVersion)) {
            return false;
        }
        LedgerSourceVersion ledgerSourceVersion = (LedgerSourceVersion) obj;
        return le.k_2.c(this.size, ledgerSourceVersion.size) && le.k_2.c(this.lastModified, ledgerSourceVersion.lastModified) && le.k_2.c(this.documentId, ledgerSourceVersion.documentId);
    }

    /**
     * Each null field adds 0 at its step. For example, size 5 with the other fields null gives
     * (5*31 + 0)*31 + 0 = 4805, because a Long's hash equals its value when that value fits in 32
     * bits.
     */
    public final int hashCode() {
        Long l = this.size;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.lastModified;
        int hashCode2 = (hashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str = this.documentId;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LedgerSourceVersion(size=");
        sb.append(this.size);
        sb.append(", lastModified=");
        sb.append(this.lastModified);
        sb.append(", documentId=");
        return HashUtil.finishString(sb, this.documentId, ")");
    }
}
