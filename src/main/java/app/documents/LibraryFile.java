/*
 * Immutable value record for one file in the library. It holds the URI, display name, size,
 * modified and opened times, an optional folder and an optional position string, and equality,
 * hashing and text output all cover all seven fields.
 */
package app.documents;

import app.viewer4.TextAppender;
import database.ValueHelpers;
import q.w_2;

public final class LibraryFile {
    public final String uri;
    public final String name;
    public final long size;
    public final long modified;
    public final long opened;

    public final String folder;

    public final String position;

    // Bit 0x10 defaults opened to 0, bit 0x20 defaults folder to null
    public LibraryFile(String uri, String name, long size, long modified, long opened, String folder, int i) {
        // This constructor always sets position to null. Example: i = 96 sets both 0x10 and 0x20,
        // so opened becomes 0 and folder becomes null, whatever values were passed in.
        this(uri, name, size, modified, (i & 16) != 0 ? 0L : opened, (i & 32) != 0 ? null : folder, (String) null);
    }

    /**
     * uri and name are each passed to ae.l_2.g with their names before being stored; folder and
     * position are stored as given.
     */
    public LibraryFile(String uri, String name, long size, long modified, long opened, String folder, String position) {
        ae.l_2.g(uri, "uri");
        ae.l_2.g(name, "name");
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.modified = modified;
        this.opened = opened;
        this.folder = folder;
        this.position = position;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof LibraryFile)) {
            return false;
        }
        LibraryFile libraryFile = (LibraryFile) p0;
        if (!ae.l_2.c(this.uri, libraryFile.uri)) {
            return false;
        }
        if (!ae.l_2.c(this.name, libraryFile.name)) {
            return false;
        }
        if (this.size != libraryFile.size) {
            return false;
        }
        if (this.modified != libraryFile.modified) {
            return false;
        }
        if (this.opened != libraryFile.opened) {
            return false;
        }
        if (!ae.l_2.c(this.folder, libraryFile.folder)) {
            return false;
        }
        return ae.l_2.c(this.position, libraryFile.position);
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running total that is multiplied by 31, starting with uri. A
        // null folder or position adds 0 before its multiply.
        int hashCode = lf.b_2.d(lf.b_2.d(lf.b_2.d(w_2.c(this.uri.hashCode() * 31, this.name, 31), 31, this.size), 31, this.modified), 31, this.opened);
        String str = this.folder;
        int result = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.position;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = w_2.o("LibraryFile(uri=", this.uri, ", name=", this.name, ", size=");
        sb.append(this.size);
        w_2.q(this.modified, ", modified=", ", opened=", sb);
        ValueHelpers.appendLabeled(this.opened, ", folder=", this.folder, sb);
        return TextAppender.appendAndBuild(", position=", this.position, ")", sb);
    }
}
