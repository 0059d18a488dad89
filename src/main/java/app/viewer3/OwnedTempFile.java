/*
 * Immutable value that pairs a file path with a string id. equals compares both fields and
 * hashCode mixes both, so two instances with the same path and id act as the same key in hashed
 * collections.
 */
package app.viewer3;

import java.nio.file.Path;

public final class OwnedTempFile {
    public final String id;
    public final Path path;

    public OwnedTempFile(Path path, String id) {
        this.path = path;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedTempFile)) {
            return false;
        }
        OwnedTempFile ownedTempFile = (OwnedTempFile) obj;
        if (!le.k_2.c(this.path, ownedTempFile.path)) {
            return false;
        }
        if (!le.k_2.c(this.id, ownedTempFile.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as path.hashCode() * 31 + id.hashCode(). Both fields are dereferenced, so
        // neither may be null when hashing.
        return this.id.hashCode() + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OwnedTemp(path=" + this.path + ", id=" + this.id + ')';
    }
}
