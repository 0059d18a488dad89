/*
 * Immutable outcome of a restore pass: lists of claimed, corrupt and producer-orphan items, a
 * count of released missing claims, whether the producer sweep was deferred, and failures, with
 * value equality over all six fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RestoreReport {
    public final List claimed;
    public final List corrupt;
    public final List producerOrphans;
    public final int missingClaimsReleased;
    public final boolean producerSweepDeferredByProcessGrace;
    public final List failures;

    public RestoreReport(List claimed, List corrupt, List producerOrphans, int missingClaimsReleased, boolean producerSweepDeferredByProcessGrace, List failures) {
        // The four lists must be non-null and are kept as the same references, so later changes
        // made by whoever holds them show up in equals, hashCode and toString.
        Intrinsics.checkNotNullParameter(claimed, "claimed");
        Intrinsics.checkNotNullParameter(corrupt, "corrupt");
        Intrinsics.checkNotNullParameter(producerOrphans, "producerOrphans");
        Intrinsics.checkNotNullParameter(failures, "failures");
        this.claimed = claimed;
        this.corrupt = corrupt;
        this.producerOrphans = producerOrphans;
        this.missingClaimsReleased = missingClaimsReleased;
        this.producerSweepDeferredByProcessGrace = producerSweepDeferredByProcessGrace;
        this.failures = failures;
    }
    public final List getClaimed() { return this.claimed; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RestoreReport)) return false;
        RestoreReport other = (RestoreReport) obj;
        // Lists compare through List.equals, so element order matters: the same items in another
        // order make two reports unequal.
        if (!Intrinsics.areEqual(this.claimed, other.claimed)) return false;
        if (!Intrinsics.areEqual(this.corrupt, other.corrupt)) return false;
        if (!Intrinsics.areEqual(this.producerOrphans, other.producerOrphans)) return false;
        if (this.missingClaimsReleased != other.missingClaimsReleased) return false;
        if (this.producerSweepDeferredByProcessGrace != other.producerSweepDeferredByProcessGrace) return false;
        if (!Intrinsics.areEqual(this.failures, other.failures)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in equals order with factor 31; true and false add 1231 and 1237, keeping
        // hashCode consistent with equals.
        int result = this.claimed.hashCode();
        result = result * 31 + this.corrupt.hashCode();
        result = result * 31 + this.producerOrphans.hashCode();
        result = result * 31 + Integer.hashCode(this.missingClaimsReleased);
        result = result * 31 + Boolean.hashCode(this.producerSweepDeferredByProcessGrace);
        result = result * 31 + this.failures.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Renders every field, each list through its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("RestoreReport(claimed=").append(this.claimed);
        sb.append(", corrupt=").append(this.corrupt);
        sb.append(", producerOrphans=").append(this.producerOrphans);
        sb.append(", missingClaimsReleased=").append(this.missingClaimsReleased);
        sb.append(", producerSweepDeferredByProcessGrace=").append(this.producerSweepDeferredByProcessGrace);
        sb.append(", failures=").append(this.failures).append(")");
        return sb.toString();
    }
}
