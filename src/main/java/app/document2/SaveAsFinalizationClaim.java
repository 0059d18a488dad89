/*
 * Holds a pair of session and claim identifiers as a value, with getters, equality over both
 * fields, a hash and a labelled toString.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class SaveAsFinalizationClaim {
    public final String sessionId;
    public final String claimId;
    public SaveAsFinalizationClaim(String sessionId, String claimId) {
        // Only sessionId is passed to Intrinsics.g; claimId is stored as given.
        Intrinsics.g(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.claimId = claimId;
    }

    public final String getClaimId() {
        return this.claimId;
    }
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveAsFinalizationClaim)) {
            return false;
        }
        SaveAsFinalizationClaim saveAsFinalizationClaim = (SaveAsFinalizationClaim) obj;
        return Intrinsics.c(this.sessionId, saveAsFinalizationClaim.sessionId) && Intrinsics.c(this.claimId, saveAsFinalizationClaim.claimId);
    }

    @Override
    public final int hashCode() {
        // The hash is claimId's hash plus 31 times sessionId's hash, covering the two fields
        // equals compares.
        return this.claimId.hashCode() + (this.sessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.n("SaveAsFinalizationClaim(sessionId=", this.sessionId, ", claimId=", this.claimId, ")");
    }
}
