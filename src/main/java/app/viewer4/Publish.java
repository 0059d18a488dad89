/*
 * A ViewerMarker that carries one File, with equality and hashing based only on that file.
 */
package app.viewer4;

import java.io.File;

public final class Publish implements ViewerMarker {
    public final File file;

    public Publish(File file) {
        ae.l_2.g(file, "file");
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Publish)) {
            return false;
        }
        return ae.l_2.c(this.file, ((Publish) obj).file);
    }

    @Override
    public final int hashCode() {
        // Depends only on the file, matching equals, so equal markers give equal hashes.
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Publish(file=" + this.file + ")";
    }
}
