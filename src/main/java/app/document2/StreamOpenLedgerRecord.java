/*
 * Immutable value record of 25 public final fields for one stream open, covering a
 * SessionDescriptor, two long values, boolean flags, file identities, names, outcomes and markers.
 * Each later state is a new instance built by the static copy. For each field, copy starts from an
 * existing record and takes either the matching argument or the record's own value, depending on
 * one bit of an int mask. equals and hashCode both cover all 25 fields, so records compare equal
 * only when every field matches, and equal records hash alike.
 */
package app.document2;

import app.data.FileIdentity;
import kotlin.jvm.internal.Intrinsics;

public final class StreamOpenLedgerRecord {
    /**
     * The only field that copy cannot replace: every copy shares the descriptor of the record it
     * starts from.
     */
    public final SessionDescriptor descriptor;
    /**
     * revision and renderAttemptGeneration are the only long fields; copy takes them from its
     * arguments unless mask bit 2 or bit 64 is set.
     */
    public final long revision;
    /**
     * Through copy, admissionRequested, admissionStarted, rendered and streamCancelled can go from
     * false to true but never from true to false, because copy either keeps the record's value or
     * writes true; only the constructor can set them false.
     */
    public final boolean admissionRequested;
    public final boolean admissionStarted;
    public final Marker19 trialAdmission;
    public final String renderAttemptId;
    public final long renderAttemptGeneration;
    public final boolean renderAttemptReady;
    public final boolean renderRetryRequired;
    public final boolean rendered;
    public final boolean releaseRequested;
    /**
     * cancellationReason and trialReservationFinalization are compared by reference in equals,
     * unlike the other object fields, which go through Intrinsics.areEqual.
     */
    public final CancellationReason cancellationReason;
    public final boolean trialRejectionAcknowledged;
    public final FileIdentity observedExactIdentity;
    public final FileIdentity exactTargetIdentity;
    public final LedgerSourceVersion exactSourceVersion;
    public final String exactDisplayName;
    public final String exactMimeType;
    public final CommitOutcome trialReservationFinalization;
    public final String trialFinalizationMessage;
    public final Marker15 recentAdmission;
    /**
     * recentLedgerHash has no getter below and is read through this public field; copy still sets
     * it under mask bit 2097152.
     */
    public final String recentLedgerHash;
    public final boolean insertedRecentByThisOpen;
    public final boolean streamCancelled;
    public final boolean streamCompletionStarted;

    /**
     * Stores each argument as given with no checks or defaults; descriptor must be non-null for
     * hashCode to work, while every other reference field may be null because equals and hashCode
     * both allow for that.
     */
    public StreamOpenLedgerRecord(SessionDescriptor descriptor, long revision, boolean admissionRequested, boolean admissionStarted, Marker19 trialAdmission, String renderAttemptId, long renderAttemptGeneration, boolean renderAttemptReady, boolean renderRetryRequired, boolean rendered, boolean releaseRequested, CancellationReason cancellationReason, boolean trialRejectionAcknowledged, FileIdentity observedExactIdentity, FileIdentity exactTargetIdentity, LedgerSourceVersion exactSourceVersion, String exactDisplayName, String exactMimeType, CommitOutcome trialReservationFinalization, String trialFinalizationMessage, Marker15 recentAdmission, String recentLedgerHash, boolean insertedRecentByThisOpen, boolean streamCancelled, boolean streamCompletionStarted) {
        this.descriptor = descriptor;
        this.revision = revision;
        this.admissionRequested = admissionRequested;
        this.admissionStarted = admissionStarted;
        this.trialAdmission = trialAdmission;
        this.renderAttemptId = renderAttemptId;
        this.renderAttemptGeneration = renderAttemptGeneration;
        this.renderAttemptReady = renderAttemptReady;
        this.renderRetryRequired = renderRetryRequired;
        this.rendered = rendered;
        this.releaseRequested = releaseRequested;
        this.cancellationReason = cancellationReason;
        this.trialRejectionAcknowledged = trialRejectionAcknowledged;
        this.observedExactIdentity = observedExactIdentity;
        this.exactTargetIdentity = exactTargetIdentity;
        this.exactSourceVersion = exactSourceVersion;
        this.exactDisplayName = exactDisplayName;
        this.exactMimeType = exactMimeType;
        this.trialReservationFinalization = trialReservationFinalization;
        this.trialFinalizationMessage = trialFinalizationMessage;
        this.recentAdmission = recentAdmission;
        this.recentLedgerHash = recentLedgerHash;
        this.insertedRecentByThisOpen = insertedRecentByThisOpen;
        this.streamCancelled = streamCancelled;
        this.streamCompletionStarted = streamCompletionStarted;
    }

    public final SessionDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final long getRevision() {
        return this.revision;
    }

    public final boolean getAdmissionRequested() {
        return this.admissionRequested;
    }

