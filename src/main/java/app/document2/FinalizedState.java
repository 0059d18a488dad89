/*
 * Holds, as an immutable value, the result of finalizing an open. It keeps the session descriptor,
 * the exact file identity, the trial, how the trial's finalization ended with an optional message,
 * the recent entry, two flags about this open and an authorization token. equals, hashCode and
 * toString each cover all nine fields, so two states are equal only when every field matches.
 */
package app.document2;

import app.data.FileIdentity;
import billing2.Helpers;
import shared.reader.HashCombiner;

public final class FinalizedState implements MarkerB {
    /**
     * May be null, like trialFinalization; hashCode maps either one to 0 in that case.
     */
    public final String trialFinalizationMessage;
    public final SessionDescriptor descriptor;
    public final FileIdentity exactIdentity;
    public final Marker19 trial;
    public final CommitOutcome trialFinalization;
    public final Marker15 recent;
    /**
     * True when this open itself inserted the recent entry.
     */
    public final boolean insertedRecentByThisOpen;
    public final boolean releaseRequested;
    public final ContentAuthorization authorizationToken;

    public FinalizedState(
            SessionDescriptor descriptor,
            FileIdentity exactIdentity,
            Marker19 trial,
            CommitOutcome trialFinalization,
            String trialFinalizationMessage,
            Marker15 recent,
            boolean insertedRecentByThisOpen,
            boolean releaseRequested,
            ContentAuthorization authorizationToken) {
        le.k_2.g(descriptor, "descriptor");
        le.k_2.g(trial, "trial");
        this.descriptor = descriptor;
        this.exactIdentity = exactIdentity;
        this.trial = trial;
        this.trialFinalization = trialFinalization;
        this.trialFinalizationMessage = trialFinalizationMessage;
        this.recent = recent;
        this.insertedRecentByThisOpen = insertedRecentByThisOpen;
        this.releaseRequested = releaseRequested;
        this.authorizationToken = authorizationToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinalizedState)) {
            return false;
        }
        FinalizedState finalizedState = (FinalizedState) obj;
        if (!le.k_2.c(this.descriptor, finalizedState.descriptor)) {
            return false;
        }
        if (!le.k_2.c(this.exactIdentity, finalizedState.exactIdentity)) {
            return false;
        }
        if (!le.k_2.c(this.trial, finalizedState.trial)) {
            return false;
        }
        // The finalization outcome is compared by reference here, unlike the other object fields.
        if (this.trialFinalization != finalizedState.trialFinalization) {
            return false;
        }
        if (!le.k_2.c(this.trialFinalizationMessage, finalizedState.trialFinalizationMessage)) {
            return false;
        }
        if (!le.k_2.c(this.recent, finalizedState.recent)) {
            return false;
        }
        if (this.insertedRecentByThisOpen != finalizedState.insertedRecentByThisOpen) {
            return false;
        }
        if (this.releaseRequested != finalizedState.releaseRequested) {
            return false;
        }
        return le.k_2.c(this.authorizationToken, finalizedState.authorizationToken);
    }

    public final int hashCode() {
        // Fields are folded in constructor order with a multiplier of 31 at each step, starting
        // with descriptor, then exactIdentity, then trial.
        int hashCode = (this.trial.hashCode() + ((this.exactIdentity.hashCode() + (this.descriptor.hashCode() * 31)) * 31)) * 31;
        CommitOutcome trialFinalization = this.trialFinalization;
        int hashCode2 = (hashCode + (trialFinalization == null ? 0 : trialFinalization.hashCode())) * 31;
        String message = this.trialFinalizationMessage;
        // After the message, recent is added and the result is passed through
        // HashCombiner.combineBoolean once for each flag, with the token added last, so the order
        // of the fields changes the value.
        return this.authorizationToken.hashCode() + HashCombiner.combineBoolean(HashCombiner.combineBoolean((this.recent.hashCode() + ((hashCode2 + (message != null ? message.hashCode() : 0)) * 31)) * 31, 31, this.insertedRecentByThisOpen), 31, this.releaseRequested);
    }

    public final String toString() {
        // Output is labelled Finalized rather than with the class name, followed by each field as
        // name=value in constructor order.
        StringBuilder sb = new StringBuilder("Finalized(descriptor=");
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
        // Both flags and the labels that follow them are handed to Helpers.appendBooleans in
        // output order, so the token label comes before the final append.
        Helpers.appendBooleans(sb, this.insertedRecentByThisOpen, ", releaseRequested=", this.releaseRequested, ", authorizationToken=");
        sb.append(this.authorizationToken);
        sb.append(")");
        return sb.toString();
    }
}
