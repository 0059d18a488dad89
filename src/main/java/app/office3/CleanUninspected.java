/*
 * Immutable record naming something that was not inspected and why, with value equality, hashing
 * and text output over both strings.
 */
package app.office3;

import kotlin.jvm.internal.Intrinsics;

public final class CleanUninspected {
    public final String what;
    public final String why;

    /**
     * Only why is required to be non-null; equals compares both strings with the null-safe
     * Intrinsics.areEqual.
     */
    public CleanUninspected(String what, String why) {
        Intrinsics.checkNotNullParameter(why, "why");
        this.what = what;
        this.why = why;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CleanUninspected)) return false;
        CleanUninspected that = (CleanUninspected) other;
        if (!Intrinsics.areEqual(this.what, that.what)) return false;
        if (!Intrinsics.areEqual(this.why, that.why)) return false;
        return true;
    }

    public final int hashCode() {
        // Combines what and then why with the 31 multiplier.
        int result = this.what.hashCode();
        result = 31 * result + (this.why.hashCode());
        return result;
    }

    public final String toString() {
        return "OfficeCleanUninspected(what=" + this.what + ", why=" + this.why + ")";
    }
}
