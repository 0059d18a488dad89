/*
 * Immutable request carrying seven values: four string ids, a fingerprint string, a FileIdentity
 * and a Marker19 admission. All seven pass through le.k_2.g before being stored, and equality,
 * hash and text form cover the same seven in declaration order.
 */
package app.document2;

import app.data.FileIdentity;

public final class TrialReservationReleaseRequest {
    public final String operationId;

    public final String sessionId;

    public final String reservationId;

    public final String admissionOperationId;

    public final String producerBindingFingerprint;

    public final FileIdentity exactIdentity;

    public final Marker19 admission;

    public TrialReservationReleaseRequest(String operationId, String sessionId, String reservationId, String admissionOperationId, String producerBindingFingerprint, FileIdentity exactIdentity, Marker19 admission) {
        le.k_2.g(operationId, "operationId");
        le.k_2.g(sessionId, "sessionId");
        le.k_2.g(reservationId, "reservationId");
        le.k_2.g(admissionOperationId, "admissionOperationId");
        le.k_2.g(producerBindingFingerprint, "producerBindingFingerprint");
        le.k_2.g(exactIdentity, "exactIdentity");
        le.k_2.g(admission, "admission");
        this.operationId = operationId;
        this.sessionId = sessionId;
        this.reservationId = reservationId;
        this.admissionOperationId = admissionOperationId;
        this.producerBindingFingerprint = producerBindingFingerprint;
        this.exactIdentity = exactIdentity;
        this.admission = admission;
    }

    /**
     * Getters exist for six of the fields; operationId is read through the public field.
     */
    public final Marker19 getAdmission() {
        return admission;
    }

    public final String getAdmissionOperationId() {
        return admissionOperationId;
    }

    public final FileIdentity getExactIdentity() {
        return exactIdentity;
    }

    public final String getProducerBindingFingerprint() {
        return producerBindingFingerprint;
    }

    public final String getReservationId() {
        return reservationId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialReservationReleaseRequest)) {
            return false;
        }
        TrialReservationReleaseRequest o = (TrialReservationReleaseRequest) other;
        // The first mismatch returns false, so two requests differing only in admission pass six
        // checks first.
        if (!le.k_2.c(this.operationId, o.operationId)) {
            return false;
        }
        if (!le.k_2.c(this.sessionId, o.sessionId)) {
            return false;
        }
        if (!le.k_2.c(this.reservationId, o.reservationId)) {
            return false;
        }
        if (!le.k_2.c(this.admissionOperationId, o.admissionOperationId)) {
            return false;
        }
        if (!le.k_2.c(this.producerBindingFingerprint, o.producerBindingFingerprint)) {
            return false;
        }
        if (!le.k_2.c(this.exactIdentity, o.exactIdentity)) {
            return false;
        }
        if (!le.k_2.c(this.admission, o.admission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.operationId.hashCode();
        // Each step multiplies the running value by 31 and adds the next field hash, operationId
        // first and admission last; int overflow wraps, which hashing allows. Every field is
        // dereferenced, so all seven must be non-null to hash.
        return (((((((((((result * 31) + this.sessionId.hashCode()) * 31) + this.reservationId.hashCode()) * 31) + this.admissionOperationId.hashCode()) * 31) + this.producerBindingFingerprint.hashCode()) * 31) + this.exactIdentity.hashCode()) * 31) + this.admission.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Every field is written out, including producerBindingFingerprint and exactIdentity, so
        // any log of this text records them in full.
        sb.append("TrialReservationReleaseRequest(operationId=").append(this.operationId).append(", sessionId=").append(this.sessionId).append(", reservationId=").append(this.reservationId).append(", admissionOperationId=").append(this.admissionOperationId).append(", producerBindingFingerprint=").append(this.producerBindingFingerprint).append(", exactIdentity=").append(this.exactIdentity).append(", admission=").append(this.admission).append(')');
        return sb.toString();
    }
}
