/*
 * Carries the five values that identify one admission and gives them value semantics. Two requests
 * are equal exactly when all five fields are equal. The hash is built from the same five fields,
 * so equal requests hash alike and instances can serve as map keys or set members.
 */
package app.document3;

import database.Identity;

/**
 * A request to admit one exact trial observation.
 */
public final class AdmissionRequest {
    /**
     * All five fields are public and final. The constructor sets each of them once, and they are
     * read directly or through the two getters.
     */
    public final String operationId;
    public final String sessionId;
    public final String reservationId;
    public final String producerBindingFingerprint;
    public final Identity exactIdentity;

    /**
     * @param operationId             Operation identity being admitted.
     * @param exactIdentity           Identity of the trial whose observation is admitted.
     */
    public AdmissionRequest(String operationId, String sessionId, String reservationId, String producerBindingFingerprint, Identity exactIdentity) {
        this.operationId = operationId;
        this.sessionId = sessionId;
        this.reservationId = reservationId;
        this.producerBindingFingerprint = producerBindingFingerprint;
        this.exactIdentity = exactIdentity;
    }

    public String getProducerBindingFingerprint() {
        return producerBindingFingerprint;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals compares them, as ((((operationId*31 +
        // sessionId)*31 + reservationId)*31 + fingerprint)*31 + exactIdentity), with int overflow
        // wrapping silently.
        return exactIdentity.hashCode() + ((producerBindingFingerprint.hashCode() + ((reservationId.hashCode() + ((sessionId.hashCode() + (operationId.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdmissionRequest)) {
            return false;
        }
        AdmissionRequest admissionRequest = (AdmissionRequest) other;
        // Each field is compared through Objects.equals, so two null values count as equal, while
        // a null against a non-null value does not.
        if (!java.util.Objects.equals(operationId, admissionRequest.operationId)) {
            return false;
        }
        if (!java.util.Objects.equals(sessionId, admissionRequest.sessionId)) {
            return false;
        }
        if (!java.util.Objects.equals(reservationId, admissionRequest.reservationId)) {
            return false;
        }
        if (!java.util.Objects.equals(producerBindingFingerprint, admissionRequest.producerBindingFingerprint)) {
            return false;
        }
        return java.util.Objects.equals(exactIdentity, admissionRequest.exactIdentity);
    }

    @Override
    public String toString() {
        return "ExactTrialAdmissionRequest(operationId=" + operationId + ", sessionId=" + sessionId + ", reservationId=" + reservationId + ", producerBindingFingerprint=" + producerBindingFingerprint + ", exactIdentity=" + exactIdentity + ")";
    }
}
