/*
 * Immutable value holding a byte array with a start and an end index, with toString, equals and
 * hashCode built from all three fields.
 */
package app.rtf;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class BlipRange {
   public final byte[] source;
   public final int start;
   public final int end;

   public final String toString() {
      String sourceText = Arrays.toString(this.source);
      return "Blip(source=" + sourceText + ", start=" + this.start + ", end=" + this.end + ')';
   }

   @Override
   public final int hashCode() {
      // The hash is (Arrays.hashCode(source) * 31 + start) * 31 + end, so start 2 and end 5 over
      // an array hashing to 0 give (0 * 31 + 2) * 31 + 5 = 67.
      int result = (Arrays.hashCode(this.source) * 31 + Integer.hashCode(this.start)) * 31;
      result += Integer.hashCode(this.end);
      return result;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof BlipRange)) {
            return false;
         }

         BlipRange other = (BlipRange)o;
         // Intrinsics.areEqual falls back to Object.equals, which compares arrays by reference, so
         // two ranges over distinct arrays with equal contents are unequal even though hashCode
         // hashes contents.
         if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
         }

         if (this.start != other.start) {
            return false;
         }

         if (this.end != other.end) {
            return false;
         }
      }

      return true;
   }

   public BlipRange(byte[] source, int start, int end) {
      this.source = source;
      this.start = start;
      this.end = end;
   }
}
