/*
 * Immutable state value for a session waiting on a render attempt: its session descriptor, the
 * trial, an exact file identity, and the render attempt's id, generation and ready flag. Two
 * values are equal only when all six fields match, and the hash folds the fields in that same
 * order.
 */
package app.document2;

import app.data.FileIdentity;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class AwaitingRender implements MarkerB {
    public final FileIdentity exactIdentity;
    public final SessionDescriptor descriptor;
    public final Marker19 trial;
    public final String renderAttemptId;
    public final long renderAttemptGeneration;
    public final boolean renderAttemptReady;

    /**
     * Only descriptor and trial pass through checkNotNullParameter; exactIdentity and
     * renderAttemptId are stored without a check.
     */
    public AwaitingRender(SessionDescriptor descriptor, Marker19 trial, FileIdentity exactIdentity, String renderAttemptId, long renderAttemptGeneration, boolean renderAttemptReady) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(trial, "trial");
        this.descriptor = descriptor;
        this.trial = trial;
        this.exactIdentity = exactIdentity;
        this.renderAttemptId = renderAttemptId;
        this.renderAttemptGeneration = renderAttemptGeneration;
        this.renderAttemptReady = renderAttemptReady;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwaitingRender)) {
            return false;
        }
        AwaitingRender awaitingRender = (AwaitingRender) obj;
        // Generation and the ready flag are primitives, so they are compared with == rather than
        // through areEqual.
        return Intrinsics.areEqual(this.descriptor, awaitingRender.descriptor) && Intrinsics.areEqual(this.trial, awaitingRender.trial) && Intrinsics.areEqual(this.exactIdentity, awaitingRender.exactIdentity) && Intrinsics.areEqual(this.renderAttemptId, awaitingRender.renderAttemptId) && this.renderAttemptGeneration == awaitingRender.renderAttemptGeneration && this.renderAttemptReady == awaitingRender.renderAttemptReady;
    }

    public int hashCode() {
        int hash = ((this.descriptor.hashCode() * 31) + this.trial.hashCode()) * 31;
        int hash2 = (this.exactIdentity.hashCode() + hash) * 31;
        String attemptId = this.renderAttemptId;
        // A null renderAttemptId adds 0 before the generation is mixed in, and the ready flag's
        // Boolean.hashCode is added last, outside the mix.
        return Boolean.hashCode(this.renderAttemptReady) + HashCombiner.mixLong((hash2 + (attemptId != null ? attemptId.hashCode() : 0)) * 31, 31, this.renderAttemptGeneration);
    }

    public String toString() {
        return "AwaitingRender(descriptor=" + this.descriptor + ", trial=" + this.trial + ", exactIdentity=" + this.exactIdentity + ", renderAttemptId=" + this.renderAttemptId + ", renderAttemptGeneration=" + this.renderAttemptGeneration + ", renderAttemptReady=" + this.renderAttemptReady + ")";
    }
}
