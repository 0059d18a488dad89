/*
 * Describes a file or folder by name, an optional Uri and an optional local File, with field-wise
 * equality and hashing.
 */
package app.document3;

import android.net.Uri;

import java.io.File;

import app.util.Intrinsics;

public final class FileSource {
    public final String name;
    public final Uri uri;
    public final File local;
    public final boolean isDirectory;

    public FileSource(String str, Uri uri, File file, boolean z2, int i) {
        // Bit 4 of the last argument makes local null and bit 8 makes isDirectory false; with mask
        // 12, both passed values are ignored.
        file = (i & 4) != 0 ? null : file;
        z2 = (i & 8) != 0 ? false : z2;
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.uri = uri;
        this.local = file;
        this.isDirectory = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSource)) {
            return false;
        }
        FileSource source = (FileSource) obj;
        return Intrinsics.areEqual(this.name, source.name) && Intrinsics.areEqual(this.uri, source.uri) && Intrinsics.areEqual(this.local, source.local) && this.isDirectory == source.isDirectory;
    }

    public final int hashCode() {
        // A null uri or local hashes as 0, while name is dereferenced and so must be non-null.
        return Boolean.hashCode(this.isDirectory) + (((((this.name.hashCode() * 31) + (this.uri == null ? 0 : this.uri.hashCode())) * 31) + (this.local != null ? this.local.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Source(name=" + this.name + ", uri=" + this.uri + ", local=" + this.local + ", isDirectory=" + this.isDirectory + ")";
    }
}
