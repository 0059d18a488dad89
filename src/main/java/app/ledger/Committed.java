/*
 * Wraps one FileEntry as a ColorInfo value whose equality, hash and text form depend only on that
 * entry.
 */
package app.ledger;

import app.util.l_2;

public final class Committed implements ColorInfo {
    public final FileEntry entry;

    public Committed(FileEntry entry) {
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Committed)) {
            return false;
        }
        Committed committed = (Committed) obj;
        return l_2.c(this.entry, committed.entry);
    }

    @Override
    public final int hashCode() {
        // The entry is dereferenced here, so a Committed built with a null entry throws when
        // hashed.
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "Committed(entry=" + this.entry + ")";
    }
}
