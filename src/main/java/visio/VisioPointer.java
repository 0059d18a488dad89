/*
 * Holds four ints, type, offset, length and format, with equality and hashing over all four in
 * declaration order.
 */
package visio;

public final class VisioPointer {
   public final int type;
   public final int offset;
   public final int length;
   public final int format;

   public VisioPointer(int type, int offset, int length, int format) {
      super();
      this.type = type;
      this.offset = offset;
      this.length = length;
      this.format = format;
   }

   @Override
   public String toString() {
      return "Pointer(type=" + this.type + ", offset=" + this.offset + ", length=" + this.length + ", format=" + this.format + ")";
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so this is the usual base-31 polynomial: type
      // 1, offset 2, length 3 and format 4 give ((1*31+2)*31+3)*31+4 = 31810.
      int result = Integer.hashCode(this.type);
      result = result * 31 + Integer.hashCode(this.offset);
      result = result * 31 + Integer.hashCode(this.length);
      result = result * 31 + Integer.hashCode(this.format);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VisioPointer)) {
         return false;
      } else {
         VisioPointer that = (VisioPointer)other;
         if (this.type != that.type) {
            return false;
         } else if (this.offset != that.offset) {
            return false;
         } else if (this.length != that.length) {
            return false;
         } else {
            return this.format == that.format;
         }
      }
   }
}
