/*
 * Pairs a list of directory entries with a flag saying whether further entries exist beyond this
 * list. Two listings are equal only when the lists are equal element by element and the flags
 * match.
 */
package app.document2;

import java.util.ArrayList;

public final class DirectoryListing {
    public final ArrayList entries;
    public final boolean more;

    /**
     * The caller's list is kept by reference, so later changes to it show up in this listing,
     * including in its equality and hash.
     */
    public DirectoryListing(final ArrayList entries, final boolean more) {
        this.entries = entries;
        this.more = more;
    }

    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof DirectoryListing) {
                final DirectoryListing directoryListing = (DirectoryListing) other;
                if (!this.entries.equals(directoryListing.entries) || this.more != directoryListing.more) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same two fields as equals: the list hash times 31 plus the flag hash.
        return Boolean.hashCode(this.more) + this.entries.hashCode() * 31;
    }

    public final String toString() {
        return "Listing(entries=" + this.entries + ", more=" + this.more + ")";
    }
}
