/*
 * Immutable set of seven optional page margin values: top, right, bottom, left, header, footer and
 * gutter. Any field may be null. equals, hashCode and toString all treat a null field as a value
 * of its own rather than substituting a default.
 */
package docx;

import app.util.Checks;

public final class PageMargins {
   public final Integer topTwips;
   public final Integer rightTwips;
   public final Integer bottomTwips;
   public final Integer leftTwips;
   public final Integer headerTwips;
   public final Integer footerTwips;
   public final Integer gutterTwips;

   /**
    * Takes all seven values positionally in top, right, bottom, left, header, footer, gutter
    * order. Swapping two Integer arguments still compiles but stores margins in the wrong fields.
    */
   public PageMargins(Integer topTwips, Integer rightTwips, Integer bottomTwips, Integer leftTwips, Integer headerTwips, Integer footerTwips, Integer gutterTwips) {
      this.topTwips = topTwips;
      this.rightTwips = rightTwips;
      this.bottomTwips = bottomTwips;
      this.leftTwips = leftTwips;
      this.headerTwips = headerTwips;
      this.footerTwips = footerTwips;
      this.gutterTwips = gutterTwips;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageMargins)) {
         return false;
      } else {
         PageMargins margins = (PageMargins) other;
         // Checks fields in the constructor's order and returns false at the first mismatch.
         if (!Checks.equal(this.topTwips, margins.topTwips)) {
            return false;
         } else if (!Checks.equal(this.rightTwips, margins.rightTwips)) {
            return false;
         } else if (!Checks.equal(this.bottomTwips, margins.bottomTwips)) {
            return false;
         } else if (!Checks.equal(this.leftTwips, margins.leftTwips)) {
            return false;
         } else if (!Checks.equal(this.headerTwips, margins.headerTwips)) {
            return false;
         } else if (!Checks.equal(this.footerTwips, margins.footerTwips)) {
            return false;
         } else {
            return Checks.equal(this.gutterTwips, margins.gutterTwips);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null margin contributes 0, the same as an explicit 0, so those two share a hash code.
      // Integer.hashCode is the value itself, so top=720 contributes 720.
      int topHash;
      if (this.topTwips == null) {
         topHash = 0;
      } else {
         topHash = this.topTwips.hashCode();
      }

      int rightHash;
      if (this.rightTwips == null) {
         rightHash = 0;
      } else {
         rightHash = this.rightTwips.hashCode();
      }

      int bottomHash;
      if (this.bottomTwips == null) {
         bottomHash = 0;
      } else {
         bottomHash = this.bottomTwips.hashCode();
      }

      int leftHash;
      if (this.leftTwips == null) {
         leftHash = 0;
      } else {
         leftHash = this.leftTwips.hashCode();
      }

      int headerHash;
      if (this.headerTwips == null) {
         headerHash = 0;
      } else {
         headerHash = this.headerTwips.hashCode();
      }

      int footerHash;
      if (this.footerTwips == null) {
         footerHash = 0;
      } else {
         footerHash = this.footerTwips.hashCode();
      }

      int gutterHash;
      if (this.gutterTwips == null) {
         gutterHash = 0;
      } else {
         gutterHash = this.gutterTwips.hashCode();
      }

      // Folds the seven hashes with multiplier 31 in field order. With only top=1 set and the rest
      // null, the result is 31^6 = 887503681.
      return (
            (((((topHash * 31 + rightHash) * 31 + bottomHash) * 31 + leftHash) * 31 + headerHash) * 31 + footerHash) * 31
         + gutterHash);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Output is labelled DocxPageMargins rather than with the class name, so search logs for
      // that label.
      builder.append("DocxPageMargins(topTwips=");
      builder.append(this.topTwips);
      builder.append(", rightTwips=");
      builder.append(this.rightTwips);
      builder.append(", bottomTwips=");
      builder.append(this.bottomTwips);
      builder.append(", leftTwips=");
      builder.append(this.leftTwips);
      builder.append(", headerTwips=");
      builder.append(this.headerTwips);
      builder.append(", footerTwips=");
      builder.append(this.footerTwips);
      builder.append(", gutterTwips=");
      builder.append(this.gutterTwips);
      builder.append(")");
      return builder.toString();
   }
}
