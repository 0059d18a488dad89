/*
 * Immutable request bundling identifiers, a file identity, an admission marker, source details and
 * render-attempt data. Nine of the fifteen constructor arguments go through le.k_2.g with their
 * names before any field is set; displayName, mimeType, expectedRecentHash, sourceVersion,
 * renderAttemptId and the generation number do not. Equality, hashing and the text form all cover
 * every field in declaration order.
 */
package app.document2;

import app.data.FileIdentity;
import text2.HashUtils;

public final class FirstContentAuthorizationRequest {
    public final String operationId;
    public final String sessionId;
    public final String reservationId;
    public final String admissionOperationId;
    public final String producerBindingFingerprint;
    public final FileIdentity exactIdentity;
    public final Marker19 admission;
    public final String sourceUri;
    public final String displayName;
    public final String mimeType;
    public final String expectedRecentHash;
    public final TouchMode recentAdmissionMode;
    public final LedgerSourceVersion sourceVersion;
    public final String renderAttemptId;
    public final long renderAttemptGeneration;

    /**
     * Takes the fields in declaration order; renderAttemptGeneration is a primitive long, so it
     * has no null case.
     */
    public FirstContentAuthorizationRequest(String operationId, String sessionId, String reservationId, String admissionOperationId, String producerBindingFingerprint, FileIdentity exactIdentity, Marker19 admission, String sourceUri, String displayName, String mimeType, String expectedRecentHash, TouchMode recentAdmissionMode, LedgerSourceVersion sourceVersion, String renderAttemptId, long renderAttemptGeneration) {
        le.k_2.g(operationId, "operationId");
        le.k_2.g(sessionId, "sessionId");
        le.k_2.g(reservationId, "reservationId");
        le.k_2.g(admissionOperationId, "admissionOperationId");
        le.k_2.g(producerBindingFingerprint, "producerBindingFingerprint");
        le.k_2.g(exactIdentity, "exactIdentity");
        le.k_2.g(admission, "admission");
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(recentAdmissionMode, "recentAdmissionMode");
        this.operationId = operationId;
        this.sessionId = sessionId;
        this.reservationId = reservationId;
        this.admissionOperationId = admissionOperationId;
        this.producerBindingFingerprint = producerBindingFingerprint;
        this.exactIdentity = exactIdentity;
        this.admission = admission;
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.expectedRecentHash = expectedRecentHash;
        this.recentAdmissionMode = recentAdmissionMode;
        this.sourceVersion = sourceVersion;
        this.renderAttemptId = renderAttemptId;
        this.renderAttemptGeneration = renderAttemptGeneration;
    }

    /**
     * The accessors below cover twelve fields; operationId, renderAttemptId and
     * renderAttemptGeneration are read through their public fields.
     */
    public final FileIdentity getExactIdentity() {
        return this.exactIdentity;
    }

    public final Marker19 getAdmission() {
        return this.admission;
    }

    /**
     * Can return null, since displayName is stored as given with no check.
     */
    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * Can return null; mimeType is not checked at construction.
     */
    public final String getMimeType() {
        return this.mimeType;
    }

    /**
     * Can return null; expectedRecentHash is not checked at construction.
     */
    public final String getExpectedRecentHash() {
        return this.expectedRecentHash;
    }

    public final TouchMode getRecentAdmissionMode() {
        return this.recentAdmissionMode;
    }

    /**
     * Can return null; sourceVersion is not checked at construction.
     */
    public final LedgerSourceVersion getSourceVersion() {
        return this.sourceVersion;
    }

    public final String getAdmissionOperationId() {
        return this.admissionOperationId;
    }

