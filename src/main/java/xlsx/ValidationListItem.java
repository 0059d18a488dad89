/*
 * Value object for one list choice: its type, raw text, display text, optional number and format
 * id, with field-by-field equality and hashing. The six-argument constructor applies defaults
 * chosen by bits of mask and then delegates to the five-argument one.
 */
package xlsx;

import strings.StringConcat;
import app.util.Intrinsics;

/** A materialized list choice. */
public final /* data */ class ValidationListItem {
   public final String type;
   public final String text;
   public final String display;
   public final Double number;
   public final int formatId;

   // Bit 4 of mask makes display default to text, bit 8 leaves number null; formatId is always 0 here.
   public ValidationListItem(String type, String text, String display, Double number, int mask, int marker) {
      // Example: mask 12 (4 | 8) makes display equal text and number null, while mask 0 keeps both
      // arguments. marker is ignored.
      this(type, text, (mask & 4) != 0 ? text : display, (mask & 8) != 0 ? null : number, 0);
   }

   public ValidationListItem(String type, String text, String display, Double number, int formatId) {
      // type is not null-checked here, but hashCode calls type.hashCode(), so a null type fails
      // there even though equals accepts it.
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(display, "display");
      this.type = type;
      this.text = text;
      this.display = display;
      this.number = number;
      this.formatId = formatId;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ValidationListItem)) {
         return false;
      } else {
         ValidationListItem other = (ValidationListItem)o;
         if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.display, other.display)) {
            return false;
         } else if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
         } else {
            return this.formatId == other.formatId;
         }
      }
   }

   public int hashCode() {
      // Folds type, text, display, number and formatId in that order, multiplying by 31 at each
      // step; a null number counts as 0.
      int result = StringConcat.hashWith(StringConcat.hashWith(this.type.hashCode() * 31, this.text, 31), this.display, 31);
      Double number = this.number;
      int numberHash;
      if (number == null) {
         numberHash = 0;
      } else {
         numberHash = number.hashCode();
      }

      return Integer.hashCode(this.formatId) + (result + numberHash) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = StringConcat.builderOf("Item(type=", this.type, ", text=", this.text, ", display=");
      builder.append(this.display);
      builder.append(", number=");
      builder.append(this.number);
      builder.append(", formatId=");
      return StringConcat.appendIntAndClose(builder, this.formatId, ")");
   }
}
