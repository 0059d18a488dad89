/*
 * Bundles the identifiers for one trial admission: operation, session and reservation ids, a
 * producer binding fingerprint and an exact FileIdentity. Two requests are equal only when all
 * five fields match. The hash and the text form use the same five fields, and the text form is
 * labelled ExactTrialAdmissionRequest.
 */
package app.document2;

import app.data.FileIdentity;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class TrialAdmissionRequest {
   public final FileIdentity exactIdentity;
   public final String operationId;
   public final String producerBindingFingerprint;
   public final String reservationId;
   public final String sessionId;

   /**
    * Four string arguments come in a row, so swapping any two of them still compiles. Pass them
    * strictly in the order shown.
    */
   public TrialAdmissionRequest(String operationId, String sessionId, String reservationId,
           String producerBindingFingerprint, FileIdentity exactIdentity) {
      this.operationId = operationId;
      this.sessionId = sessionId;
      this.reservationId = reservationId;
      this.producerBindingFingerprint = producerBindingFingerprint;
      this.exactIdentity = exactIdentity;
   }

   public final String getProducerBindingFingerprint() {
      return this.producerBindingFingerprint;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrialAdmissionRequest)) {
         return false;
      } else {
         TrialAdmissionRequest request = (TrialAdmissionRequest) other;
         // Each comparison goes through Intrinsics.areEqual, which treats two nulls as equal.
         // Fields are checked in declaration order, and checking stops at the first mismatch.
         if (!Intrinsics.areEqual(this.operationId, request.operationId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionId, request.sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reservationId, request.reservationId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.producerBindingFingerprint, request.producerBindingFingerprint)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.exactIdentity, request.exactIdentity);
         }
      }
   }

   public int hashCode() {
      // operationId and exactIdentity must be non-null, because their hashCode is called directly.
      // sessionId, reservationId and the fingerprint are then folded in that order with multiplier
      // 31, and the identity hash is added last.
      return this.exactIdentity.hashCode() + HashUtils.combineString(
              HashUtils.combineString(HashUtils.combineString(this.operationId.hashCode() * 31, 31, this.sessionId),
                      31, this.reservationId), 31, this.producerBindingFingerprint);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ExactTrialAdmissionRequest(operationId=");
      builder.append(this.operationId);
      builder.append(", sessionId=");
      builder.append(this.sessionId);
      builder.append(", reservationId=");
      builder.append(this.reservationId);
      builder.append(", producerBindingFingerprint=");
      builder.append(this.producerBindingFingerprint);
      builder.append(", exactIdentity=");
      builder.append(this.exactIdentity);
      builder.append(")");
      return builder.toString();
   }
}
