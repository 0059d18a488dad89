/*
 * Immutable record of one listed document: id, display name, optional MIME type, size,
 * modification time and a directory flag. Equality covers all six fields.
 */
package app.browse;

public final class BrowseEntry {
    public final String documentId;
    public final boolean isDirectory;
    public final long lastModified;
    public final String mimeType;
    public final String name;
    public final long sizeBytes;

    public BrowseEntry(String documentId, String name, String mimeType, long sizeBytes, long lastModified, boolean isDirectory) {
        this.documentId = documentId;
        this.name = name;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.lastModified = lastModified;
        this.isDirectory = isDirectory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowseEntry)) {
            return false;
        }
        BrowseEntry browseEntry = (BrowseEntry) other;
        // Every field must match. The two long fields and the flag are compared directly, and the
        // three strings go through le.k_2.c.
        if (!le.k_2.c(this.documentId, browseEntry.documentId) || !le.k_2.c(this.name, browseEntry.name) || !le.k_2.c(this.mimeType, browseEntry.mimeType) || this.sizeBytes != browseEntry.sizeBytes || this.lastModified != browseEntry.lastModified || this.isDirectory != browseEntry.isDirectory) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in constructor order. documentId and name are
        // dereferenced directly, so they must not be null here, while a null mimeType contributes
        // 0.
        int i = ((this.documentId.hashCode() * 31) + this.name.hashCode()) * 31;
        String s2 = this.mimeType;
        int h = k5.e_2.f(k5.e_2.f((i + (s2 == null ? 0 : s2.hashCode())) * 31, 31, this.sizeBytes), 31, this.lastModified);
        return Boolean.hashCode(this.isDirectory) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sbM = q5.x_2.m("BrowseEntry(documentId=", this.documentId, ", name=", this.name, ", mimeType=");
        sbM.append(this.mimeType);
        sbM.append(", sizeBytes=");
        sbM.append(this.sizeBytes);
        q5.x_2.p(this.lastModified, ", lastModified=", ", isDirectory=", sbM);
        return a0.t_2.m(")", sbM, this.isDirectory);
    }
}
