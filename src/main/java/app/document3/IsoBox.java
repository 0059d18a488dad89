/*
 * Immutable value describing one box by its type string and three int offsets (start, body and
 * end), with value equality, hashing and a readable form.
 */
package app.document3;

public final class IsoBox {
   public final String type;
   public final int start;
   public final int body;
   public final int end;

   /**
    * The arguments come in the order start, body, end, type, which differs from the field and
    * toString order. Callers must pass the three offsets first and the type last.
    */
   public IsoBox(int start, int body, int end, String type) {
      this.type = type;
      this.start = start;
      this.body = body;
      this.end = end;
    }
  
    @Override public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IsoBox)) {
         return false;
      } else {
            IsoBox other = (IsoBox) o;
            if (!ae.l_2.c(this.type, other.type)) {
               return false;
            } else if (this.start != other.start) {
               return false;
            } else if (this.body != other.body) {
               return false;
            } else {
               return this.end == other.end;
            }
      }
   }
  
    @Override public final int hashCode() {
      // The type is dereferenced, so it must be non-null. After it, start, body and end are folded
      // in that order with multiplier 31, the same fields equals compares.
      int result = this.type.hashCode();
      result = result * 31 + Integer.hashCode(this.start);
      result = result * 31 + Integer.hashCode(this.body);
      return result * 31 + Integer.hashCode(this.end);
   }
  
    @Override public final String toString() {
      return "Box(type=" + this.type + ", start=" + this.start + ", body=" + this.body + ", end=" + this.end + ")";
   }
}