    public final String getProducerBindingFingerprint() {
        return this.producerBindingFingerprint;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getReservationId() {
        return this.reservationId;
    }

    /**
     * All fifteen fields must match, so two requests that differ only in renderAttemptGeneration
     * are unequal; recentAdmissionMode is compared with == and the generation numerically.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirstContentAuthorizationRequest)) {
            return false;
        }
        FirstContentAuthorizationRequest o = (FirstContentAuthorizationRequest) other;
        return le.k_2.c(this.operationId, o.operationId) &&
                le.k_2.c(this.sessionId, o.sessionId) &&
                le.k_2.c(this.reservationId, o.reservationId) &&
                le.k_2.c(this.admissionOperationId, o.admissionOperationId) &&
                le.k_2.c(this.producerBindingFingerprint, o.producerBindingFingerprint) &&
                le.k_2.c(this.exactIdentity, o.exactIdentity) &&
                le.k_2.c(this.admission, o.admission) &&
                le.k_2.c(this.sourceUri, o.sourceUri) &&
                le.k_2.c(this.displayName, o.displayName) &&
                le.k_2.c(this.mimeType, o.mimeType) &&
                le.k_2.c(this.expectedRecentHash, o.expectedRecentHash) &&
                this.recentAdmissionMode == o.recentAdmissionMode &&
                le.k_2.c(this.sourceVersion, o.sourceVersion) &&
                le.k_2.c(this.renderAttemptId, o.renderAttemptId) &&
                this.renderAttemptGeneration == o.renderAttemptGeneration;
    }

    @Override
    public final int hashCode() {
        // Seeds with operationId's hash times 31 and folds in the next four string fields in
        // declaration order; operationId is dereferenced directly, so hashing needs it non-null.
        int result = HashUtils.hashCombineString(
                HashUtils.hashCombineString(
                HashUtils.hashCombineString(
                HashUtils.hashCombineString(this.operationId.hashCode() * 31, 31, this.sessionId), 31, this.reservationId), 31, this.admissionOperationId), 31, this.producerBindingFingerprint);
        // Each following step adds one field's hash to the running value and multiplies by 31,
        // keeping the same field order as equals().
        result = (this.exactIdentity.hashCode() + result) * 31;
        result = HashUtils.hashCombineString(
                HashUtils.hashCombineString((this.admission.hashCode() + result) * 31, 31, this.sourceUri), 31, this.displayName);
        // A null mimeType adds 0 instead of failing; expectedRecentHash and sourceVersion are
        // handled the same way below.
        result = (result + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31;
        result = (result + (this.expectedRecentHash == null ? 0 : this.expectedRecentHash.hashCode())) * 31;
        // recentAdmissionMode, like exactIdentity and admission above, is dereferenced without a
        // null check.
        result = (this.recentAdmissionMode.hashCode() + result) * 31;
        result = HashUtils.hashCombineString((result + (this.sourceVersion != null ? this.sourceVersion.hashCode() : 0)) * 31, 31, this.renderAttemptId);
        // The generation is added last without a further multiply by 31.
        return Long.hashCode(this.renderAttemptGeneration) + result;
    }

    @Override
    public final String toString() {
        // Writes all fifteen fields in declaration order; null values appear as the text "null"
        // through StringBuilder.append.
        StringBuilder sb = new StringBuilder("FirstContentAuthorizationRequest(operationId=");
        sb.append(this.operationId);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", reservationId=");
        sb.append(this.reservationId);
        sb.append(", admissionOperationId=");
        sb.append(this.admissionOperationId);
        sb.append(", producerBindingFingerprint=");
        sb.append(this.producerBindingFingerprint);
        sb.append(", exactIdentity=");
        sb.append(this.exactIdentity);
        sb.append(", admission=");
        sb.append(this.admission);
        sb.append(", sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", expectedRecentHash=");
        sb.append(this.expectedRecentHash);
        sb.append(", recentAdmissionMode=");
        sb.append(this.recentAdmissionMode);
        sb.append(", sourceVersion=");
        sb.append(this.sourceVersion);
        sb.append(", renderAttemptId=");
        sb.append(this.renderAttemptId);
        sb.append(", renderAttemptGeneration=");
        sb.append(this.renderAttemptGeneration);
        sb.append(")");
        return sb.toString();
    }
}
