/*
 * Wraps a File as a SessionMarker2 value. Equality and hash code both come from the file, so two
 * instances for equal files compare equal.
 */
package app.viewer;

import java.io.File;

public final class PublishFile implements SessionMarker2 {
    public final File file;

    public PublishFile(File file) {
        le.k_2.g(file, "file");
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublishFile)) {
            return false;
        }
        PublishFile publishFile = (PublishFile) obj;
        if (!le.k_2.c(this.file, publishFile.file)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public final String toString() {
        return "Publish(file=" + this.file + ")";
    }
}
