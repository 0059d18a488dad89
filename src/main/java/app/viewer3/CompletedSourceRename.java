/*
 * Immutable result of a finished rename that holds two optional warning strings. Equality and
 * hashing cover both warnings, and hashing and toString also fold in a success flag that is always
 * true. combinedWarnings merges whichever warnings are present into one message.
 */
package app.viewer3;

import java.util.List;

import collections.ArraysKt;
import collections.CollectionsKt;

import geom.Intrinsics;

import textutil.Concat;

public final class CompletedSourceRename {
    public final String durableAccessWarning;
    public final String localReconciliationWarning;

    public CompletedSourceRename(String durableAccessWarning, String localReconciliationWarning) {
        this.durableAccessWarning = durableAccessWarning;
        this.localReconciliationWarning = localReconciliationWarning;
    }

    // Joins the warnings that are present with a space, or returns null when there are none.
    public final String combinedWarnings() {
        List warnings = ArraysKt.filterNotNull(new String[]{durableAccessWarning, localReconciliationWarning});
        if (warnings.isEmpty()) {
            // An empty list becomes null so that the join below is skipped and the method returns
            // null rather than an empty string.
            warnings = null;
        }
        if (warnings != null) {
            // With both warnings set, for example "A" and "B", the result is "A B". With only one
            // set, that warning is returned alone.
            return CollectionsKt.joinToString(warnings, " ", null, null, null, 62);
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompletedSourceRename) {
                CompletedSourceRename that = (CompletedSourceRename) other;
                // Only the two warnings decide equality, and each is compared null-safely, so two
                // instances that both hold null warnings are equal.
                if (Intrinsics.areEqual(durableAccessWarning, that.durableAccessWarning)
                        && Intrinsics.areEqual(localReconciliationWarning, that.localReconciliationWarning)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the hash of the constant true, matching toString's fixed
        // succeeded=true. A null warning adds 0, so with both null the hash is 1231*31*31 =
        // 1182991.
        int result = Boolean.hashCode(true) * 31;
        String durable = this.durableAccessWarning;
        result = (result + (durable == null ? 0 : durable.hashCode())) * 31;
        String local = this.localReconciliationWarning;
        return result + (local != null ? local.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Concat.of("CompletedSourceRename(succeeded=true, durableAccessWarning=", durableAccessWarning,
                ", localReconciliationWarning=", localReconciliationWarning, ")");
    }
}
