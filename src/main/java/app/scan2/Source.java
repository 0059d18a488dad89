/*
 * Value holder pairing a file with a list of photos that may be null. Equality, hash code and the
 * text form all use both fields, with photos compared by list equality. hashCode dereferences
 * file, so file must not be null.
 */
package app.scan2;

import geom.Intrinsics;

import java.io.File;
import java.util.List;

public final class Source {
    public final File file;

    public final List photos;

    public Source(File file, List list) {
        this.file = file;
        this.photos = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source)) {
            return false;
        }
        Source source = (Source) obj;
        if (!Intrinsics.areEqual(this.file, source.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photos, source.photos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the file hash plus the list hash, or plus 0 when photos is null.
        int hashCode = this.file.hashCode() * 31;
        List list = this.photos;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Source(file=");
        sb.append(this.file);
        sb.append(", photos=");
        sb.append(this.photos);
        sb.append(")");
        return sb.toString();
    }

}