    public final boolean getAdmissionStarted() {
        return this.admissionStarted;
    }

    public final Marker19 getTrialAdmission() {
        return this.trialAdmission;
    }

    public final String getRenderAttemptId() {
        return this.renderAttemptId;
    }

    public final long getRenderAttemptGeneration() {
        return this.renderAttemptGeneration;
    }

    public final boolean getRenderAttemptReady() {
        return this.renderAttemptReady;
    }

    public final boolean getRenderRetryRequired() {
        return this.renderRetryRequired;
    }

    public final boolean getRendered() {
        return this.rendered;
    }

    public final boolean getReleaseRequested() {
        return this.releaseRequested;
    }

    public final CancellationReason getCancellationReason() {
        return this.cancellationReason;
    }

    public final boolean getTrialRejectionAcknowledged() {
        return this.trialRejectionAcknowledged;
    }

    public final FileIdentity getObservedExactIdentity() {
        return this.observedExactIdentity;
    }

    public final FileIdentity getExactTargetIdentity() {
        return this.exactTargetIdentity;
    }

    public final LedgerSourceVersion getExactSourceVersion() {
        return this.exactSourceVersion;
    }

    public final String getExactDisplayName() {
        return this.exactDisplayName;
    }

    public final String getExactMimeType() {
        return this.exactMimeType;
    }

    public final CommitOutcome getTrialReservationFinalization() {
        return this.trialReservationFinalization;
    }

    public final String getTrialFinalizationMessage() {
        return this.trialFinalizationMessage;
    }

    public final Marker15 getRecentAdmission() {
        return this.recentAdmission;
    }

    public final boolean getInsertedRecentByThisOpen() {
        return this.insertedRecentByThisOpen;
    }

    public final boolean getStreamCancelled() {
        return this.streamCancelled;
    }

    public final boolean getStreamCompletionStarted() {
        return this.streamCompletionStarted;
    }

    // A set bit in mask keeps the record's own value; admissionRequested, admissionStarted,
    // rendered and streamCancelled otherwise become true.
    public static StreamOpenLedgerRecord copy(StreamOpenLedgerRecord record, long revision, Marker19 trialAdmission, String renderAttemptId, long renderAttemptGeneration, boolean renderAttemptReady, boolean renderRetryRequired, boolean releaseRequested, CancellationReason cancellationReason, boolean trialRejectionAcknowledged, FileIdentity observedExactIdentity, FileIdentity exactTargetIdentity, LedgerSourceVersion exactSourceVersion, String exactDisplayName, String exactMimeType, CommitOutcome trialReservationFinalization, String trialFinalizationMessage, Marker15 recentAdmission, String recentLedgerHash, boolean insertedRecentByThisOpen, boolean streamCompletionStarted, int mask) {
        // descriptor has neither an argument nor a mask bit, and bit 1 of mask is tested nowhere,
        // so the lowest bit has no effect.
        SessionDescriptor newDescriptor = record.descriptor;
        // Bit values double per field in declaration order, from 2 for revision up to 16777216 for
        // streamCompletionStarted. For example, mask 6 keeps revision and admissionRequested from
        // record, sets admissionStarted, rendered and streamCancelled to true, and takes every
        // other field from the arguments.
        long newRevision = (mask & 2) != 0 ? record.revision : revision;
        // There is no admissionRequested argument, so a clear bit 4 can only yield true; a caller
        // that needs to keep a false value must set bit 4.
        boolean newAdmissionRequested = (mask & 4) != 0 ? record.admissionRequested : true;
        boolean newAdmissionStarted = (mask & 8) != 0 ? record.admissionStarted : true;
        // Reference arguments are used even when null, so a clear bit paired with a null argument
        // leaves the field null in the copy.
        Marker19 newTrialAdmission = (mask & 16) != 0 ? record.trialAdmission : trialAdmission;
        String newRenderAttemptId = (mask & 32) != 0 ? record.renderAttemptId : renderAttemptId;
        long newRenderAttemptGeneration = (mask & 64) != 0 ? record.renderAttemptGeneration : renderAttemptGeneration;
        boolean newRenderAttemptReady = (mask & 128) != 0 ? record.renderAttemptReady : renderAttemptReady;
        boolean newRenderRetryRequired = (mask & 256) != 0 ? record.renderRetryRequired : renderRetryRequired;
        // With bit 512 clear, rendered becomes true whatever the record held, in the same way as
        // the admission flags.
        boolean newRendered = (mask & 512) != 0 ? record.rendered : true;
        boolean newReleaseRequested = (mask & 1024) != 0 ? record.releaseRequested : releaseRequested;
        CancellationReason newCancellationReason = (mask & 2048) != 0 ? record.cancellationReason : cancellationReason;
        boolean newTrialRejectionAcknowledged = (mask & 4096) != 0 ? record.trialRejectionAcknowledged : trialRejectionAcknowledged;
        FileIdentity newObservedExactIdentity = (mask & 8192) != 0 ? record.observedExactIdentity : observedExactIdentity;
        FileIdentity newExactTargetIdentity = (mask & 16384) != 0 ? record.exactTargetIdentity : exactTargetIdentity;
        LedgerSourceVersion newExactSourceVersion = (mask & 32768) != 0 ? record.exactSourceVersion : exactSourceVersion;
        String newExactDisplayName = (mask & 65536) != 0 ? record.exactDisplayName : exactDisplayName;
        String newExactMimeType = (mask & 131072) != 0 ? record.exactMimeType : exactMimeType;
        CommitOutcome newTrialReservationFinalization = (mask & 262144) != 0 ? record.trialReservationFinalization : trialReservationFinalization;
        String newTrialFinalizationMessage = (mask & 524288) != 0 ? record.trialFinalizationMessage : trialFinalizationMessage;
        Marker15 newRecentAdmission = (mask & 1048576) != 0 ? record.recentAdmission : recentAdmission;
        String newRecentLedgerHash = (mask & 2097152) != 0 ? record.recentLedgerHash : recentLedgerHash;
        boolean newInsertedRecentByThisOpen = (mask & 4194304) != 0 ? record.insertedRecentByThisOpen : insertedRecentByThisOpen;
        // With bit 8388608 clear, streamCancelled becomes true, so a copy meant to leave
        // cancellation alone must set this bit.
        boolean newStreamCancelled = (mask & 8388608) != 0 ? record.streamCancelled : true;
        boolean newStreamCompletionStarted = (mask & 16777216) != 0 ? record.streamCompletionStarted : streamCompletionStarted;
        // Values go to the constructor in declaration order; the result is a fresh instance and
        // the passed record is left as it was.
        return new StreamOpenLedgerRecord(newDescriptor, newRevision, newAdmissionRequested, newAdmissionStarted, newTrialAdmission, newRenderAttemptId, newRenderAttemptGeneration, newRenderAttemptReady, newRenderRetryRequired, newRendered, newReleaseRequested, newCancellationReason, newTrialRejectionAcknowledged, newObservedExactIdentity, newExactTargetIdentity, newExactSourceVersion, newExactDisplayName, newExactMimeType, newTrialReservationFinalization, newTrialFinalizationMessage, newRecentAdmission, newRecentLedgerHash, newInsertedRecentByThisOpen, newStreamCancelled, newStreamCompletionStarted);
    }

