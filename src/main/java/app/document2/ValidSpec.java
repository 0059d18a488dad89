/*
 * Immutable wrapper around one HevcSpec. Its equality, hash code and text form all defer to that
 * spec, so two wrappers of equal specs compare equal and hash alike.
 */
package app.document2;

import geom.Intrinsics;

public final class ValidSpec {
    public final HevcSpec spec;

    public ValidSpec(HevcSpec spec) {
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValidSpec)) return false;
        ValidSpec valid = (ValidSpec) obj;
        if (!Intrinsics.c(spec, valid.spec)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return spec.hashCode();
    }

    @Override
    public final String toString() {
        return "Valid(spec=" + spec + ")";
    }
}
