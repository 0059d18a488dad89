/*
 * Immutable identity of a file built from path, name, byte size, modification time, kind and an
 * identity string, compared, hashed and printed on all six.
 */
package app.document2;

import shared.reader.HashCombiner;
import text2.HashUtils;

public final class FileKey {
    public final String path;
    public final String name;
    public final long bytes;
    public final long modified;
    public final FileKind2 kind;
    public final String identity;

    public FileKey(String path, String name, long bytes, long modified, FileKind2 kind, String identity) {
        // name, kind and identity go through the argument check but path does not, and hashCode
        // dereferences path, so hashing needs a non-null path.
        le.k_2.g(name, "name");
        le.k_2.g(kind, "kind");
        le.k_2.g(identity, "identity");
        this.path = path;
        this.name = name;
        this.bytes = bytes;
        this.modified = modified;
        this.kind = kind;
        this.identity = identity;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FileKey)) return false;
        FileKey that = (FileKey) object;
        if (!le.k_2.c(this.path, that.path)) return false;
        if (!le.k_2.c(this.name, that.name)) return false;
        if (this.bytes != that.bytes) return false;
        if (this.modified != that.modified) return false;
        // kind is compared by reference rather than through equals.
        if (this.kind != that.kind) return false;
        if (!le.k_2.c(this.identity, that.identity)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, with 31 passed as the multiplier
        // to each mixing helper.
        int result = this.path.hashCode();
        result = HashUtils.mixString(result * 31, 31, this.name);
        result = HashCombiner.mixLong(result, 31, this.bytes);
        result = HashCombiner.mixLong(result, 31, this.modified);
        result = (result + this.kind.hashCode()) * 31;
        result = result + this.identity.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Output is labelled Key rather than FileKey.
        StringBuilder sb = HashUtils.startBuilder("Key(path=", this.path, ", name=", this.name, ", bytes=");
        sb.append(this.bytes);
        HashUtils.appendLongWith(this.modified, ", modified=", ", kind=", sb);
        sb.append(this.kind);
        sb.append(", identity=");
        sb.append(this.identity);
        sb.append(")");
        return sb.toString();
    }
}
