/*
 * Pairs a File with a name; the constructor takes the file first, while equality, hash and text
 * form take the name first.
 */
package app.document2;

import java.io.File;

public final class Part {
    public final String name;

    public final File file;

    public Part(File file, String name) {
        le.k_2.g(file, "file");
        this.name = name;
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Part)) {
            return false;
        }
        Part part = (Part) other;
        if (!le.k_2.c(this.name, part.name)) {
            return false;
        }
        if (!le.k_2.c(this.file, part.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is name hash times 31 plus file hash; only file is passed to le.k_2.g in the
        // constructor, and name.hashCode is called directly, so hashing needs a non-null name.
        int h = this.name.hashCode();
        return (h * 31) + this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Part(name=" + this.name + ", file=" + this.file + ')';
    }
}
