/*
 * Pairs a Chunk with a list named inherited so the pair can act as a value key, with equality and
 * hashing covering both fields.
 */
package djvu2;

import java.util.List;

public final class DictionaryKey {
    public final Chunk chunk;
    public final List inherited;

    public DictionaryKey(Chunk chunk, List inherited) {
        this.chunk = chunk;
        this.inherited = inherited;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DictionaryKey)) {
            return false;
        }
        DictionaryKey otherKey = (DictionaryKey) other;
        return le.k_2.c(this.chunk, otherKey.chunk) && le.k_2.c(this.inherited, otherKey.inherited);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so hashing a key whose chunk or inherited list
        // is null throws NullPointerException.
        return this.inherited.hashCode() + (this.chunk.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DictionaryKey(chunk=" + this.chunk + ", inherited=" + this.inherited + ")";
    }
}
