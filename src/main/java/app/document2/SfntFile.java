package app.document2;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marker wrapping a File. Equality and hash follow the File, and hashCode dereferences it, so a
 * null file throws there.
 */
public final class SfntFile implements MarkerType {
    public final File file;

    public SfntFile(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SfntFile)) {
            return false;
        }
        SfntFile other = (SfntFile) o;
        if (!Intrinsics.areEqual(file, other.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return file.hashCode();
    }

    @Override
    public final String toString() {
        return "Sfnt(file=" + file + ")";
    }
}
