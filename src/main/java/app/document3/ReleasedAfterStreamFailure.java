/*
 * Records one OpenResult outcome as an immutable value. It holds the descriptor and exact identity
 * that were opened, the trial render target with its finalization state and message, the recent
 * marker, and whether this open inserted that marker. Equality and hashing cover all seven fields,
 * so two results match only when every field matches.
 */
package app.document3;

import app.layout.LayoutMath;
import database.Identity;

public final class ReleasedAfterStreamFailure implements OpenResult {
    public final Descriptor2 descriptor;
    public final Identity exactIdentity;
    public final RenderTarget trial;
    public final CommitState2 trialFinalization;
    public final String trialFinalizationMessage;
    public final Marker recent;
    public final boolean insertedRecentByThisOpen;

    public ReleasedAfterStreamFailure(Descriptor2 descriptor, Identity exactIdentity, RenderTarget trial, CommitState2 trialFinalization, String trialFinalizationMessage, Marker recent, boolean insertedRecentByThisOpen) {
        // descriptor, exactIdentity and recent go through ae.l_2.g with their names. trial,
        // trialFinalization and trialFinalizationMessage are stored without that step.
        ae.l_2.g(descriptor, "descriptor");
        ae.l_2.g(exactIdentity, "exactIdentity");
        ae.l_2.g(recent, "recent");
        this.descriptor = descriptor;
        this.exactIdentity = exactIdentity;
        this.trial = trial;
        this.trialFinalization = trialFinalization;
        this.trialFinalizationMessage = trialFinalizationMessage;
        this.recent = recent;
        this.insertedRecentByThisOpen = insertedRecentByThisOpen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleasedAfterStreamFailure)) {
            return false;
        }
        ReleasedAfterStreamFailure other = (ReleasedAfterStreamFailure) obj;
        if (!ae.l_2.c(this.descriptor, other.descriptor)) {
            return false;
        }
        if (!ae.l_2.c(this.exactIdentity, other.exactIdentity)) {
            return false;
        }
        if (!ae.l_2.c(this.trial, other.trial)) {
            return false;
        }
        // trialFinalization is compared by reference with !=, unlike the other object fields.
        if (this.trialFinalization != other.trialFinalization) {
            return false;
        }
        if (!ae.l_2.c(this.trialFinalizationMessage, other.trialFinalizationMessage)) {
            return false;
        }
        if (!ae.l_2.c(this.recent, other.recent)) {
            return false;
        }
        return this.insertedRecentByThisOpen == other.insertedRecentByThisOpen;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes left to right, multiplying by 31 before each addition. A null
        // trialFinalization or message adds 0, and the flag adds Boolean.hashCode: 1231 for true,
        // 1237 for false.
        int result = this.descriptor.hashCode() * 31;
        int result2 = (this.exactIdentity.hashCode() + result) * 31;
        int result3 = (this.trial.hashCode() + result2) * 31;
        CommitState2 commitState = this.trialFinalization;
        int result4 = (result3 + (commitState == null ? 0 : commitState.hashCode())) * 31;
        String message = this.trialFinalizationMessage;
        int result5 = (result4 + (message != null ? message.hashCode() : 0)) * 31;
        int result6 = (this.recent.hashCode() + result5) * 31;
        return Boolean.hashCode(this.insertedRecentByThisOpen) + result6;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, then hands the closing ")" and the flag to
        // LayoutMath.finishWithBoolean.
        StringBuilder sb = new StringBuilder("ReleasedAfterStreamFailure(descriptor=");
        sb.append(this.descriptor);
        sb.append(", exactIdentity=");
        sb.append(this.exactIdentity);
        sb.append(", trial=");
        sb.append(this.trial);
        sb.append(", trialFinalization=");
        sb.append(this.trialFinalization);
        sb.append(", trialFinalizationMessage=");
        sb.append(this.trialFinalizationMessage);
        sb.append(", recent=");
        sb.append(this.recent);
        sb.append(", insertedRecentByThisOpen=");
        return LayoutMath.finishWithBoolean(")", sb, this.insertedRecentByThisOpen);
    }
}
