/*
 * An immutable record of a protected file's name, content hash, byte size and owner binding
 * fingerprint. It compares, hashes and prints over all four fields.
 */
package app.document2;

import java.util.Objects;

public final class DurableProtectionRecord {
   public final String fileName;
   public final String hash;
   public final String ownerBindingFingerprint;
   public final long size;

   /**
    * The parameter order (size, hash, fileName, fingerprint) differs from the field order, so
    * positional callers must follow this signature.
    */
   public DurableProtectionRecord(long size, String hash, String fileName, String ownerBindingFingerprint) {
      this.hash = hash;
      this.size = size;
      this.fileName = fileName;
      this.ownerBindingFingerprint = ownerBindingFingerprint;
   }

   public final String getFileName() {
      return this.fileName;
   }

   public final String getHash() {
      return this.hash;
   }

   public final String getOwnerBindingFingerprint() {
      return this.ownerBindingFingerprint;
   }

   public final long getSize() {
      return this.size;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DurableProtectionRecord)) {
         return false;
      } else {
         DurableProtectionRecord record = (DurableProtectionRecord) other;
         // Compares hash first, then size, file name and fingerprint, returning false at the first
         // difference. Objects.equals lets two nulls count as equal.
         if (!Objects.equals(this.hash, record.hash)) {
            return false;
         } else if (this.size != record.size) {
            return false;
         } else if (!Objects.equals(this.fileName, record.fileName)) {
            return false;
         } else {
            return Objects.equals(this.ownerBindingFingerprint, record.ownerBindingFingerprint);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds hash, size, fileName and fingerprint with multiplier 31, and Long.hashCode mixes the
      // high and low halves of size. Every string field must be non-null here, because its
      // hashCode is called directly.
      return ((this.hash.hashCode() * 31 + java.lang.Long.hashCode(this.size)) * 31 + this.fileName.hashCode()) * 31
         + this.ownerBindingFingerprint.hashCode();
   }

   @Override
   public final String toString() {
      // Lists the fields in hash, size, fileName, fingerprint order.
      return "DurableProtectionRecord(hash="
         + this.hash
         + ", size="
         + this.size
         + ", fileName="
         + this.fileName
         + ", ownerBindingFingerprint="
         + this.ownerBindingFingerprint
         + ")";
   }
}
