/*
 * Immutable snapshot of a source's size, last-modified value and document id, any of which may be
 * null. It offers getters, equality over all three fields and a hash that matches.
 */
package app.document3;

import app.ripple.StringUtils;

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
        if (!ae.l_2.c(this.size, ledgerSourceVersion.size) || !ae.l_2.c(this.lastModified, ledgerSourceVersion.lastModified) || !ae.l_2.c(this.documentId, ledgerSourceVersion.documentId)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields count as 0. For size 10 with the other two null: 10 times 31 is 310, plus 0
     * times 31 is 9610, plus 0 gives 9610.
     */
    public final int hashCode() {
        Long sizeValue = this.size;
        int i = 0;
        int hashCode = (sizeValue == null ? 0 : sizeValue.hashCode()) * 31;
        Long modified = this.lastModified;
        int hashCode2 = (hashCode + (modified == null ? 0 : modified.hashCode())) * 31;
        String id = this.documentId;
        if (id != null) {
            i = id.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        // A null size or lastModified prints as null.
        return StringUtils.finishWithString(new StringBuilder("LedgerSourceVersion(size=").append(this.size).append(", lastModified=").append(this.lastModified).append(", documentId="), this.documentId, ")");
    }
}
