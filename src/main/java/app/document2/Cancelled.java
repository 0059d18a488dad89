/*
 * Holds one cancellation as an immutable value: a session descriptor, a reason, and a
 * trial-finalization outcome with its message. It implements MarkerB, and equals, hashCode and
 * toString all cover the same four fields. hashCode treats the outcome and the message as possibly
 * null.
 */
package app.document2;

public final class Cancelled implements MarkerB {
    public final SessionDescriptor descriptor;
    public final CancellationReason reason;
    public final CommitOutcome trialFinalization;
    public final String trialFinalizationMessage;

    /**
     * Only the descriptor goes through le.k_2.g with its field name; the reason, outcome and
     * message are stored exactly as given.
     */
    public Cancelled(SessionDescriptor sessionDescriptor, CancellationReason renderFailure2, CommitOutcome commitOutcome, String str) {
        le.k_2.g(sessionDescriptor, "descriptor");
        this.descriptor = sessionDescriptor;
        this.reason = renderFailure2;
        this.trialFinalization = commitOutcome;
        this.trialFinalizationMessage = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cancelled)) {
            return false;
        }
        Cancelled cancelled = (Cancelled) obj;
        if (!le.k_2.c(this.descriptor, cancelled.descriptor)) {
            return false;
        }
        // The reason and the outcome are compared by reference with != rather than with equals, so
        // equal instances must hold the same objects.
        if (this.reason != cancelled.reason) {
            return false;
        }
        if (this.trialFinalization != cancelled.trialFinalization) {
            return false;
        }
        return le.k_2.c(this.trialFinalizationMessage, cancelled.trialFinalizationMessage);
    }

    public final int hashCode() {
        // The descriptor and the reason are dereferenced without a null check, so a null in either
        // makes hashCode throw. For example, descriptor hash 1 and reason hash 2 give (2 + 31) *
        // 31 = 1023, then 1023 * 31 = 31713 when both later fields are null.
        int iHashCode = (this.reason.hashCode() + (this.descriptor.hashCode() * 31)) * 31;
        CommitOutcome commitOutcome = this.trialFinalization;
        int iHashCode2 = (iHashCode + (commitOutcome == null ? 0 : commitOutcome.hashCode())) * 31;
        String str = this.trialFinalizationMessage;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "Cancelled(descriptor=" + this.descriptor + ", reason=" + this.reason + ", trialFinalization=" + this.trialFinalization + ", trialFinalizationMessage=" + this.trialFinalizationMessage + ")";
    }
}
