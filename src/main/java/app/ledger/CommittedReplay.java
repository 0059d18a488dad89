/*
 * Represents the committed kind of ReplayOutcome for one FileEntry, with equality, hashing and
 * toString all taken from that entry alone.
 */
package app.ledger;

public final class CommittedReplay implements ReplayOutcome {

    public final FileEntry entry;

    public CommittedReplay(FileEntry fileEntry) {
        // The entry goes to ae.l_2.g with its parameter name before it is stored, and hashCode
        // later reads it directly.
        ae.l_2.g(fileEntry, "entry");
        this.entry = fileEntry;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommittedReplay)) {
            return false;
        }
        CommittedReplay committedReplay = (CommittedReplay) obj;
        if (!ae.l_2.c(this.entry, committedReplay.entry)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public String toString() {
        return "Committed(entry=" + this.entry + ")";
    }
}
