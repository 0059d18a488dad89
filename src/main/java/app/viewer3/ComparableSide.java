/*
 * Immutable value pairing a Side with two flags, extracted and hasText, so that two instances
 * holding an equal side and the same flags compare equal and hash alike.
 */
package app.viewer3;

import app.async.ConcurrentHelpers;
import app.document2.Side;
import shared.reader.HashCombiner;

public final class ComparableSide {
    public final Side side;
    public final boolean extracted;
    public final boolean hasText;

    public ComparableSide(Side side, boolean bl, boolean bl2) {
        this.side = side;
        this.extracted = bl;
        this.hasText = bl2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equal only to another ComparableSide whose side matches by equals and whose two flags
        // are identical; side must be non-null, since it is dereferenced directly here and in
        // hashCode.
        return object instanceof ComparableSide && this.side.equals(((ComparableSide)object).side) && this.extracted == ((ComparableSide)object).extracted && this.hasText == ((ComparableSide)object).hasText;
    }

    public final int hashCode() {
        // Folds side, extracted and hasText into one hash so that instances equal under equals
        // always hash alike.
        return Boolean.hashCode(this.hasText) + HashCombiner.combineBoolean(this.side.hashCode() * 31, 31, this.extracted);
    }

    public final String toString() {
        return ConcurrentHelpers.appendBooleanAndString(")", new StringBuilder("ComparableSide(side=").append(this.side).append(", extracted=").append(this.extracted).append(", hasText="), this.hasText);
    }
}
