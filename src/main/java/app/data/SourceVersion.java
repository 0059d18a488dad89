/*
 * Snapshot of a source's size, last-modified time and document id, any of which may be null when
 * unknown. diff compares this snapshot with a current one and returns a three-valued Boolean: TRUE
 * for changed, FALSE for unchanged, null when the available fields cannot decide. equals and
 * hashCode treat a null field as a value in its own right.
 */
package app.data;

import app.coroutine.jobs.HashUtil;

public final class SourceVersion {
    public final Long size;

    public final Long lastModified;

    public final String documentId;

    public SourceVersion(Long size, Long lastModified, String documentId) {
        this.size = size;
        this.lastModified = lastModified;
        this.documentId = documentId;
    }

    /**
     * Document id and size can only prove a change: each is checked only when both sides have it,
     * and a mismatch returns TRUE at once, otherwise the check falls through; only lastModified
     * can give FALSE. Example: this has size 4 and no lastModified, current has no size, so
     * nothing decides and the result is null.
     */
    public final Boolean diff(SourceVersion current) {
        le.k_2.g(current, "current");
        String documentId = this.documentId;
        if (documentId != null) {
            String currentDocumentId = current.documentId;
            if (currentDocumentId != null && !le.k_2.c(documentId, currentDocumentId)) {
                return Boolean.TRUE;
            }
        }
        Long size = this.size;
        if (size != null) {
            Long currentSize = current.size;
            if (currentSize != null && !le.k_2.c(size, currentSize)) {
                return Boolean.TRUE;
            }
        }
        Long lastModified = this.lastModified;
        // A missing timestamp on either side leaves the answer unknown rather than unchanged.
        if (lastModified == null) {
            return null;
        }
        Long currentLastModified = current.lastModified;
        if (currentLastModified == null) {
            return null;
        }
        return Boolean.valueOf(!le.k_2.c(lastModified, currentLastModified));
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
        SourceVersion fileVersion = (SourceVersion) obj;
        if (!le.k_2.c(this.size, fileVersion.size)) {
            return false;
        }
        if (!le.k_2.c(this.lastModified, fileVersion.lastModified)) {
            return false;
        }
        if (!le.k_2.c(this.documentId, fileVersion.documentId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long size = this.size;
        // Null fields contribute 0 to the 31-based combination.
        int hashCode = (size == null ? 0 : size.hashCode()) * 31;
        Long lastModified = this.lastModified;
        hashCode = (hashCode + (lastModified == null ? 0 : lastModified.hashCode())) * 31;
        String documentId = this.documentId;
        return hashCode + (documentId != null ? documentId.hashCode() : 0);
    }

    public final String toString() {
        Long size = this.size;
        Long lastModified = this.lastModified;
        String documentId = this.documentId;
        StringBuilder sb = new StringBuilder("SourceVersion(size=");
        sb.append(size);
        sb.append(", lastModified=");
        sb.append(lastModified);
        sb.append(", documentId=");
        return HashUtil.finishString(sb, documentId, ")");
    }
}
