/*
 * Key pairing a base with a reference string; two keys are equal when both strings match, with a
 * null base allowed.
 */
package app.document3;

import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class ResolutionKey {
    public final String base;
    public final String reference;

    public ResolutionKey(String base, String reference) {
        this.base = base;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolutionKey)) {
            return false;
        }
        ResolutionKey o = (ResolutionKey) other;
        return Intrinsics.areEqual(this.base, o.base) && Intrinsics.areEqual(this.reference, o.reference);
    }

    @Override
    public final int hashCode() {
        // A null base hashes as 0. The reference is hashed directly, so it must be non-null when
        // hashCode runs.
        int result = this.base == null ? 0 : this.base.hashCode();
        result = result * 31 + this.reference.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("ResolutionKey(base=", this.base, ", reference=", this.reference, ")");
    }
}
