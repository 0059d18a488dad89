/*
 * Value record for a library folder: a URI, a display name and a failed flag. Equality, hashing
 * and text output cover all three fields.
 */
package app.documents;

import app.layout.t_2;

import q.w_2;

public final class LibraryFolder {
    public final String uri;
    public final String name;
    public final boolean failed;

    public LibraryFolder(String uri, String name, boolean failed) {
        ae.l_2.g(uri, "uri");
        ae.l_2.g(name, "name");
        this.uri = uri;
        this.name = name;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof LibraryFolder)) {
            return false;
        }
        LibraryFolder libraryFolder = (LibraryFolder) p0;
        if (!ae.l_2.c(this.uri, libraryFolder.uri)) {
            return false;
        }
        if (!ae.l_2.c(this.name, libraryFolder.name)) {
            return false;
        }
        return this.failed == libraryFolder.failed;
    }

    @Override
    public final int hashCode() {
        // The hash of uri is multiplied by 31 and combined with name through w_2.c. The Boolean
        // hash of the failed flag is then added with no further multiply.
        int c = w_2.c(this.uri.hashCode() * 31, this.name, 31);
        return Boolean.hashCode(this.failed) + c;
    }

    @Override
    public final String toString() {
        return t_2.r(")", w_2.o("LibraryFolder(uri=", this.uri, ", name=", this.name, ", failed="), this.failed);
    }
}
