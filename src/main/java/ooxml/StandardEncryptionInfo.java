/*
 * Immutable holder for the fields of a standard encryption header and verifier: flag words,
 * algorithm and hash identifiers, key size, provider type, two reserved words, the salt, and the
 * encrypted verifier and its hash. It only stores, prints and compares values and does no parsing
 * or cryptography itself. Equality and hashing cover all fourteen fields, and the three byte
 * arrays are hashed and printed by content.
 */
package ooxml;

import java.util.Arrays;

/** Standard encryption info parameters. */
public final class StandardEncryptionInfo {
   public final int headerFlags;
   public final int flags;
   public final int sizeExtra;
   public final int algorithmId;
   public final int hashAlgorithmId;
   public final int keyBits;
   public final int providerType;
   public final int reserved1;
   public final int reserved2;
   /**
    * Stored separately from salt.length; nothing here checks that the two agree.
    */
   public final int saltSize;
   public final byte[] salt;
   public final byte[] encryptedVerifier;
   /**
    * Kept apart from the array lengths and never checked against encryptedVerifierHash.
    */
   public final int verifierHashSize;
   public final byte[] encryptedVerifierHash;

   /**
    * Arrays are kept by reference, not copied, so changing one afterwards changes this object's
    * hashCode, toString and comparisons.
    */
   public StandardEncryptionInfo(int headerFlags, int flags, int sizeExtra, int algorithmId, int hashAlgorithmId, int keyBits, int providerType, int reserved1, int reserved2, int saltSize, byte[] salt, byte[] encryptedVerifier, int verifierHashSize, byte[] encryptedVerifierHash) {
      this.headerFlags = headerFlags;
      this.flags = flags;
      this.sizeExtra = sizeExtra;
      this.algorithmId = algorithmId;
      this.hashAlgorithmId = hashAlgorithmId;
      this.keyBits = keyBits;
      this.providerType = providerType;
      this.reserved1 = reserved1;
      this.reserved2 = reserved2;
      this.saltSize = saltSize;
      this.salt = salt;
      this.encryptedVerifier = encryptedVerifier;
      this.verifierHashSize = verifierHashSize;
      this.encryptedVerifierHash = encryptedVerifierHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StandardInfo(headerFlags=");
      builder.append(this.headerFlags);
      builder.append(", flags=");
      builder.append(this.flags);
      builder.append(", sizeExtra=");
      builder.append(this.sizeExtra);
      builder.append(", algorithmId=");
      builder.append(this.algorithmId);
      builder.append(", hashAlgorithmId=");
      builder.append(this.hashAlgorithmId);
      builder.append(", keyBits=");
      builder.append(this.keyBits);
      builder.append(", providerType=");
      builder.append(this.providerType);
      builder.append(", reserved1=");
      builder.append(this.reserved1);
      builder.append(", reserved2=");
      builder.append(this.reserved2);
      builder.append(", saltSize=");
      builder.append(this.saltSize);
      builder.append(", salt=");
      // Arrays.toString prints the bytes as signed decimals, or null for a missing array.
      builder.append(Arrays.toString(this.salt));
      builder.append(", encryptedVerifier=");
      builder.append(Arrays.toString(this.encryptedVerifier));
      builder.append(", verifierHashSize=");
      builder.append(this.verifierHashSize);
      builder.append(", encryptedVerifierHash=");
      builder.append(Arrays.toString(this.encryptedVerifierHash));
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with the multiplier 31; for two fields x and y alone
      // the result would be x * 31 + y, so the order of fields changes the hash.
      int result = Integer.hashCode(this.headerFlags);
      result *= 31;
      result += Integer.hashCode(this.flags);
      result *= 31;
      result += Integer.hashCode(this.sizeExtra);
      result *= 31;
      result += Integer.hashCode(this.algorithmId);
      result *= 31;
      result += Integer.hashCode(this.hashAlgorithmId);
      result *= 31;
      result += Integer.hashCode(this.keyBits);
      result *= 31;
      result += Integer.hashCode(this.providerType);
      result *= 31;
      result += Integer.hashCode(this.reserved1);
      result *= 31;
      result += Integer.hashCode(this.reserved2);
      result *= 31;
      result += Integer.hashCode(this.saltSize);
      result *= 31;
      // Arrays.hashCode hashes by content and gives 0 for a null array, so two salts with equal
      // content hash alike.
      result += Arrays.hashCode(this.salt);
      result *= 31;
      result += Arrays.hashCode(this.encryptedVerifier);
      result *= 31;
      result += Integer.hashCode(this.verifierHashSize);
      result *= 31;
      result += Arrays.hashCode(this.encryptedVerifierHash);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof StandardEncryptionInfo)) {
         return false;
      }
      StandardEncryptionInfo info = (StandardEncryptionInfo) other;
      // Integer fields are compared first in declaration order, and the method returns on the
      // first mismatch.
      if (this.headerFlags != info.headerFlags) {
         return false;
      }
      if (this.flags != info.flags) {
         return false;
      }
      if (this.sizeExtra != info.sizeExtra) {
         return false;
      }
      if (this.algorithmId != info.algorithmId) {
         return false;
      }
      if (this.hashAlgorithmId != info.hashAlgorithmId) {
         return false;
      }
      if (this.keyBits != info.keyBits) {
         return false;
      }
      if (this.providerType != info.providerType) {
         return false;
      }
      if (this.reserved1 != info.reserved1) {
         return false;
      }
      if (this.reserved2 != info.reserved2) {
         return false;
      }
      if (this.saltSize != info.saltSize) {
         return false;
      }
      // The byte arrays go through the same helper as the final comparison, with verifierHashSize
      // checked between them to follow declaration order.
      if (!le.k_2.c(this.salt, info.salt)) {
         return false;
      }
      if (!le.k_2.c(this.encryptedVerifier, info.encryptedVerifier)) {
         return false;
      }
      if (this.verifierHashSize != info.verifierHashSize) {
         return false;
      }
      return le.k_2.c(this.encryptedVerifierHash, info.encryptedVerifierHash);
   }
}
