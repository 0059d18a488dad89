/*
 * Result of an open that finished. It carries the opened descriptor, the exact identity, an
 * optional trial finalization state with its message, the recent marker, and whether this open
 * inserted that marker. It is one of the OpenOutcome types and behaves as a value, with equality
 * and hashing over all six fields in declaration order.
 */
package app.document3;

import database.Identity;

public final class CompletedOpen implements OpenOutcome {
    public final Descriptor2 descriptor;
    public final Identity exactIdentity;
    public final CommitState2 trialFinalization;
    public final String trialFinalizationMessage;
    public final Marker recent;
    public final boolean insertedRecentByThisOpen;

    /**
     * Only descriptor, exactIdentity and recent pass through the check; the two trial values may
     * be null, and hashCode gives 0 for a null one.
     */
    public CompletedOpen(Descriptor2 descriptor, Identity exactIdentity, CommitState2 trialFinalization, String trialFinalizationMessage, Marker recent, boolean insertedRecentByThisOpen) {
        ae.l_2.g(descriptor, "descriptor");
        ae.l_2.g(exactIdentity, "exactIdentity");
        ae.l_2.g(recent, "recent");
        this.descriptor = descriptor;
        this.exactIdentity = exactIdentity;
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
        if (!(obj instanceof CompletedOpen)) {
            return false;
        }
        CompletedOpen completedOpen = (CompletedOpen) obj;
        // trialFinalization is compared by reference with !=, while the other object fields go
        // through ae.l_2.c.
        if (!ae.l_2.c(this.descriptor, completedOpen.descriptor) || !ae.l_2.c(this.exactIdentity, completedOpen.exactIdentity) || this.trialFinalization != completedOpen.trialFinalization || !ae.l_2.c(this.trialFinalizationMessage, completedOpen.trialFinalizationMessage) || !ae.l_2.c(this.recent, completedOpen.recent) || this.insertedRecentByThisOpen != completedOpen.insertedRecentByThisOpen) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and then multiplies by 31, so the last field, the
        // flag, is added without a multiply, and swapping two fields changes the result.
        int hash = this.descriptor.hashCode() * 31;
        int hash1 = (this.exactIdentity.hashCode() + hash) * 31;
        CommitState2 finalization = this.trialFinalization;
        int hash2 = (hash1 + (finalization == null ? 0 : finalization.hashCode())) * 31;
        String message = this.trialFinalizationMessage;
        int hash3 = (hash2 + (message != null ? message.hashCode() : 0)) * 31;
        int hash4 = (this.recent.hashCode() + hash3) * 31;
        return Boolean.hashCode(this.insertedRecentByThisOpen) + hash4;
    }

    @Override
    public final String toString() {
        return "Completed(descriptor=" + this.descriptor + ", exactIdentity=" + this.exactIdentity + ", trialFinalization=" + this.trialFinalization + ", trialFinalizationMessage=" + this.trialFinalizationMessage + ", recent=" + this.recent + ", insertedRecentByThisOpen=" + this.insertedRecentByThisOpen + ")";
    }
}
