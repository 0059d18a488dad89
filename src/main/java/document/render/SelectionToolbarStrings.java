/*
 * Holds eleven selection toolbar labels: bold, italic and underline, a separate spoken string for
 * each of them, cut, copy and paste, and short and full select-all labels. It is an immutable
 * value whose equals and hashCode cover every field, so two instances built from the same strings
 * compare equal and work as map keys.
 */
package document.render;

public final class SelectionToolbarStrings {
   public final String bold;
   public final String italic;
   public final String underline;
   public final String boldSpoken;
   public final String italicSpoken;
   public final String underlineSpoken;
   public final String cut;
   public final String copy;
   public final String paste;
   public final String selectAllShort;
   public final String selectAll;

   /**
    * Nothing is checked here, but hashCode calls hashCode on each field, so every argument must be
    * non-null for instances used in hashed collections.
    */
   public SelectionToolbarStrings(String bold, String italic, String underline, String boldSpoken, String italicSpoken, String underlineSpoken, String cut, String copy, String paste, String selectAllShort, String selectAll) {
      this.bold = bold;
      this.italic = italic;
      this.underline = underline;
      this.boldSpoken = boldSpoken;
      this.italicSpoken = italicSpoken;
      this.underlineSpoken = underlineSpoken;
      this.cut = cut;
      this.copy = copy;
      this.paste = paste;
      this.selectAllShort = selectAllShort;
      this.selectAll = selectAll;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionToolbarStrings)) {
         return false;
      } else {
         SelectionToolbarStrings that = (SelectionToolbarStrings)other;
         // Fields are compared in declaration order through le.k_2.c, and the first mismatch
         // returns false without checking the rest.
         if (!le.k_2.c(this.bold, that.bold)) {
            return false;
         } else if (!le.k_2.c(this.italic, that.italic)) {
            return false;
         } else if (!le.k_2.c(this.underline, that.underline)) {
            return false;
         } else if (!le.k_2.c(this.boldSpoken, that.boldSpoken)) {
            return false;
         } else if (!le.k_2.c(this.italicSpoken, that.italicSpoken)) {
            return false;
         } else if (!le.k_2.c(this.underlineSpoken, that.underlineSpoken)) {
            return false;
         } else if (!le.k_2.c(this.cut, that.cut)) {
            return false;
         } else if (!le.k_2.c(this.copy, that.copy)) {
            return false;
         } else if (!le.k_2.c(this.paste, that.paste)) {
            return false;
         } else if (!le.k_2.c(this.selectAllShort, that.selectAllShort)) {
            return false;
         } else {
            return le.k_2.c(this.selectAll, that.selectAll);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step multiplies by 31 and adds the next field's hash, so the result depends on field
      // order. A field added to the class must join equals, hashCode and toString together.
      int result = this.bold.hashCode();
      result = result * 31 + this.italic.hashCode();
      result = result * 31 + this.underline.hashCode();
      result = result * 31 + this.boldSpoken.hashCode();
      result = result * 31 + this.italicSpoken.hashCode();
      result = result * 31 + this.underlineSpoken.hashCode();
      result = result * 31 + this.cut.hashCode();
      result = result * 31 + this.copy.hashCode();
      result = result * 31 + this.paste.hashCode();
      result = result * 31 + this.selectAllShort.hashCode();
      return result * 31 + this.selectAll.hashCode();
   }

   @Override
   public final String toString() {
      // Prints all eleven fields by name, in the same order as the constructor parameters.
      return "DocxSelectionToolbarStrings(bold=" + this.bold + ", italic=" + this.italic + ", underline=" + this.underline
         + ", boldSpoken=" + this.boldSpoken + ", italicSpoken=" + this.italicSpoken + ", underlineSpoken=" + this.underlineSpoken
         + ", cut=" + this.cut + ", copy=" + this.copy + ", paste=" + this.paste
         + ", selectAllShort=" + this.selectAllShort + ", selectAll=" + this.selectAll + ")";
   }
}
