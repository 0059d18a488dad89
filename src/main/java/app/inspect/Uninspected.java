/*
 * Value naming something the inspection could not examine and the reason why; equality compares
 * both fields and tolerates nulls.
 */
package app.inspect;

import app.ripple.StringUtils;

import app.util.Intrinsics;

public final class Uninspected {
    public final String what;
    public final String why;

    public Uninspected(String what, String why) {
        Intrinsics.checkNotNullParameter(why, "why");
        this.what = what;
        this.why = why;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof Uninspected) && Intrinsics.areEqual(this.what, ((Uninspected) other).what) && Intrinsics.areEqual(this.why, ((Uninspected) other).why);
    }

    @Override
    public final int hashCode() {
        // what is dereferenced here although the constructor null-checks only why, so hashing
        // needs a non-null what.
        return this.why.hashCode() + (this.what.hashCode() * 31);
    }

    public final String toString() {
        return StringUtils.concatFive("OfficeCleanUninspected(what=", this.what, ", why=", this.why, ")");
    }
}
