/*
 * Wraps a single FileEntry as an ArithmeticDecoder value. Its equality, hash code and text form
 * all come only from that entry, so two wrappers of equal entries act as the same key.
 */
package app.ledger;

import geom.Intrinsics;

public final class AlreadyCommittedState implements ArithmeticDecoder {
    public final FileEntry entry;

    public AlreadyCommittedState(FileEntry entry) {
        super();
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlreadyCommittedState)) {
            return false;
        }
        // Once the type check passes, the wrapped entries alone decide equality, because the class
        // holds no other state.
        if (!Intrinsics.areEqual(this.entry, ((AlreadyCommittedState) other).entry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "AlreadyCommitted(entry=" + this.entry + ")";
    }
}
