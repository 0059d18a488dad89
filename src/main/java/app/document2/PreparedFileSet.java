/*
 * Groups a file with two lists, parts and entries, as one value. equals requires all three to be
 * equal, and hashCode mixes the file and parts hashes and adds the entries hash, so the lists' own
 * equality and hashing decide matches.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.io.File;
import java.util.ArrayList;

public final class PreparedFileSet {
    public final File file;
    public final ArrayList parts;
    public final ArrayList entries;

    /**
     * None of the three may be null, since equals and hashCode call methods on each without
     * checks; the lists are stored as given, so later changes to them alter equality and hash.
     */
    public PreparedFileSet(File file, ArrayList parts, ArrayList entries) {
        this.file = file;
        this.parts = parts;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PreparedFileSet) {
                PreparedFileSet candidate = (PreparedFileSet) o;
                if (this.file.equals(candidate.file) && this.parts.equals(candidate.parts) && this.entries.equals(candidate.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int elementsHash = this.file.hashCode() * 31;
        int partsHash = ConcurrentHelpers.listHashMix(this.parts, elementsHash, 31);
        return this.entries.hashCode() + partsHash;
    }

    @Override
    public String toString() {
        // The printed label is Prepared rather than the class name.
        return "Prepared(file=" + this.file + ", parts=" + this.parts + ", entries=" + this.entries + ")";
    }
}
