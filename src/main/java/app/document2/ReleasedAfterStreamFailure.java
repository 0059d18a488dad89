/*
 * Bundles seven values into one immutable result: a session descriptor, an exact file identity, a
 * trial record, that trial's finalization outcome and message, a recent entry, and a flag saying
 * whether this open inserted the recent entry. equals, hashCode and toString each cover all seven
 * fields in the same order.
 */
package app.document2;

import app.data.FileIdentity;
import strings.BuilderAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ReleasedAfterStreamFailure implements MarkerB {

    public final SessionDescriptor descriptor;

    public final FileIdentity exactIdentity;

    public final boolean insertedRecentByThisOpen;

    public final Marker19 trial;

    public final CommitOutcome trialFinalization;

    public final String trialFinalizationMessage;

    public final Marker15 recent;

    /**
     * Arguments are stored without checks, and the parameter order differs from the field order
     * because insertedRecentByThisOpen comes last.
     */
    public ReleasedAfterStreamFailure(SessionDescriptor sessionDescriptor, FileIdentity fileIdentity, Marker19 trialRecord, CommitOutcome commitOutcome, String trialFinalizationMessage, Marker15 recentEntry, boolean insertedRecentByThisOpen) {
        this.descriptor = sessionDescriptor;
        this.exactIdentity = fileIdentity;
        this.trial = trialRecord;
        this.trialFinalization = commitOutcome;
        this.trialFinalizationMessage = trialFinalizationMessage;
        this.recent = recentEntry;
        this.insertedRecentByThisOpen = insertedRecentByThisOpen;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleasedAfterStreamFailure)) {
            return false;
        }
        ReleasedAfterStreamFailure releasedAfterStreamFailure = (ReleasedAfterStreamFailure) obj;
        if (!Intrinsics.areEqual(this.descriptor, releasedAfterStreamFailure.descriptor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exactIdentity, releasedAfterStreamFailure.exactIdentity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trial, releasedAfterStreamFailure.trial)) {
            return false;
        }
        // Outcomes are compared by reference, not through equals.
        if (this.trialFinalization != releasedAfterStreamFailure.trialFinalization) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trialFinalizationMessage, releasedAfterStreamFailure.trialFinalizationMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recent, releasedAfterStreamFailure.recent)) {
            return false;
        }
        if (this.insertedRecentByThisOpen != releasedAfterStreamFailure.insertedRecentByThisOpen) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Runs the usual 31-multiplier chain in field order. descriptor, exactIdentity, trial and
        // recent are dereferenced directly, so any of them being null makes this throw
        // NullPointerException, while a null outcome or message counts as 0. For example, if every
        // field hash is 0 and the flag is true, the result is Boolean.hashCode(true), which is
        // 1231.
        int hash = (this.trial.hashCode() + ((this.exactIdentity.hashCode() + (this.descriptor.hashCode() * 31)) * 31)) * 31;
        CommitOutcome commitOutcome = this.trialFinalization;
        int hash2 = (hash + (commitOutcome == null ? 0 : commitOutcome.hashCode())) * 31;
        String str = this.trialFinalizationMessage;
        return Boolean.hashCode(this.insertedRecentByThisOpen) + ((this.recent.hashCode() + ((hash2 + (str != null ? str.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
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
        // A shared helper adds the flag and the closing parenthesis and returns the finished text.
        return BuilderAppender.appendAndClose(")", sb, this.insertedRecentByThisOpen);
    }
}
