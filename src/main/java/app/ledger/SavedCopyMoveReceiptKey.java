/*
 * Holds five values describing a saved-copy move and compares them by value. equals checks all
 * five and hashCode folds the same five, so two keys built from equal values are interchangeable
 * in hash-based maps and sets.
 */
package app.ledger;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class SavedCopyMoveReceiptKey {
   public final String sessionId;
   public final String previousHash;
   public final String destinationUri;
   public final String targetHash;
   /**
    * Compared with == in equals and hashed through Long.hashCode, which XORs the high and low 32
    * bits; a size of 4096 hashes to 4096.
    */
   public final long targetSize;

   public SavedCopyMoveReceiptKey(String sessionId, String previousHash, String destinationUri, String targetHash, long targetSize) {
      this.sessionId = sessionId;
      this.previousHash = previousHash;
      this.destinationUri = destinationUri;
      this.targetHash = targetHash;
      this.targetSize = targetSize;
   }

   public final String getDestinationUri() {
      return this.destinationUri;
   }

   public final String getPreviousHash() {
      return this.previousHash;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getTargetHash() {
      return this.targetHash;
   }

   public final long getTargetSize() {
      return this.targetSize;
   }

   /**
    * Fields are checked in declaration order and the first difference returns false; the string
    * fields use Intrinsics.areEqual, which treats two nulls as equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SavedCopyMoveReceiptKey)) {
         return false;
      } else {
         SavedCopyMoveReceiptKey that = (SavedCopyMoveReceiptKey)other;
         if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.previousHash, that.previousHash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.destinationUri, that.destinationUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.targetHash, that.targetHash)) {
            return false;
         } else {
            return this.targetSize == that.targetSize;
         }
      }
   }

   public int hashCode() {
      // sessionId.hashCode() is called directly, so a null sessionId throws here while equals
      // still works. The other strings go through nested HashUtils.combine calls in the same order
      // as equals, and the size's hash is added last.
      return Long.hashCode(this.targetSize)
         + HashUtils.combine(
            HashUtils.combine(
               HashUtils.combine(this.sessionId.hashCode() * 31, 31, this.previousHash),
               31,
               this.destinationUri
            ),
            31,
            this.targetHash
         );
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("SavedCopyMoveReceiptKey(sessionId=");
      builder.append(this.sessionId);
      builder.append(", previousHash=");
      builder.append(this.previousHash);
      builder.append(", destinationUri=");
      builder.append(this.destinationUri);
      builder.append(", targetHash=");
      builder.append(this.targetHash);
      builder.append(", targetSize=");
      builder.append(this.targetSize);
      builder.append(")");
      return builder.toString();
   }
}
