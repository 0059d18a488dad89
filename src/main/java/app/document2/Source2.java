/*
 * Identifies a source by name, with an optional Uri, an optional local File and a directory flag,
 * compared and hashed by value.
 */
package app.document2;

import android.net.Uri;

import java.io.File;

public final class Source2 {
    public final boolean isDirectory;
    public final File local;
    public final String name;
    public final Uri uri;

    /**
     * Bit 4 of defaultMask clears file to null and bit 8 forces isDirectory to false, e.g. a mask
     * of 12 yields no local file and a non-directory whatever was passed.
     */
    public Source2(String str, Uri uri, File file, boolean z, int defaultMask) {
        if ((defaultMask & 4) != 0) {
            file = null;
        }
        z = (defaultMask & 8) != 0 ? false : z;
        le.k_2.g(str, "name");
        this.name = str;
        this.uri = uri;
        this.local = file;
        this.isDirectory = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source2)) {
            return false;
        }
        Source2 source = (Source2) obj;
        return le.k_2.c(this.name, source.name) && le.k_2.c(this.uri, source.uri) && le.k_2.c(this.local, source.local) && this.isDirectory == source.isDirectory;
    }

    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        Uri uri = this.uri;
        int hashCode2 = (hashCode + (uri == null ? 0 : uri.hashCode())) * 31;
        File file = this.local;
        // A null uri or local file contributes 0, so hashing works when either is absent.
        return Boolean.hashCode(this.isDirectory) + ((hashCode2 + (file != null ? file.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Source(name=" + this.name + ", uri=" + this.uri + ", local=" + this.local + ", isDirectory=" + this.isDirectory + ")";
    }
}
