/*
 * Value object for a match at a long offset with an int length; equality, hashing and text use
 * both fields.
 */
package app.viewer4;

public final class HexMatch {
   public final long offset;
   public final int length;

   public HexMatch(long offset, int length) {
      this.offset = offset;
      this.length = length;
   }

   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      }
      if (!(other instanceof HexMatch)) {
         return false;
      }
      HexMatch match = (HexMatch)other;
      // The offset is compared first, so a different offset returns false without checking the
      // length.
      if (this.offset != match.offset) {
         return false;
      }
      if (this.length != match.length) {
         result = false;
      }

      return result;
   }

   public final int hashCode() {
      // This is the offset hash times 31 plus the length hash. For example, offset 2 and length 5
      // give 2*31+5 = 67, because both hash methods return small non-negative values unchanged.
      return Integer.hashCode(this.length) + Long.hashCode(this.offset) * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HexMatch(offset=");
      builder.append(this.offset);
      builder.append(", length=");
      builder.append(this.length);
      builder.append(')');
      return builder.toString();
   }
}
