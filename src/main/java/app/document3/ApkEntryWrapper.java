/*
 * Wraps a single entry name as an immutable value that implements Bounds; two wrappers are equal
 * exactly when their names are equal, and the hash and text forms come from that one name as well.
 */
package app.document3;

import text.StringConcat;

public final class ApkEntryWrapper implements Bounds {
    public final String entryName;

    public ApkEntryWrapper(String entryName) {
        ae.l_2.g(entryName, "entryName");
        this.entryName = entryName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApkEntryWrapper)) {
            return false;
        }
        ApkEntryWrapper other = (ApkEntryWrapper) o;
        if (!ae.l_2.c(this.entryName, other.entryName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the name alone, matching equals, so wrappers with the same name always share a
        // hash.
        return this.entryName.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.join3("WrapsOneApk(entryName=", this.entryName, ")");
    }
}
