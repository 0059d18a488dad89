/*
 * Outcome of a restore pass. It lists the claimed, corrupt and producer-orphan entries, counts
 * released missing claims, records whether the producer sweep was postponed by the process grace
 * period, and collects failures. equals, hashCode and toString all cover every field, so two
 * reports match only when every list and value agrees.
 */
package app.document3;

import app.ripple.StringUtils;
import database.ValueHelpers;
import hashing.HashMix;
import java.util.List;

public final class RestoreReport {
    public final List claimed;
    public final List corrupt;
    public final List producerOrphans;
    public final int missingClaimsReleased;
    public final boolean producerSweepDeferredByProcessGrace;
    public final List failures;

    public RestoreReport(List claimed, List corrupt, List producerOrphans, int missingClaimsReleased, boolean producerSweepDeferredByProcessGrace, List failures) {
        ae.l_2.g(claimed, "claimed");
        ae.l_2.g(corrupt, "corrupt");
        ae.l_2.g(producerOrphans, "producerOrphans");
        ae.l_2.g(failures, "failures");
        this.claimed = claimed;
        this.corrupt = corrupt;
        this.producerOrphans = producerOrphans;
        this.missingClaimsReleased = missingClaimsReleased;
        this.producerSweepDeferredByProcessGrace = producerSweepDeferredByProcessGrace;
        this.failures = failures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreReport)) {
            return false;
        }
        RestoreReport restoreReport = (RestoreReport) obj;
        return ae.l_2.c(this.claimed, restoreReport.claimed) && ae.l_2.c(this.corrupt, restoreReport.corrupt) && ae.l_2.c(this.producerOrphans, restoreReport.producerOrphans) && this.missingClaimsReleased == restoreReport.missingClaimsReleased && this.producerSweepDeferredByProcessGrace == restoreReport.producerSweepDeferredByProcessGrace && ae.l_2.c(this.failures, restoreReport.failures);
    }

    public final List getClaimed() {
        return this.claimed;
    }

    @Override
    public final int hashCode() {
        // Seeds from claimed's hash times 31, then folds in corrupt, producerOrphans,
        // missingClaimsReleased and the deferral flag, each with multiplier 31, and adds failures'
        // hash last. These are the same six fields equals compares, so equal reports hash alike.
        return this.failures.hashCode() + HashMix.mixBoolean(StringUtils.mixHash(this.missingClaimsReleased, ValueHelpers.combineListHash(ValueHelpers.combineListHash(this.claimed.hashCode() * 31, 31, this.corrupt), 31, this.producerOrphans), 31), 31, this.producerSweepDeferredByProcessGrace);
    }

    @Override
    public final String toString() {
        return "RestoreReport(claimed=" + this.claimed + ", corrupt=" + this.corrupt + ", producerOrphans=" + this.producerOrphans + ", missingClaimsReleased=" + this.missingClaimsReleased + ", producerSweepDeferredByProcessGrace=" + this.producerSweepDeferredByProcessGrace + ", failures=" + this.failures + ")";
    }
}
