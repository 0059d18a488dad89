/*
 * Holds the entries listed from one part of a split ZIP, the current and directory disk numbers
 * and an incomplete flag, and builds a user message about the missing parts. Equality and hashing
 * cover all four fields, and both disk numbers may be null.
 */
package app.document3;

import java.util.ArrayList;

public final class SplitListing {
    public final ArrayList entries;
    public final Integer currentDisk;
    public final Integer directoryDisk;
    public final boolean incomplete;

    public SplitListing(ArrayList entries, Integer currentDisk,
                        Integer directoryDisk, boolean incomplete) {
        this.entries = entries;
        this.currentDisk = currentDisk;
        this.directoryDisk = directoryDisk;
        this.incomplete = incomplete;
    }

    public final String describeMissingParts() {
        Integer part = this.currentDisk;
        // currentDisk is treated as zero-based: for currentDisk 2 the text reads part 3, with
        // parts 1 to 2 missing. A null, zero or negative value falls through to the generic
        // message.
        if (part != null && part > 0) {
            return "This is ZIP part " + (part + 1) + ". Parts 1 to " + part
                    + " are missing. Entries are listed from this part only."
                    + " File content needs the complete set.";
        } else {
            return "This is one part of a split ZIP. Other parts are missing."
                    + " Entries are listed from this part only."
                    + " File content needs the complete set.";
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplitListing listing)) {
            return false;
        }
        // entries.equals is called directly, so entries must be non-null here, while both disk
        // numbers go through ae.l_2.c.
        if (!this.entries.equals(listing.entries)) {
            return false;
        }
        if (!ae.l_2.c(this.currentDisk, listing.currentDisk)) {
            return false;
        }
        if (!ae.l_2.c(this.directoryDisk, listing.directoryDisk)) {
            return false;
        }
        return this.incomplete == listing.incomplete;
    }

    public final int hashCode() {
        // Each step uses multiplier 31; a null disk number adds 0 before its multiply, and
        // Boolean.hashCode adds 1231 or 1237 last.
        int result = entries.hashCode() * 31;
        Integer cur = this.currentDisk;
        result = (result
                + (cur == null ? 0 : cur.hashCode())) * 31;
        Integer dir = this.directoryDisk;
        result = (result
                + (dir == null ? 0 : dir.hashCode())) * 31;
        return result
                + java.lang.Boolean.hashCode(this.incomplete);
    }

    public final String toString() {
        return "Listing(entries=" + this.entries + ", currentDisk=" + this.currentDisk
                + ", directoryDisk=" + this.directoryDisk + ", incomplete="
                + this.incomplete + ")";
    }
}
