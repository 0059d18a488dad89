/*
 * Immutable record pairing a folder uri and name with a failed flag. equals compares the two
 * strings first and the flag last, and hashCode adds Boolean.hashCode(failed) to the combined uri
 * and name hash, so records that differ only in the flag can still hash differently.
 */
package app.document6;

import q5.x_2;

public final class LibraryFolder {
    public final String uri;
    public final String name;
    public final boolean failed;

    public LibraryFolder(String uri, String name, boolean failed) {
        le.k_2.g(uri, "uri");
        le.k_2.g(name, "name");
        this.uri = uri;
        this.name = name;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryFolder)) {
            return false;
        }
        LibraryFolder libraryFolder = (LibraryFolder) o;
        if (!le.k_2.c(uri, libraryFolder.uri)) {
            return false;
        }
        if (!le.k_2.c(name, libraryFolder.name)) {
            return false;
        }
        return failed == libraryFolder.failed;
    }

    @Override
    public final int hashCode() {
        int result = x_2.c(uri.hashCode() * 31, 31, name);
        return Boolean.hashCode(failed) + result;
    }

    @Override
    public final String toString() {
        return a0.t_2.m(")", x_2.m("LibraryFolder(uri=", uri, ", name=", name, ", failed="), failed);
    }
}
