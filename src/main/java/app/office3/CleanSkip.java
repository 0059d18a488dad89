/*
 * Immutable record of a skipped inspection category and the reason text, with value equality over
 * both fields.
 */
package app.office3;

import kotlin.jvm.internal.Intrinsics;

public final class CleanSkip {
    public final CleanCategory category;
    public final String reason;

    /**
     * Both arguments are rejected when null, so hashCode can dereference both without guards.
     */
    public CleanSkip(CleanCategory category, String reason) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.category = category;
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CleanSkip)) return false;
        CleanSkip that = (CleanSkip) other;
        // The category is compared by identity and the reason by value.
        if (this.category != that.category) return false;
        if (!Intrinsics.areEqual(this.reason, that.reason)) return false;
        return true;
    }

    public final int hashCode() {
        int result = this.category.hashCode();
        result = 31 * result + (this.reason.hashCode());
        return result;
    }

    public final String toString() {
        return "OfficeCleanSkip(category=" + this.category + ", reason=" + this.reason + ')';
    }
}
