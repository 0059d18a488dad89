/*
 * Holds a revision's raw bytes together with its tag. hashCode and toString work on the byte
 * content through Arrays rather than on the array reference.
 */
package app.viewer4;

import java.util.Arrays;
import app.util.Intrinsics;

public final class Revision {
   public final byte[] bytes;
   public final RevisionTag tag;

      /**
       * Both arguments must be non-null. The array is stored as given, so later writes to the
       * caller's array change this revision, its hash and its text.
       */
      public Revision(byte[] bytes, RevisionTag tag) {
         Intrinsics.checkNotNullParameter(bytes, "bytes");
         Intrinsics.checkNotNullParameter(tag, "tag");
         this.bytes = bytes;
         this.tag = tag;
      }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Revision)) {
         return false;
      } else {
         Revision revision = (Revision)other;
         if (!Intrinsics.areEqual(this.bytes, revision.bytes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tag, revision.tag);
         }
      }
   }

   public int hashCode() {
      // Arrays.hashCode covers every byte, so hashing costs time in proportion to the array
      // length. The tag's hash is added after multiplying by 31.
      return Arrays.hashCode(this.bytes) * 31 + this.tag.hashCode();
   }

   public String toString() {
      byte[] bytes = this.bytes;
      // Arrays.toString lists every byte, so the string grows with the revision size. For example,
      // two bytes 1 and 2 give "[1, 2]".
      String bytesText = Arrays.toString(bytes);
      RevisionTag tag = this.tag;
      StringBuilder builder = new StringBuilder("Revision(bytes=");
      builder.append(bytesText);
      builder.append(", tag=");
      builder.append(tag);
      builder.append(")");
      return builder.toString();
   }
}
