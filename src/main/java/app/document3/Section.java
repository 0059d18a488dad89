/*
 * Holds one section of extracted text: a title, its text, a list of parts, a flag for omitted
 * pictures and a flag for a title taken from the opening. withPicturesOmitted derives a copy with
 * the first flag set. Equality, hash and text form cover all five fields.
 */
package app.document3;

import app.util.l_2;
import app.layout.LayoutMath;
import database.ValueHelpers;
import hashing.HashMix;
import java.util.List;
import text.StringConcat;

public final class Section {

   public final String title;
   public final String text;
   public final List parts;
   public final boolean picturesOmitted;
   public final boolean titleFromOpening;


   public Section(String title, String text, List parts, boolean picturesOmitted, boolean titleFromOpening) {
      // title, text and parts are each passed to l_2.g with their names before assignment;
      // hashCode later calls title.hashCode() with no null check.
      l_2.g(title, "title");
      l_2.g(text, "text");
      l_2.g(parts, "parts");
      this.title = title;
      this.text = text;
      this.parts = parts;
      this.picturesOmitted = picturesOmitted;
      this.titleFromOpening = titleFromOpening;
   }

   /**
    * Returns a new Section with picturesOmitted set to true, even if the input already had it set;
    * the parts list is shared with the input.
    */
   public static Section withPicturesOmitted(Section section) {
      String title = section.title;
      String text = section.text;
      List parts = section.parts;
      boolean titleFromOpening = section.titleFromOpening;
      return new Section(title, text, parts, true, titleFromOpening);
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof Section)) {
            return false;
         } else {
            Section that = (Section)other;
            return !l_2.c(this.title, that.title)?false:(!l_2.c(this.text, that.text)?false:(!l_2.c(this.parts, that.parts)?false:(this.picturesOmitted != that.picturesOmitted?false:this.titleFromOpening == that.titleFromOpening)));
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // title, text, parts and picturesOmitted are folded in that order with multiplier 31 through
      // three helper calls, and the titleFromOpening flag's hash is then added.
      int mixed = HashMix.mixBooleanHash(ValueHelpers.mixObjectHash(StringConcat.mixStringHash(this.title.hashCode() * 31, this.text, 31), 31, this.parts), 31, this.picturesOmitted);
      return Boolean.hashCode(this.titleFromOpening) + mixed;
   }

   public String toString() {
      StringBuilder builder = StringConcat.startBuilder("Section(title=", this.title, ", text=", this.text, ", parts=").append(this.parts).append(", picturesOmitted=").append(this.picturesOmitted).append(", titleFromOpening=");
      return LayoutMath.appendBoolAndTrim(")", builder, this.titleFromOpening);
   }
}
