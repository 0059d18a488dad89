/*
 * Describes a formatted run over the character range from start to end. Size, font and colour are
 * optional, and bold, italic and underline are flags. equals compares all eight fields in order,
 * and hashCode folds them in the same order, counting each null optional as 0.
 */
package publisher;

import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import pptx.ColorSpec;
import shared.reader.HashCombiner;

public final class PublisherTextRun {
   public final int start;
   public final int end;
   public final Float sizePoints;
   public final String font;
   public final boolean bold;
   public final boolean italic;
   public final ColorSpec color;
   public final boolean underline;

   public PublisherTextRun(int start, int end, Float sizePoints, String font, boolean bold, boolean italic, ColorSpec color, boolean underline) {
      this.start = start;
      this.end = end;
      this.sizePoints = sizePoints;
      this.font = font;
      this.bold = bold;
      this.italic = italic;
      this.color = color;
      this.underline = underline;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PublisherTextRun)) {
         return false;
      } else {
         PublisherTextRun run = (PublisherTextRun)other;
         // The range is compared first, then the optional size and font, the flags and the colour.
         if (this.start != run.start) {
            return false;
         } else if (this.end != run.end) {
            return false;
         } else if (!le.k_2.c(this.sizePoints, run.sizePoints)) {
            return false;
         } else if (!le.k_2.c(this.font, run.font)) {
            return false;
         } else if (this.bold != run.bold) {
            return false;
         } else if (this.italic != run.italic) {
            return false;
         } else if (!le.k_2.c(this.color, run.color)) {
            return false;
         } else {
            return this.underline == run.underline;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step multiplies by 31 before adding the next field; a null sizePoints or font
      // contributes 0.
      int hash = Integer.hashCode(this.start) * 31;
      int endHash = HashUtil.hashInt(this.end, hash, 31);
      Float size = this.sizePoints;
      int fontHash = 0;
      int partial;
      if (size == null) {
         partial = 0;
      } else {
         partial = size.hashCode();
      }

      hash = (endHash + partial) * 31;
      String fontName = this.font;
      if (fontName != null) {
         fontHash = fontName.hashCode();
      }

      hash = HashCombiner.hashBoolean((hash + fontHash) * 31, 31, this.bold);
      hash = HashCombiner.hashBoolean(hash, 31, this.italic);
      // A null color leaves the partial hash unchanged, the same as adding 0, before the final
      // multiply by 31 and the underline term.
      partial = hash;
      if (this.color != null) {
         partial = hash + this.color.hashCode();
      }

      return Boolean.hashCode(this.underline) + (partial * 31);
   }

   @Override
   public String toString() {
      // startBuilder writes start and end with their labels; the remaining fields follow in
      // declaration order.
      StringBuilder builder = HashCombiner.startBuilder(this.start, this.end, "PublisherTextRun(start=", ", end=", ", sizePoints=");
      builder.append(this.sizePoints);
      builder.append(", font=");
      builder.append(this.font);
      builder.append(", bold=");
      // appendFlags receives bold and italic with the labels that follow each of them, ending at
      // the color label.
      Helpers.appendFlags(builder, this.bold, ", italic=", this.italic, ", color=");
      builder.append(this.color);
      builder.append(", underline=");
      builder.append(this.underline);
      builder.append(")");
      return builder.toString();
   }
}
