/*
 * Immutable value pairing a one-byte kind with a long location and an int aux field, compared and
 * hashed on all three.
 */
package app.document2;

import format.BoxFormatter;
import joiner.BruteXor1;
import shared.reader.HashCombiner;

public final class LocatedEntry {
    public final byte kind;
    public final long location;
    public final int aux;

    /**
     * Parameters arrive as kind, aux, location, which is not the field order.
     */
    public LocatedEntry(byte kind, int aux, long location) {
        this.kind = kind;
        this.location = location;
        this.aux = aux;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LocatedEntry) && this.kind == ((LocatedEntry) obj).kind && this.location == ((LocatedEntry) obj).location && this.aux == ((LocatedEntry) obj).aux;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes kind times 31, folds in location with multiplier 31, then adds the hash of aux.
        return Integer.hashCode(this.aux) + HashCombiner.combineLong(Byte.hashCode(this.kind) * 31, 31, this.location);
    }

    @Override
    public String toString() {
        StringBuilder builder = BruteXor1.recoverRunGlue(this.location, "Entry(kind=", ", location=", this.kind);
        return BoxFormatter.appendLabeledInt(this.aux, ", aux=", ")", builder);
    }
}
