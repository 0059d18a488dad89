/*
 * Wraps a FileEntry as the already-committed kind of ReplayOutcome. Equality and hashing come only
 * from that entry, so two outcomes built from equal entries work the same as keys in sets and
 * maps.
 */
package app.ledger;

public final class AlreadyCommittedReplay implements ReplayOutcome {

    public final FileEntry entry;

    public AlreadyCommittedReplay(FileEntry fileEntry) {
        this.entry = fileEntry;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlreadyCommittedReplay)) {
            return false;
        }
        AlreadyCommittedReplay alreadyCommittedReplay = (AlreadyCommittedReplay) obj;
        if (!ae.l_2.c(this.entry, alreadyCommittedReplay.entry)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Reads entry directly, so hashing needs a non-null entry.
        return this.entry.hashCode();
    }

    @Override
    public String toString() {
        return "AlreadyCommitted(entry=" + this.entry + ")";
    }
}
