/*
 * Describes one named entry by its byte size and SHA-256 text, with value equality over all three
 * fields.
 */
package app.document3;

/** Named entry with its size and SHA-256 digest. */
public final class FileEntry {
    public final String name;
    public final long size;
    public final String sha256;

    /**
     * The parameter order (size, name, sha256) differs from the field order, so check call sites
     * when changing it.
     */
    public FileEntry(long size, String name, String sha256) {
        ae.l_2.g(name, "name");
        ae.l_2.g(sha256, "sha256");
        this.name = name;
        this.size = size;
        this.sha256 = sha256;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileEntry)) return false;
        FileEntry that = (FileEntry) other;
        if (!ae.l_2.c(this.name, that.name)) return false;
        if (this.size != that.size) return false;
        return ae.l_2.c(this.sha256, that.sha256);
    }

    /**
     * Folds name, size and sha256 in that order with multiplier 31, matching the fields equals
     * compares.
     */
    public int hashCode() {
        int result = this.name.hashCode();
        int result2 = (result * 31) + Long.hashCode(this.size);
        return (result2 * 31) + this.sha256.hashCode();
    }

    public String toString() {
        return "Entry(name=" + this.name + ", size=" + this.size + ", sha256=" + this.sha256 + ")";
    }
}
