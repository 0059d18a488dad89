/*
 * Immutable triple of an optional string value and two flags, present and ambiguous, compared and
 * hashed over all three.
 */
package docx;

import app.layout.LayoutMath;
import app.util.Intrinsics;
import database.ValueHelpers;
import hashing.HashMix;

public final class WordAttributeLookup {
    public final String value;
    public final boolean present;
    public final boolean ambiguous;

    /**
     * As the only constructor, defaults decides the flags: bit 1 nulls value, bit 2 forces present
     * false, and ambiguous is true unless bit 4 is set. Example: defaults 0 keeps value and
     * present and sets ambiguous true; defaults 7 gives a null value with both flags false.
     */
    public WordAttributeLookup(String value, boolean present, int defaults) {
        value = (defaults & 1) != 0 ? null : value;
        present = (defaults & 2) != 0 ? false : present;
        boolean ambiguous = (defaults & 4) == 0;
        this.value = value;
        this.present = present;
        this.ambiguous = ambiguous;
    }

    public final boolean getAmbiguous() {
        return this.ambiguous;
    }

    public final boolean getPresent() {
        return this.present;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordAttributeLookup)) {
            return false;
        }
        WordAttributeLookup wordAttributeLookup = (WordAttributeLookup) other;
        if (!Intrinsics.areEqual(this.value, wordAttributeLookup.value)) {
            return false;
        }
        if (this.present != wordAttributeLookup.present) {
            return false;
        }
        if (this.ambiguous != wordAttributeLookup.ambiguous) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String value = this.value;
        // Combines the value hash, with 0 for null, and both flags, so lookups that equals accepts
        // hash alike.
        return Boolean.hashCode(this.ambiguous) + HashMix.addBooleanHash((value == null ? 0 : value.hashCode()) * 31, 31, this.present);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ValueHelpers.newBuilderWithBoolean("SaxWordAttributeLookup(value=", this.value, ", present=", ", ambiguous=", this.present);
        return LayoutMath.finishWithBoolean(")", builder, this.ambiguous);
    }
}
