/*
 * Value pair of a file-system path and a name, compared field by field, with a hash of 31 times
 * the path hash plus the name hash.
 */
package app.viewer3;

import java.nio.file.Path;

import util.Checks;

public final class OwnedTemp {
    public final Path path;
    public final String name;

    public OwnedTemp(Path path, String str) {
        this.path = path;
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedTemp)) {
            return false;
        }
        OwnedTemp that = (OwnedTemp) obj;
        return Checks.areEqual(this.path, that.path) && Checks.areEqual(this.name, that.name);
    }

    public final int hashCode() {
        // Both fields must be non-null to hash, while equals also accepts nulls through areEqual.
        return this.name.hashCode() + (this.path.hashCode() * 31);
    }

    public final String toString() {
        return "OwnedTemp(path=" + this.path + "" + this.name + ")";
    }
}
