/*
 * Holds a name, a size and a SHA-256 text as an immutable value compared field by field.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class FileEntry3 {
    public final String name;
    public final long size;
    public final String sha256;

    /**
     * Size comes first in the parameter list, unlike the field order; a null name or sha256 throws
     * at once.
     */
    public FileEntry3(long size, String name, String sha256) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.name = name;
        this.size = size;
        this.sha256 = sha256;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileEntry3)) {
            return false;
        } else {
            FileEntry3 that = (FileEntry3)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.size != that.size) {
                return false;
            } else if (!Intrinsics.areEqual(this.sha256, that.sha256)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, so equal entries hash alike; name and
        // sha256 need no null check because the constructor rejects null.
        int result = this.name.hashCode();
        int combined = HashCombiner.combineLong(result * 31, 31, this.size);
        result = combined + this.sha256.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Entry(name=" + this.name + ", size=" + this.size + ", sha256=" + this.sha256 + ")";
    }
}
