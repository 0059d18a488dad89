/*
 * Pairs a non-null reference string with an endExclusive index, and compares and hashes by both.
 */
package app.document2;

import billing2.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class CssUrl {
    public final String reference;
    public final int endExclusive;

    public CssUrl(String reference, int endExclusive) {
        // reference must not be null; endExclusive is stored unchecked, so any int, negative ones
        // included, is accepted.
        Intrinsics.checkNotNullParameter(reference, "reference");
        this.reference = reference;
        this.endExclusive = endExclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CssUrl)) return false;

        CssUrl obj = (CssUrl) other;

        if (!Intrinsics.areEqual(this.reference, obj.reference)) return false;
        if (this.endExclusive != obj.endExclusive) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The reference hash times 31 plus the index hash; for example, reference "a" with end 4
        // gives 97 * 31 + 4 = 3011.
        int hash = this.reference.hashCode() * 31;
        return Integer.hashCode(this.endExclusive) + hash;
    }

    @Override
    public final String toString() {
        int end = this.endExclusive;
        return Helpers.buildString5(end, "CssUrl(reference=", this.reference, ", endExclusive=", ")");
    }
}