    /**
     * Lists all 25 fields in declaration order; string concatenation prints null references as
     * null, so this never throws on nullable fields.
     */
    public final String toString() {
        return "StreamOpenLedgerRecord(descriptor=" + this.descriptor + ", revision=" + this.revision + ", admissionRequested=" + this.admissionRequested + ", admissionStarted=" + this.admissionStarted + ", trialAdmission=" + this.trialAdmission + ", renderAttemptId=" + this.renderAttemptId + ", renderAttemptGeneration=" + this.renderAttemptGeneration + ", renderAttemptReady=" + this.renderAttemptReady + ", renderRetryRequired=" + this.renderRetryRequired + ", rendered=" + this.rendered + ", releaseRequested=" + this.releaseRequested + ", cancellationReason=" + this.cancellationReason + ", trialRejectionAcknowledged=" + this.trialRejectionAcknowledged + ", observedExactIdentity=" + this.observedExactIdentity + ", exactTargetIdentity=" + this.exactTargetIdentity + ", exactSourceVersion=" + this.exactSourceVersion + ", exactDisplayName=" + this.exactDisplayName + ", exactMimeType=" + this.exactMimeType + ", trialReservationFinalization=" + this.trialReservationFinalization + ", trialFinalizationMessage=" + this.trialFinalizationMessage + ", recentAdmission=" + this.recentAdmission + ", recentLedgerHash=" + this.recentLedgerHash + ", insertedRecentByThisOpen=" + this.insertedRecentByThisOpen + ", streamCancelled=" + this.streamCancelled + ", streamCompletionStarted=" + this.streamCompletionStarted + ")";
    }

