/*
 * Wraps a FileEntry as the already-committed kind of SelectionMarker, with equality and hashing
 * taken only from the entry. Its toString prints the same AlreadyCommitted text as
 * AlreadyCommittedReplay, so log output alone does not tell the two apart.
 */
package app.ledger;

public final class AlreadyCommittedResult implements SelectionMarker {

    public final FileEntry entry;

    public AlreadyCommittedResult(FileEntry fileEntry) {
        this.entry = fileEntry;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlreadyCommittedResult)) {
            return false;
        }
        AlreadyCommittedResult alreadyCommittedResult = (AlreadyCommittedResult) obj;
        if (!ae.l_2.c(this.entry, alreadyCommittedResult.entry)) {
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
        return "AlreadyCommitted(entry=" + this.entry + ")";
    }
}
