/*
 * Immutable value for a cancelled trial: a required descriptor, a render outcome as the reason,
 * and a commit state with an accompanying message. equals checks all four fields, comparing reason
 * and trialFinalization by reference. hashCode folds the same four fields in declaration order
 * with the multiplier 31.
 */
package app.document3;

import app.util.Intrinsics;

public final class Cancelled implements TrialOutcome {
    public final Descriptor2 descriptor;
    public final RenderOutcome2 reason;
    public final CommitState2 trialFinalization;
    public final String trialFinalizationMessage;

    public Cancelled(Descriptor2 descriptor2, RenderOutcome2 renderOutcome2, CommitState2 commitState2, String trialFinalizationMessage) {
        // Only descriptor is null-checked here; the other three arguments are stored as given.
        Intrinsics.checkNotNullParameter(descriptor2, "descriptor");
        this.descriptor = descriptor2;
        this.reason = renderOutcome2;
        this.trialFinalization = commitState2;
        this.trialFinalizationMessage = trialFinalizationMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Cancelled)) return false;
        Cancelled cancelled = (Cancelled) other;
        if (!Intrinsics.areEqual(this.descriptor, cancelled.descriptor)) return false;
        if (this.reason != cancelled.reason) return false;
        if (this.trialFinalization != cancelled.trialFinalization) return false;
        if (!Intrinsics.areEqual(this.trialFinalizationMessage, cancelled.trialFinalizationMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.reason.hashCode() + (this.descriptor.hashCode() * 31)) * 31;
        CommitState2 commitState2 = this.trialFinalization;
        // A null trialFinalization or message adds 0 to the hash, which matches equals treating
        // two nulls as equal.
        int hashCode2 = (hashCode + (commitState2 == null ? 0 : commitState2.hashCode())) * 31;
        String message = this.trialFinalizationMessage;
        return hashCode2 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Cancelled(descriptor=" + this.descriptor + ", reason=" + this.reason + ", trialFinalization=" + this.trialFinalization + ", trialFinalizationMessage=" + this.trialFinalizationMessage + ")";
    }
}
