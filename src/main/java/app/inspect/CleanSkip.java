/*
 * Value pairing a finding category with the reason it was skipped. Both are required to be
 * non-null, and equality and hashing use both fields, with category weighted by 31.
 */
package app.inspect;

import app.util.Intrinsics;

public final class CleanSkip {
    public final FindingCategory category;
    public final String reason;

    public CleanSkip(FindingCategory category, String reason) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.category = category;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return (obj instanceof CleanSkip) && this.category == ((CleanSkip) obj).category && Intrinsics.areEqual(this.reason, ((CleanSkip) obj).reason);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, which the constructor's null checks allow.
        return this.reason.hashCode() + (this.category.hashCode() * 31);
    }

    public final String toString() {
        return "OfficeCleanSkip(category=" + this.category + ", reason=" + this.reason + ")";
    }
}
