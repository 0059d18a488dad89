/*
 * Records the result of opening a key store: its certificate list, entry count, a private-key flag
 * and its entries, as an immutable KeyStoreResult. withCertificates derives a copy in which only
 * the certificates are replaced. Equality, hash and text form cover all four fields in declaration
 * order.
 */
package app.document3;

import app.util.l_2;
import app.ripple.StringUtils;
import hashing.HashMix;
import java.util.List;

public final class OpenedArchive implements KeyStoreResult {

   public final List certificates;
   public final int entryCount;
   public final boolean hasPrivateKey;
   public final List entries;


   public OpenedArchive(List certificates, int entryCount, boolean hasPrivateKey, List entries) {
      this.certificates = certificates;
      this.entryCount = entryCount;
      this.hasPrivateKey = hasPrivateKey;
      this.entries = entries;
   }

   /**
    * Builds a new instance and leaves archive untouched; the entries list is passed on as the same
    * reference, not copied.
    */
   public static OpenedArchive withCertificates(OpenedArchive archive, List certificates) {
      int entryCount = archive.entryCount;
      boolean hasPrivateKey = archive.hasPrivateKey;
      List entries = archive.entries;
      return new OpenedArchive(certificates, entryCount, hasPrivateKey, entries);
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof OpenedArchive)) {
            return false;
         } else {
            OpenedArchive that = (OpenedArchive)other;
            // The lists are compared through l_2.c and the count and flag with !=; the chain
            // returns false at the first mismatch.
            return !l_2.c(this.certificates, that.certificates)?false:(this.entryCount != that.entryCount?false:(this.hasPrivateKey != that.hasPrivateKey?false:l_2.c(this.entries, that.entries)));
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Both lists have hashCode called on them directly, so they must be non-null here. The order
      // is certificates, entryCount, hasPrivateKey, entries, with multiplier 31 at each step.
      int result = this.certificates.hashCode() * 31;
      int mixed = HashMix.mixBooleanHash(StringUtils.mixIntHash(this.entryCount, result, 31), 31, this.hasPrivateKey);
      return this.entries.hashCode() + mixed;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("Opened(certificates=").append(this.certificates).append(", entryCount=").append(this.entryCount).append(", hasPrivateKey=");
      builder.append(this.hasPrivateKey).append(", entries=").append(this.entries).append(")");
      return builder.toString();
   }
}
