/*
 * Immutable value pairing a session id with a producer binding fingerprint. Two instances are
 * equal when both strings match. The hash mixes both strings in a way consistent with that
 * equality.
 */
package app.document2;

import le.k_2;
import app.coroutine.jobs.HashUtil;

public final class ReceiptRepairRequest {
    public final String producerFingerprint;
    public final String sessionId;

    public ReceiptRepairRequest(String sessionId, String producerBindingFingerprint) {
        k_2.g(sessionId, "sessionId");
        k_2.g(producerBindingFingerprint, "producerBindingFingerprint");
        this.sessionId = sessionId;
        this.producerFingerprint = producerBindingFingerprint;
    }

    public final String getProducerFingerprint() {
        return this.producerFingerprint;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiptRepairRequest)) {
            return false;
        }
        ReceiptRepairRequest receiptRepairRequest = (ReceiptRepairRequest) other;
        if (!k_2.c(this.sessionId, receiptRepairRequest.sessionId) ||
                !k_2.c(this.producerFingerprint, receiptRepairRequest.producerFingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as sessionId hash × 31 plus fingerprint hash, the same fields equals compares.
        return this.producerFingerprint.hashCode() + (this.sessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed name is ReceiptCorruptionRepairRequest and the field label is
        // producerBindingFingerprint, so log text does not match the class or field names here.
        return HashUtil.concatFive("ReceiptCorruptionRepairRequest(sessionId=", this.sessionId, ", producerBindingFingerprint=", this.producerFingerprint, ")");
    }
}
