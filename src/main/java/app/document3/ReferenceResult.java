/*
 * Immutable result holding a list of references plus the incomplete and budgetExceeded flags;
 * equality, hash and text form cover all three.
 */
package app.document3;

import java.util.List;

import app.layout.LayoutMath;
import hashing.HashMix;
import app.util.Intrinsics;

public final class ReferenceResult {
    public final boolean budgetExceeded;
    public final boolean incomplete;
    public final List references;

    public ReferenceResult(List references, boolean incomplete, boolean budgetExceeded) {
        this.references = references;
        this.incomplete = incomplete;
        this.budgetExceeded = budgetExceeded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReferenceResult) {
                ReferenceResult referenceResult = (ReferenceResult) obj;
                if (!Intrinsics.areEqual(this.references, referenceResult.references) || this.incomplete != referenceResult.incomplete || this.budgetExceeded != referenceResult.budgetExceeded) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // references must be non-null, since its hashCode is called directly before HashMix mixes
        // in the flags.
        return Boolean.hashCode(this.budgetExceeded) + HashMix.hashBoolean(this.references.hashCode() * 31, 31, this.incomplete);
    }

    @Override
    public final String toString() {
        return LayoutMath.appendBoolAndTrim(")", new StringBuilder("References(references=").append(this.references).append(", incomplete=").append(this.incomplete).append(", budgetExceeded="), this.budgetExceeded);
    }

    /**
     * Bit 2 of defaultsMask replaces incomplete with false, and budgetExceeded is always false.
     * For example, mask 2 with incomplete true gives false, while mask 0 keeps true.
     */
    public ReferenceResult(int defaultsMask, List references, boolean incomplete) {
        this(references, (defaultsMask & 2) != 0 ? false : incomplete, false);
    }
}