    public final int hashCode() {
        // Folds fields in declaration order as result = (result + h) * 31, and the last field is
        // added without a final multiply. int overflow wraps silently. descriptor is dereferenced
        // directly, so a null descriptor throws NullPointerException here.
        int result = this.descriptor.hashCode() * 31;
        // Long.hashCode folds the high and low 32 bits with xor, so a small revision such as 5
        // contributes 5.
        result = (result + Long.hashCode(this.revision)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a flag change always moves
        // the hash.
        result = (result + Boolean.hashCode(this.admissionRequested)) * 31;
        result = (result + Boolean.hashCode(this.admissionStarted)) * 31;
        // Nullable references contribute 0 when null, matching the null-tolerant comparison used
        // for them in equals.
        result = (result + (this.trialAdmission == null ? 0 : this.trialAdmission.hashCode())) * 31;
        result = (result + (this.renderAttemptId == null ? 0 : this.renderAttemptId.hashCode())) * 31;
        result = (result + Long.hashCode(this.renderAttemptGeneration)) * 31;
        result = (result + Boolean.hashCode(this.renderAttemptReady)) * 31;
        result = (result + Boolean.hashCode(this.renderRetryRequired)) * 31;
        result = (result + Boolean.hashCode(this.rendered)) * 31;
        result = (result + Boolean.hashCode(this.releaseRequested)) * 31;
        result = (result + (this.cancellationReason == null ? 0 : this.cancellationReason.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.trialRejectionAcknowledged)) * 31;
        result = (result + (this.observedExactIdentity == null ? 0 : this.observedExactIdentity.hashCode())) * 31;
        result = (result + (this.exactTargetIdentity == null ? 0 : this.exactTargetIdentity.hashCode())) * 31;
        result = (result + (this.exactSourceVersion == null ? 0 : this.exactSourceVersion.hashCode())) * 31;
        result = (result + (this.exactDisplayName == null ? 0 : this.exactDisplayName.hashCode())) * 31;
        result = (result + (this.exactMimeType == null ? 0 : this.exactMimeType.hashCode())) * 31;
        result = (result + (this.trialReservationFinalization == null ? 0 : this.trialReservationFinalization.hashCode())) * 31;
        result = (result + (this.trialFinalizationMessage == null ? 0 : this.trialFinalizationMessage.hashCode())) * 31;
        result = (result + (this.recentAdmission == null ? 0 : this.recentAdmission.hashCode())) * 31;
        result = (result + (this.recentLedgerHash == null ? 0 : this.recentLedgerHash.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.insertedRecentByThisOpen)) * 31;
        result = (result + Boolean.hashCode(this.streamCancelled)) * 31;
        return result + Boolean.hashCode(this.streamCompletionStarted);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(other instanceof StreamOpenLedgerRecord)) {
            return false;
        }
        StreamOpenLedgerRecord streamOpenLedgerRecord = (StreamOpenLedgerRecord) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Primitives and
        // the two reference-compared fields use ==, and the && chain stops at the first differing
        // field. The fields checked are the same ones hashed above, so equal records always hash
        // the same.
        return Intrinsics.areEqual(this.descriptor, streamOpenLedgerRecord.descriptor) && this.revision == streamOpenLedgerRecord.revision && this.admissionRequested == streamOpenLedgerRecord.admissionRequested && this.admissionStarted == streamOpenLedgerRecord.admissionStarted && Intrinsics.areEqual(this.trialAdmission, streamOpenLedgerRecord.trialAdmission) && Intrinsics.areEqual(this.renderAttemptId, streamOpenLedgerRecord.renderAttemptId) && this.renderAttemptGeneration == streamOpenLedgerRecord.renderAttemptGeneration && this.renderAttemptReady == streamOpenLedgerRecord.renderAttemptReady && this.renderRetryRequired == streamOpenLedgerRecord.renderRetryRequired && this.rendered == streamOpenLedgerRecord.rendered && this.releaseRequested == streamOpenLedgerRecord.releaseRequested && this.cancellationReason == streamOpenLedgerRecord.cancellationReason && this.trialRejectionAcknowledged == streamOpenLedgerRecord.trialRejectionAcknowledged && Intrinsics.areEqual(this.observedExactIdentity, streamOpenLedgerRecord.observedExactIdentity) && Intrinsics.areEqual(this.exactTargetIdentity, streamOpenLedgerRecord.exactTargetIdentity) && Intrinsics.areEqual(this.exactSourceVersion, streamOpenLedgerRecord.exactSourceVersion) && Intrinsics.areEqual(this.exactDisplayName, streamOpenLedgerRecord.exactDisplayName) && Intrinsics.areEqual(this.exactMimeType, streamOpenLedgerRecord.exactMimeType) && this.trialReservationFinalization == streamOpenLedgerRecord.trialReservationFinalization && Intrinsics.areEqual(this.trialFinalizationMessage, streamOpenLedgerRecord.trialFinalizationMessage) && Intrinsics.areEqual(this.recentAdmission, streamOpenLedgerRecord.recentAdmission) && Intrinsics.areEqual(this.recentLedgerHash, streamOpenLedgerRecord.recentLedgerHash) && this.insertedRecentByThisOpen == streamOpenLedgerRecord.insertedRecentByThisOpen && this.streamCancelled == streamOpenLedgerRecord.streamCancelled && this.streamCompletionStarted == streamOpenLedgerRecord.streamCompletionStarted;
    }
}
