/*
 * Immutable value pairing an outcome, which may be null, with a required ledger marker update,
 * exposed as a ProcessingMarker. Equality, hashing and the text form all use both fields, outcome
 * first.
 */
package app.document2;

import geom.Intrinsics;

public final class AppliedOutcome implements ProcessingMarker {
    public final LedgerMarkerUpdate marker;
    public final Object outcome;

    /**
     * Only the marker passes through checkNotNullParameter; a null outcome is stored as is and
     * hashes as 0.
     */
    public AppliedOutcome(Object outcome, LedgerMarkerUpdate marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        this.outcome = outcome;
        this.marker = marker;
    }

    public final Object getOutcome() {
        return this.outcome;
    }

    public final LedgerMarkerUpdate getMarker() {
        return this.marker;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedOutcome)) {
            return false;
        }
        AppliedOutcome appliedOutcome = (AppliedOutcome) obj;
        return Intrinsics.areEqual(this.outcome, appliedOutcome.outcome) && Intrinsics.areEqual(this.marker, appliedOutcome.marker);
    }

    public int hashCode() {
        Object outcome = this.outcome;
        // The outcome's hash is multiplied by 31 and the marker's hash added, so a null outcome
        // with a marker hashing to 5 gives 5.
        return ((outcome == null ? 0 : outcome.hashCode()) * 31) + this.marker.hashCode();
    }

    public String toString() {
        return "Applied(outcome=" + this.outcome + ", marker=" + this.marker + ")";
    }
}
