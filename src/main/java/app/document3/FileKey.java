/*
 * Immutable key describing a file by path, name, size, modification value, kind and identity
 * string. equals and hashCode use all six fields, so a change in size or modification value gives
 * a different key.
 */
package app.document3;

import app.document2.FileKind2;

import app.util.Intrinsics;
import hashing.HashMix;
import strings.StringConcat;

public final class FileKey {
    /**
     * Not null-checked in the constructor, unlike name, kind and identity.
     */
    public final String path;
    public final String name;
    public final long bytes;
    public final long modified;
    public final FileKind2 kind;
    public final String identity;

    public FileKey(String path, String name, long bytes, long modified, FileKind2 kind, String identity) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(identity, "identity");
        this.path = path;
        this.name = name;
        this.bytes = bytes;
        this.modified = modified;
        this.kind = kind;
        this.identity = identity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileKey)) {
            return false;
        }
        FileKey fileKey = (FileKey) obj;
        // kind is compared by reference with ==, the strings go through Intrinsics.areEqual, and
        // the longs are compared by value.
        return Intrinsics.areEqual(this.path, fileKey.path) && Intrinsics.areEqual(this.name, fileKey.name) && this.bytes == fileKey.bytes && this.modified == fileKey.modified && this.kind == fileKey.kind && Intrinsics.areEqual(this.identity, fileKey.identity);
    }

    public final int hashCode() {
        // Starts from path, then folds in name, bytes, modified and kind with multiplier 31, and
        // adds identity's hash last.
        return this.identity.hashCode() + ((this.kind.hashCode() + HashMix.combineLongHash(HashMix.combineLongHash(StringConcat.combineStringHash(this.path.hashCode() * 31, this.name, 31), 31, this.bytes), 31, this.modified)) * 31);
    }

    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("Key(path=", this.path, ", name=", this.name, ", bytes=");
        builder.append(this.bytes);
        // Appends the modified value after its label and then writes the kind label, leaving the
        // kind value for the next append.
        StringConcat.appendLong(this.modified, ", modified=", ", kind=", builder);
        builder.append(this.kind);
        builder.append(", identity=");
        builder.append(this.identity);
        builder.append(")");
        return builder.toString();
    }
}
