/*
 * Immutable font choice, made of a family name plus bold and italic flags, compared and hashed by
 * value.
 */
package app.document3;

import app.layout.LayoutMath;
import app.util.Intrinsics;
import database.ValueHelpers;
import hashing.HashMix;

public final class FreeTextStyle {
    public final boolean bold;
    public final String family;
    public final boolean italic;

    public FreeTextStyle(String family, boolean bold, boolean italic) {
        this.family = family;
        this.bold = bold;
        this.italic = italic;
    }

    /**
     * Checks identity first, then type, then family, bold and italic in that order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeTextStyle)) {
            return false;
        }
        FreeTextStyle freeTextStyle = (FreeTextStyle) obj;
        if (!Intrinsics.areEqual(this.family, freeTextStyle.family) || this.bold != freeTextStyle.bold || this.italic != freeTextStyle.italic) {
            return false;
        }
        return true;
    }

    /**
     * Calls family.hashCode() directly, so family must be non-null here; bold is mixed in through
     * HashMix and italic's hash is added last.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.italic) + HashMix.hashBoolean(this.family.hashCode() * 31, 31, this.bold);
    }

    @Override
    public final String toString() {
        return LayoutMath.appendBoolAndTrim(")", ValueHelpers.newBuilderWithBoolean("FreeTextStyle(family=", this.family, ", bold=", ", italic=", this.bold), this.italic);
    }
}
