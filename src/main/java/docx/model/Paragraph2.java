/*
 * An immutable value records one paragraph: its position, its text, whether it may be edited and
 * an optional restriction message. Equality and hashing cover all four fields.
 */
package docx.model;

import java.util.Objects;

import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Paragraph2 {
   public final int index;
   public final String text;
   public final boolean editable;
   public final String restriction;

   /**
    * The index comes last in the constructor but first among the fields. Callers must pass
    * arguments in this constructor order.
    */
   public Paragraph2(String text, boolean editable, String restriction, int index) {
      this.index = index;
      this.text = text;
      this.editable = editable;
      this.restriction = restriction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Paragraph2)) {
         return false;
      } else {
         Paragraph2 paragraph = (Paragraph2) other;
         // Compares index, text, editability and restriction in that order, and the first
         // difference returns false. Null text and a null restriction are allowed and match only
         // null.
         if (this.index != paragraph.index) {
            return false;
         } else if (!Objects.equals(this.text, paragraph.text)) {
            return false;
         } else if (this.editable != paragraph.editable) {
            return false;
         } else {
            return Objects.equals(this.restriction, paragraph.restriction);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines index, text and editable with a multiplier of 31, then adds the
      // restriction's hash, or 0 when it is null.
      int result = HashCombiner.hashBoolean(HashUtils.hashString(Integer.hashCode(this.index) * 31, 31, this.text), 31, this.editable);
      String restriction = this.restriction;
      return result + (restriction == null ? 0 : restriction.hashCode());
   }

   @Override
   public final String toString() {
      return DocxXmlUtils.builderWithInt2(this.index, "Paragraph(index=", ", text=", this.text, ", editable=")
         .append(this.editable)
         .append(", restriction=")
         .append(this.restriction)
         .append(")")
         .toString();
   }
}
