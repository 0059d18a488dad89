/*
 * Immutable glyph record holding an id, an x and y position and its Unicode text. Equality,
 * hashing and text form are based on these values.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class Glyph2 {
   public final int id;
   public final float x;
   public final float y;
   public final String unicode;

   public Glyph2(int id, float x, float y, String unicode) {
      this.id = id;
      this.x = x;
      this.y = y;
      this.unicode = unicode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Glyph2)) {
         return false;
      } else {
         Glyph2 that = (Glyph2)other;
         if (this.id != that.id) {
            return false;
         } else if (Float.compare(this.x, that.x) != 0) {
            return false;
         } else if (Float.compare(this.y, that.y) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.unicode, that.unicode);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash chain starts with id times 31, folds in x and then y via
      // HashCombiner.combineFloat with multiplier 31, and adds the unicode hash last.
      int hash = Integer.hashCode(this.id) * 31;
      int withX = HashCombiner.combineFloat(this.x, hash, 31);
      int withY = HashCombiner.combineFloat(this.y, withX, 31);
      return this.unicode.hashCode() + withY;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed prefix is Glyph, for example Glyph(id=7, x=1.5, y=2.0, unicode=A).
      builder.append("Glyph(id=");
      builder.append(this.id);
      builder.append(", x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(", unicode=");
      builder.append(this.unicode);
      builder.append(")");
      return builder.toString();
   }
}
