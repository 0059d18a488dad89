/*
 * Collects the formatting and text of one text run while it is being assembled, then turns it into
 * a PptxTextRun. The fields are public and mutable: callers set flags, sizes and colours directly
 * or through the four string setters, grow the text builder in place, and call build once the run
 * is complete. build reads the current values at that moment, so later reassignments of these
 * fields and later appends to text do not reach a run already built. equals, hashCode and toString
 * all cover the same nineteen fields, with paint and text first.
 */
package pptx;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import document.render.DocxXmlUtils;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class PendingRun {
   /**
    * Set once in the constructor and forwarded unchanged by build; it is null when the caller
    * passes null or sets bit 4 of defaults.
    */
   public final String fieldType;
   /**
    * bold and boldDisabled are independent flags, both false at start, so a run can record either,
    * both or neither; build forwards both, and italic with italicDisabled works the same way.
    */
   public boolean bold;
   public boolean boldDisabled;
   public boolean italic;
   public boolean italicDisabled;
   public boolean underline;
   public boolean strike;
   /**
    * The boxed size, offset and spacing fields stay null until a caller sets them, and build
    * passes null through, so null means no value was given rather than zero.
    */
   public Integer baselinePercentThousandths;
   public String caps;
   public Integer characterSpacingHundredths;
   public Integer fontSizeHundredths;
   public ColorSpec color;
   public ColorSpec highlight;
   public String typeface;
   public String eastAsianTypeface;
   public String complexScriptTypeface;
   public String hyperlinkRelationshipId;
   /**
    * Null unless a caller assigns it. Although it is declared near the end, it is the first field
    * compared in equals, hashed and printed.
    */
   public ShapeProperties paint;
   /**
    * Created empty by the constructor and never replaced; text is appended to this builder in
    * place, and build reads it with toString.
    */
   public final StringBuilder text;

   /**
    * Every field besides fieldType and text starts false or null, so a fresh run carries no
    * formatting. Example: new PendingRun("x", 4) gives fieldType null, while new PendingRun("x",
    * 0) keeps "x".
    */
   public PendingRun(String fieldType, int defaults) {
      // Bit 4 of defaults leaves fieldType at its default.
      if ((defaults & 4) != 0) {
         fieldType = null;
      }

      StringBuilder builder = new StringBuilder();
      this.paint = null;
      this.text = builder;
      this.fieldType = fieldType;
      this.bold = false;
      this.boldDisabled = false;
      this.italic = false;
      this.italicDisabled = false;
      this.underline = false;
      this.strike = false;
      this.baselinePercentThousandths = null;
      this.caps = null;
      this.characterSpacingHundredths = null;
      this.fontSizeHundredths = null;
      this.color = null;
      this.highlight = null;
      this.typeface = null;
      this.eastAsianTypeface = null;
      this.complexScriptTypeface = null;
      this.hyperlinkRelationshipId = null;
   }

   /**
    * Only the three typeface strings and the hyperlink id have setters; the other fields are
    * written through their public declarations.
    */
   public final void setComplexScriptTypeface(String complexScriptTypeface) {
      this.complexScriptTypeface = complexScriptTypeface;
   }

   public final void setEastAsianTypeface(String eastAsianTypeface) {
      this.eastAsianTypeface = eastAsianTypeface;
   }

   public final void setHyperlinkRelationshipId(String hyperlinkRelationshipId) {
      this.hyperlinkRelationshipId = hyperlinkRelationshipId;
   }

   public final void setTypeface(String typeface) {
      this.typeface = typeface;
   }

   /**
    * Reads every field into locals and passes them to the PptxTextRun constructor, whose argument
    * order differs from the field order here: boldDisabled and italicDisabled come after
    * fieldType, and characterSpacingHundredths near the end. Two slots receive null and the last a
    * fixed int, none of them taken from this run. Any change to that constructor's parameters must
    * be mirrored here position by position.
    */
   public final PptxTextRun build() {
      // Converting now fixes the text: appends made to the builder after build returns do not
      // change the run it produced.
      String content = this.text.toString();
      boolean bold = this.bold;
      boolean italic = this.italic;
      boolean boldDisabled = this.boldDisabled;
      boolean italicDisabled = this.italicDisabled;
      boolean underline = this.underline;
      boolean strike = this.strike;
      Integer baselinePercentThousandths = this.baselinePercentThousandths;
      String caps = this.caps;
      Integer fontSizeHundredths = this.fontSizeHundredths;
      ColorSpec color = this.color;
      ColorSpec highlight = this.highlight;
      String typeface = this.typeface;
      String eastAsianTypeface = this.eastAsianTypeface;
      String complexScriptTypeface = this.complexScriptTypeface;
      String hyperlinkRelationshipId = this.hyperlinkRelationshipId;
      ShapeProperties paint = this.paint;
      Integer characterSpacingHundredths = this.characterSpacingHundredths;
      return new PptxTextRun(
         content,
         bold,
         italic,
         underline,
         strike,
         baselinePercentThousandths,
         caps,
         fontSizeHundredths,
         color,
         highlight,
         typeface,
         eastAsianTypeface,
         complexScriptTypeface,
         hyperlinkRelationshipId,
         this.fieldType,
         null,
         boldDisabled,
         italicDisabled,
         paint,
         characterSpacingHundredths,
         null,
         3178496
      );
   }

   /**
    * Compares all nineteen fields and stops at the first difference. text is a StringBuilder,
    * which keeps Object's identity equality, so two runs with the same characters but separate
    * builders are not equal; equality here holds only when both runs share one builder instance.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingRun)) {
         return false;
      } else {
         PendingRun run = (PendingRun)other;
         if (!Intrinsics.areEqual(this.paint, run.paint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, run.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fieldType, run.fieldType)) {
            return false;
         } else if (this.bold != run.bold) {
            return false;
         } else if (this.boldDisabled != run.boldDisabled) {
            return false;
         } else if (this.italic != run.italic) {
            return false;
         } else if (this.italicDisabled != run.italicDisabled) {
            return false;
         } else if (this.underline != run.underline) {
            return false;
         } else if (this.strike != run.strike) {
            return false;
         } else if (!Intrinsics.areEqual(this.baselinePercentThousandths, run.baselinePercentThousandths)) {
            return false;
         } else if (!Intrinsics.areEqual(this.caps, run.caps)) {
            return false;
         } else if (!Intrinsics.areEqual(this.characterSpacingHundredths, run.characterSpacingHundredths)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontSizeHundredths, run.fontSizeHundredths)) {
            return false;
         } else if (!Intrinsics.areEqual(this.color, run.color)) {
            return false;
         } else if (!Intrinsics.areEqual(this.highlight, run.highlight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.typeface, run.typeface)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eastAsianTypeface, run.eastAsianTypeface)) {
            return false;
         } else if (!Intrinsics.areEqual(this.complexScriptTypeface, run.complexScriptTypeface)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.hyperlinkRelationshipId, run.hyperlinkRelationshipId);
         }
      }
   }

   /**
    * A 31-based polynomial over the same fields in the same order as equals, with a null field
    * contributing 0 and each boolean folded in through HashCombiner.addBooleanHash with factor 31.
    * Because text also hashes by identity, the result agrees with equals; a field added to one
    * method must be added to the other.
    */
   @Override
   public int hashCode() {
      ShapeProperties paint = this.paint;
      int paintHash;
      if (paint == null) {
         paintHash = 0;
      } else {
         paintHash = paint.hashCode();
      }
      // Example: with paint null and a text hash of h, result here is (0 * 31 + h) * 31 = 31h,
      // before fieldType is added.
      int result = (paintHash * 31 + this.text.hashCode()) * 31;
      String fieldType = this.fieldType;
      int combined = HashCombiner.addBooleanHash(
         HashCombiner.addBooleanHash(
            HashCombiner.addBooleanHash(
               HashCombiner.addBooleanHash(
                  HashCombiner.addBooleanHash((result + (fieldType == null ? 0 : fieldType.hashCode())) * 31, 31, this.bold),
                  31,
                  this.boldDisabled),
               31,
               this.italic),
            31,
            this.italicDisabled),
         31,
         this.underline
      );
      // strike is folded outside the nested calls but with the same factor, so the boolean order
      // stays bold, boldDisabled, italic, italicDisabled, underline, strike.
      combined = HashCombiner.addBooleanHash(combined, 31, this.strike);
      int fieldHash;
      Integer intValue = this.baselinePercentThousandths;
      if (intValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = intValue.hashCode();
      }
      combined = (combined + fieldHash) * 31;
      String textValue = this.caps;
      if (textValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = textValue.hashCode();
      }
      combined = (combined + fieldHash) * 31;
      intValue = this.characterSpacingHundredths;
      if (intValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = intValue.hashCode();
      }
      combined = (combined + fieldHash) * 31;
      intValue = this.fontSizeHundredths;
      if (intValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = intValue.hashCode();
      }
      combined = (combined + fieldHash) * 31;
      ColorSpec colorValue = this.color;
      if (colorValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = colorValue.hashCode();
      }
      combined = (combined + fieldHash) * 31;
      colorValue = this.highlight;
      if (colorValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = colorValue.hashCode();
      }
      combined = (combined + fieldHash) * 31;
      textValue = this.typeface;
      if (textValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = textValue.hashCode();
      }
      combined = (combined + fieldHash) * 31;
      textValue = this.eastAsianTypeface;
      if (textValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = textValue.hashCode();
      }
      combined = (combined + fieldHash) * 31;
      textValue = this.complexScriptTypeface;
      if (textValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = textValue.hashCode();
      }
      combined = (combined + fieldHash) * 31;
      textValue = this.hyperlinkRelationshipId;
      if (textValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = textValue.hashCode();
      }

      // The last field is added without a final multiply by 31, which closes the polynomial.
      return combined + fieldHash;
   }

   /**
    * Prints paint and text first, then the rest in declaration order. The helper calls take
    * arguments that alternate between values and the labels following them, so a new field needs
    * its label and value placed in the matching positions.
    */
   @Override
   public String toString() {
      ShapeProperties paint = this.paint;
      boolean bold = this.bold;
      boolean boldDisabled = this.boldDisabled;
      boolean italic = this.italic;
      boolean italicDisabled = this.italicDisabled;
      boolean underline = this.underline;
      boolean strike = this.strike;
      Integer baselinePercentThousandths = this.baselinePercentThousandths;
      String caps = this.caps;
      Integer characterSpacingHundredths = this.characterSpacingHundredths;
      Integer fontSizeHundredths = this.fontSizeHundredths;
      ColorSpec color = this.color;
      ColorSpec highlight = this.highlight;
      String typeface = this.typeface;
      String eastAsianTypeface = this.eastAsianTypeface;
      String complexScriptTypeface = this.complexScriptTypeface;
      String hyperlinkRelationshipId = this.hyperlinkRelationshipId;
      StringBuilder builder = new StringBuilder("PendingRun(paint=");
      builder.append(paint);
      builder.append(", text=");
      // The cast selects append(Object), so the builder's current contents are added through
      // String.valueOf.
      builder.append((Object)this.text);
      builder.append(", fieldType=");
      Helpers.appendMixed(builder, this.fieldType, ", bold=", bold, ", boldDisabled=");
      Helpers.appendBoolPair(builder, boldDisabled, ", italic=", italic, ", italicDisabled=");
      Helpers.appendBoolPair(builder, italicDisabled, ", underline=", underline, ", strike=");
      builder.append(strike);
      builder.append(", baselinePercentThousandths=");
      builder.append(baselinePercentThousandths);
      builder.append(", caps=");
      DocxXmlUtils.appendFields(builder, caps, ", characterSpacingHundredths=", characterSpacingHundredths, ", fontSizeHundredths=");
      builder.append(fontSizeHundredths);
      builder.append(", color=");
      builder.append(color);
      builder.append(", highlight=");
      builder.append(highlight);
      builder.append(", typeface=");
      builder.append(typeface);
      builder.append(", eastAsianTypeface=");
      HashUtils.appendStringFields(builder, eastAsianTypeface, ", complexScriptTypeface=", complexScriptTypeface, ", hyperlinkRelationshipId=");
      return HashUtil.appendAndFinish(builder, hyperlinkRelationshipId, ")");
   }
}
