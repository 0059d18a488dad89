/*
 * Immutable record of one library entry: a uri and name, a size, modification and last-opened
 * times, an optional folder and an optional position. LibraryScreen filters and sorts lists of
 * these records, and LibraryFileRow renders one, reading a negative size as unknown and a
 * non-positive time as absent. The primary constructor stores every field as given. The secondary
 * one reorders its arguments and can replace opened or folder through flag bits. equals and
 * hashCode both cover all seven fields.
 */
package app.document6;

import q5.x_2;

import docx.model.e2_2;

public final class LibraryFile {
    public final String uri;
    public final String name;
    /**
     * A negative value is shown as an unknown size by LibraryFileRow, while 0 is formatted like
     * any other size.
     */
    public final long size;
    public final long modified;
    /**
     * A value of 0 or less counts as never opened: the first type filter in LibraryScreen drops
     * such files, and LibraryFileRow falls back to modified.
     */
    public final long opened;
    public final String folder;
    public final String position;

    public LibraryFile(long size, long modified, long opened, String uri, String name, String folder, String position) {
        le.k_2.g(uri, "uri");
        le.k_2.g(name, "name");
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.modified = modified;
        this.opened = opened;
        this.folder = folder;
        this.position = position;
    }

    // Bit 0x10 defaults opened to 0, bit 0x20 defaults folder to null; position is always null.
    public LibraryFile(String uri, String name, long size, long modified, long opened, String folder, int defaults) {
        // Only bits 0x10 and 0x20 of defaults are tested, so other bits have no effect; for
        // example defaults 0x30 yields opened 0 and folder null whatever values were passed.
        this(size, modified, (defaults & 0x10) != 0 ? 0L : opened, uri, name, (defaults & 0x20) != 0 ? null : folder,
                null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryFile)) {
            return false;
        }
        LibraryFile libraryFile = (LibraryFile) o;
        // Fields are compared in declaration order and the first mismatch returns false; the three
        // long fields use plain != instead of le.k_2.c.
        if (!le.k_2.c(uri, libraryFile.uri)) {
            return false;
        }
        if (!le.k_2.c(name, libraryFile.name)) {
            return false;
        }
        if (size != libraryFile.size) {
            return false;
        }
        if (modified != libraryFile.modified) {
            return false;
        }
        if (opened != libraryFile.opened) {
            return false;
        }
        if (!le.k_2.c(folder, libraryFile.folder)) {
            return false;
        }
        if (!le.k_2.c(position, libraryFile.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uri.hashCode() is called directly, while a null folder or position contributes 0 below;
        // the folder term is multiplied by 31 before position is added, continuing the same
        // 31-step chain as the earlier fields.
        int result = k5.e_2.f(k5.e_2.f(k5.e_2.f(x_2.c(uri.hashCode() * 31, 31, name), 31, size), 31, modified), 31,
                opened);
        String folder = this.folder;
        int hashCode = (result + (folder == null ? 0 : folder.hashCode())) * 31;
        String position = this.position;
        return hashCode + (position != null ? position.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label strings passed along give the output order uri, name, size, modified, opened,
        // folder, position, closed by ")".
        StringBuilder builder = x_2.m("LibraryFile(uri=", uri, ", name=", name, ", size=");
        builder.append(size);
        x_2.p(modified, ", modified=", ", opened=", builder);
        cb.i_2.r(opened, ", folder=", folder, builder);
        return e2_2.h(", position=", position, ")", builder);
    }
}
