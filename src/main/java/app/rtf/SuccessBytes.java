/*
 * Wraps a byte array as a CertFactory result, with toString, equals and hashCode built from that
 * array.
 */
package app.rtf;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessBytes implements CertFactory {
   public final byte[] bytes;

   public final String toString() {
      String bytesText = Arrays.toString(this.bytes);
      return "Success(bytes=" + bytesText + ')';
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.bytes);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof SuccessBytes)) {
            return false;
         }

         SuccessBytes other = (SuccessBytes)o;
         // The arrays compare by reference here while hashCode hashes contents, so two instances
         // holding equal bytes in different arrays are unequal.
         if (!Intrinsics.areEqual(this.bytes, other.bytes)) {
            return false;
         }
      }

      return true;
   }

   public SuccessBytes(byte[] bytes) {
      this.bytes = bytes;
   }
}
