package app.document3;

import app.layout.LayoutMath;

/**
 * Constructor arguments come in the order side, start, end, type, unlike the field order. Mixing
 * up the three ints compiles silently.
 */
public final class MemberSpan {
   public final String type;
   public final int side;
   public final int start;
   public final int end;

   public MemberSpan(int side, int start, int end, String type) {
      this.type = type;
      this.side = side;
      this.start = start;
      this.end = end;
   }

   public final String toString() {
      StringBuilder builder = LayoutMath.buildStringBuilder(this.side, "Member(type=", this.type, ", side=", ", start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Dereferences type, so a span with a null type throws when hashed.
    */
   public final int hashCode() {
      return ((this.type.hashCode() * 31 + this.side) * 31 + this.start) * 31 + this.end;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MemberSpan)) {
         return false;
      } else {
         MemberSpan that = (MemberSpan)other;
         if (!ae.l_2.c(this.type, that.type)) {
            return false;
         } else if (this.side != that.side) {
            return false;
         } else if (this.start != that.start) {
            return false;
         } else {
            return this.end == that.end;
         }
      }
   }
}
