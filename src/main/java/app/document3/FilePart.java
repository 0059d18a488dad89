/*
 * Immutable pair of a part name and a file, with value equality over both.
 */
package app.document3;

import app.util.Intrinsics;

import java.io.File;

public final class FilePart {
    public final String name;
    public final File file;

    /**
     * Takes the file first; only file is null-checked, and name is stored as given.
     */
    public FilePart(File file, String name) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.name = name;
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePart)) {
            return false;
        }
        FilePart filePart = (FilePart) obj;
        return Intrinsics.areEqual(this.name, filePart.name) && Intrinsics.areEqual(this.file, filePart.file);
    }

    public final int hashCode() {
        // Weights name by 31 before adding the file's hash, the same order in which equals
        // compares them.
        return this.file.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "Part(name=" + this.name + ", file=" + this.file + ")";
    }
}
