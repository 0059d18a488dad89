/*
 * Value object pairing a list of directory entries with an insertion-ordered set of ids for the
 * root's child entries; equality, hashing and the text form all use both fields, with entries
 * compared through Objects.equals.
 */
package app.rtf;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class DirectoryReachability {
    public final List entries;
    public final LinkedHashSet rootChildEntryIds;

    public DirectoryReachability(ArrayList entries, LinkedHashSet rootChildEntryIds) {
        this.entries = entries;
        this.rootChildEntryIds = rootChildEntryIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectoryReachability)) {
            return false;
        }
        DirectoryReachability directoryReachability = (DirectoryReachability) obj;
        return Objects.equals(this.entries, directoryReachability.entries) && this.rootChildEntryIds.equals(directoryReachability.rootChildEntryIds);
    }

    public final int hashCode() {
        // Weights the entries hash by 31 and adds the id set's hash, so equal pairs hash alike.
        return this.rootChildEntryIds.hashCode() + (this.entries.hashCode() * 31);
    }

    public final String toString() {
        return "DirectoryReachability(entries=" + this.entries + ", rootChildEntryIds=" + this.rootChildEntryIds + ")";
    }
}
