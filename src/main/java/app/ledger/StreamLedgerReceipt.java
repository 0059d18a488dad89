/*
 * Immutable value for one stream-ledger receipt. outcomeLong is null until StreamLedger.seal fills
 * it with the authenticator. withOutcomeLong copies every other field and replaces only that one.
 * equals and hashCode cover all eight fields, including outcomeLong, so a sealed receipt is never
 * equal to its unsealed form.
 */
package app.ledger;

import le.k_2;

import strings.HashUtils;

public final class StreamLedgerReceipt {
    public final long createdAt;
    public final String operationId;
    public final String operationKind;
    public final String outcomeCode;
    /**
     * StreamLedger.computeAuthenticator requires this to be null when it hashes the receipt.
     */
    public final Long outcomeLong;
    /**
     * Optional; StreamLedger.validateReceipt accepts null but rejects blank or multi-line text.
     */
    public final String outcomeText;
    public final String requestFingerprint;
    public final String sessionId;

    /**
     * Shortcut for a committed saved_copy_move receipt with no outcome text and no authenticator.
     */
    public StreamLedgerReceipt(long createdAt, String operationId, String sessionId, String requestFingerprint) {
        this(operationId, sessionId, "saved_copy_move", requestFingerprint, "committed", null, null, createdAt);
    }

    /**
     * Null checks cover only the five required strings, and no content checks happen here, so
     * StreamLedger.validateReceipt must run before the fields are relied on.
     */
    public StreamLedgerReceipt(String operationId, String sessionId, String operationKind, String requestFingerprint, String outcomeCode, Long outcomeLong, String outcomeText, long createdAt) {
        k_2.g(operationId, "operationId");
        k_2.g(sessionId, "sessionId");
        k_2.g(operationKind, "operationKind");
        k_2.g(requestFingerprint, "requestFingerprint");
        k_2.g(outcomeCode, "outcomeCode");
        this.operationId = operationId;
        this.sessionId = sessionId;
        this.operationKind = operationKind;
        this.requestFingerprint = requestFingerprint;
        this.outcomeCode = outcomeCode;
        this.outcomeLong = outcomeLong;
        this.outcomeText = outcomeText;
        this.createdAt = createdAt;
    }

    /**
     * Builds a new receipt equal in every field but outcomeLong. Passing null strips the
     * authenticator, which is how verify recomputes it; the source receipt cannot change because
     * all its fields are final.
     */
    public static StreamLedgerReceipt withOutcomeLong(StreamLedgerReceipt streamLedgerReceipt, Long outcomeLong) {
        String operationId = streamLedgerReceipt.operationId;
        String sessionId = streamLedgerReceipt.sessionId;
        streamLedgerReceipt.getClass();
        String operationKind = streamLedgerReceipt.operationKind;
        String requestFingerprint = streamLedgerReceipt.requestFingerprint;
        String outcomeCode = streamLedgerReceipt.outcomeCode;
        String outcomeText = streamLedgerReceipt.outcomeText;
        long createdAt = streamLedgerReceipt.createdAt;
        k_2.g(operationId, "operationId");
        k_2.g(sessionId, "sessionId");
        k_2.g(operationKind, "operationKind");
        k_2.g(requestFingerprint, "requestFingerprint");
        k_2.g(outcomeCode, "outcomeCode");
        return new StreamLedgerReceipt(operationId, sessionId, operationKind, requestFingerprint, outcomeCode, outcomeLong, outcomeText, createdAt);
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final String getOperationKind() {
        return this.operationKind;
    }

    public final String getOutcomeCode() {
        return this.outcomeCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamLedgerReceipt)) {
            return false;
        }
        StreamLedgerReceipt streamLedgerReceipt = (StreamLedgerReceipt) obj;
        if (!k_2.c(this.operationId, streamLedgerReceipt.operationId) || !k_2.c(this.sessionId, streamLedgerReceipt.sessionId) || !k_2.c(this.operationKind, streamLedgerReceipt.operationKind) || !k_2.c(this.requestFingerprint, streamLedgerReceipt.requestFingerprint) || !k_2.c(this.outcomeCode, streamLedgerReceipt.outcomeCode) || !k_2.c(this.outcomeLong, streamLedgerReceipt.outcomeLong) || !k_2.c(this.outcomeText, streamLedgerReceipt.outcomeText)) {
            return false;
        }
        return this.createdAt == streamLedgerReceipt.createdAt;
    }

    public final Long getOutcomeLong() {
        return this.outcomeLong;
    }

    public final String getOutcomeText() {
        return this.outcomeText;
    }

    public final String getRequestFingerprint() {
        return this.requestFingerprint;
    }

    @Override
    public final int hashCode() {
        // The five required strings are chained with a multiplier of 31. The nullable outcomeLong
        // and outcomeText add 0 when null, so hashing an unsealed receipt or one without text does
        // not throw.
        int c = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(this.operationId.hashCode() * 31, 31, this.sessionId), 31, this.operationKind), 31, this.requestFingerprint), 31, this.outcomeCode);
        Long l = this.outcomeLong;
        int hashCode = (c + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.outcomeText;
        return Long.hashCode(this.createdAt) + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final String toString() {
        // All eight fields are printed, so logging a receipt also shows its request fingerprint
        // and authenticator.
        StringBuilder m = HashUtils.builderOf("StreamLedgerReceipt(operationId=", this.operationId, ", sessionId=", this.sessionId, ", operationKind=");
        HashUtils.appendAll2(m, this.operationKind, ", requestFingerprint=", this.requestFingerprint, ", outcomeCode=");
        m.append(this.outcomeCode);
        m.append(", outcomeLong=");
        m.append(this.outcomeLong);
        m.append(", outcomeText=");
        m.append(this.outcomeText);
        m.append(", createdAt=");
        m.append(this.createdAt);
        m.append(")");
        return m.toString();
    }
}
