/*
 * Holds the outcome of a finished open as an immutable value: the session descriptor, the exact
 * file identity, an optional trial finalization outcome and its message, the recent entry, and
 * whether this open inserted that entry. Equality, hashing and the printed form all cover the same
 * six fields.
 */
package app.document2;

import app.data.FileIdentity;
import geom.Intrinsics;

public final class OpenCompletion implements MarkerB {

    public final SessionDescriptor descriptor;

    public final FileIdentity exactIdentity;

    /**
     * May be null, as may its message; hashCode treats both as optional.
     */
    public final CommitOutcome trialFinalization;

    public final String trialFinalizationMessage;

    public final Marker15 recent;

    public final boolean insertedRecentByThisOpen;

    public OpenCompletion(SessionDescriptor descriptor, FileIdentity exactIdentity,
                          CommitOutcome trialFinalization, String trialFinalizationMessage,
                          Marker15 recent, boolean insertedRecentByThisOpen) {
        this.descriptor = descriptor;
        this.exactIdentity = exactIdentity;
        this.trialFinalization = trialFinalization;
        this.trialFinalizationMessage = trialFinalizationMessage;
        this.recent = recent;
        this.insertedRecentByThisOpen = insertedRecentByThisOpen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenCompletion)) return false;
        OpenCompletion other = (OpenCompletion) o;
        if (!Intrinsics.areEqual(descriptor, other.descriptor)) return false;
        if (!Intrinsics.areEqual(exactIdentity, other.exactIdentity)) return false;
        // The finalization outcome is compared by reference rather than with equals.
        if (trialFinalization != other.trialFinalization) return false;
        if (!Intrinsics.areEqual(trialFinalizationMessage, other.trialFinalizationMessage)) return false;
        if (!Intrinsics.areEqual(recent, other.recent)) return false;
        return insertedRecentByThisOpen == other.insertedRecentByThisOpen;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on descriptor, exactIdentity and recent directly, so those three must be
        // non-null or hashing throws NullPointerException. Each step folds the next field in with
        // the usual multiply-by-31 mix.
        int result = descriptor.hashCode() * 31;
        result = (exactIdentity.hashCode() + result) * 31;
        result = (result + (trialFinalization == null ? 0 : trialFinalization.hashCode())) * 31;
        result = (result + (trialFinalizationMessage != null ? trialFinalizationMessage.hashCode() : 0)) * 31;
        result = (recent.hashCode() + result) * 31;
        return Boolean.hashCode(insertedRecentByThisOpen) + result;
    }

    @Override
    public String toString() {
        // Prints the label Completed rather than the class name.
        return "Completed(descriptor=" + descriptor + ", exactIdentity=" + exactIdentity + ", trialFinalization=" + trialFinalization
                + ", trialFinalizationMessage=" + trialFinalizationMessage + ", recent=" + recent + ", insertedRecentByThisOpen=" + insertedRecentByThisOpen + ")";
    }
}
