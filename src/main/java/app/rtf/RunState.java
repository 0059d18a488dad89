/*
 * Immutable formatting state that pairs run and paragraph properties with a destination name, a
 * unicodeFallback count, a font id, line spacing settings and table nesting information.
 * copy$default builds a changed copy from selected fields, and equals, hashCode and toString cover
 * all ten fields.
 */
package app.rtf;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import model.ParagraphProperties;
import docx.model.RunProperties;
import shared.reader.HashCombiner;
import text2.HashUtils;

import java.util.Objects;

public final class RunState {
   /**
    * hashCode calls run.hashCode() and paragraph.hashCode() directly, unlike lineSpacingValue,
    * which may be null.
    */
   public final RunProperties run;
   public final ParagraphProperties paragraph;
   public final String destination;
   public final int unicodeFallback;
   public final int fontId;
   /**
    * May be null; equals treats two nulls as equal, and hashCode counts null as 0.
    */
   public final Integer lineSpacingValue;
   public final boolean lineMultiple;
   public final boolean inTable;
   public final int tableDepth;
   public final String tableOwner;

   public RunState(RunProperties run, ParagraphProperties paragraph, String destination, int unicodeFallback, int fontId, Integer lineSpacingValue, boolean lineMultiple, boolean inTable, int tableDepth, String tableOwner) {
      this.run = run;
      this.paragraph = paragraph;
      this.destination = destination;
      this.unicodeFallback = unicodeFallback;
      this.fontId = fontId;
      this.lineSpacingValue = lineSpacingValue;
      this.lineMultiple = lineMultiple;
      this.inTable = inTable;
      this.tableDepth = tableDepth;
      this.tableOwner = tableOwner;
   }

   // Copies the state; each set bit of the mask keeps the field of the given state instead of the argument.
   public static RunState copy$default(RunState state, RunProperties run, ParagraphProperties paragraph, String destination, int unicodeFallback, int fontId, Integer lineSpacingValue, boolean lineMultiple, boolean inTable, int tableDepth, String tableOwner, int mask) {
      // Bits follow constructor order from 1 to 512. For example, mask 5 (1 | 4) keeps run and
      // destination from state and takes all other fields from the arguments; mask 0 uses the
      // arguments only.
      if ((mask & 1) != 0) {
         run = state.run;
      }

      if ((mask & 2) != 0) {
         paragraph = state.paragraph;
      }

      if ((mask & 4) != 0) {
         destination = state.destination;
      }

      if ((mask & 8) != 0) {
         unicodeFallback = state.unicodeFallback;
      }

      if ((mask & 16) != 0) {
         fontId = state.fontId;
      }

      if ((mask & 32) != 0) {
         lineSpacingValue = state.lineSpacingValue;
      }

      if ((mask & 64) != 0) {
         lineMultiple = state.lineMultiple;
      }

      if ((mask & 128) != 0) {
         inTable = state.inTable;
      }

      if ((mask & 256) != 0) {
         tableDepth = state.tableDepth;
      }

      if ((mask & 512) != 0) {
         tableOwner = state.tableOwner;
      }

      // Always a new instance; the given state is left unchanged.
      return new RunState(run, paragraph, destination, unicodeFallback, fontId, lineSpacingValue, lineMultiple, inTable, tableDepth, tableOwner);
   }

   public final String getDestination() {
      return this.destination;
   }

   public final int getFontId() {
      return this.fontId;
   }

   public final boolean getLineMultiple() {
      return this.lineMultiple;
   }

   public final Integer getLineSpacingValue() {
      return this.lineSpacingValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RunState)) {
         return false;
      } else {
         RunState state = (RunState)other;
         // Fields are compared in constructor order, and the first difference returns false.
         if (!Objects.equals(this.run, state.run)) {
            return false;
         } else if (!Objects.equals(this.paragraph, state.paragraph)) {
            return false;
         } else if (!Objects.equals(this.destination, state.destination)) {
            return false;
         } else if (this.unicodeFallback != state.unicodeFallback) {
            return false;
         } else if (this.fontId != state.fontId) {
            return false;
         } else if (!Objects.equals(this.lineSpacingValue, state.lineSpacingValue)) {
            return false;
         } else if (this.lineMultiple != state.lineMultiple) {
            return false;
         } else if (this.inTable != state.inTable) {
            return false;
         } else if (this.tableDepth != state.tableDepth) {
            return false;
         } else {
            return Objects.equals(this.tableOwner, state.tableOwner);
         }
      }
   }

   public final ParagraphProperties getParagraph() {
      return this.paragraph;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in declaration order with multiplier 31, matching the fields that
      // equals compares.
      int result = this.run.hashCode() * 31;
      result = HashUtils.hashString((this.paragraph.hashCode() + result) * 31, 31, this.destination);
      result = HashUtil.hashInt(this.unicodeFallback, result, 31);
      result = HashUtil.hashInt(this.fontId, result, 31);
      Integer lineSpacing = this.lineSpacingValue;
      int lineSpacingHash;
      if (lineSpacing == null) {
         lineSpacingHash = 0;
      } else {
         lineSpacingHash = lineSpacing.hashCode();
      }

      result = HashCombiner.hashBoolean((result + lineSpacingHash) * 31, 31, this.lineMultiple);
      result = HashCombiner.hashBoolean(result, 31, this.inTable);
      result = HashUtil.hashInt(this.tableDepth, result, 31);
      return this.tableOwner.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("State(run=");
      builder.append(this.run);
      builder.append(", paragraph=");
      builder.append(this.paragraph);
      builder.append(", destination=");
      // The helper appends the destination, the unicodeFallback label and value, and then the
      // fontId label, whose value follows on the next line.
      ConcurrentHelpers.appendStringInt(this.unicodeFallback, this.destination, ", unicodeFallback=", ", fontId=", builder);
      builder.append(this.fontId);
      builder.append(", lineSpacingValue=");
      builder.append(this.lineSpacingValue);
      builder.append(", lineMultiple=");
      // Appends lineMultiple, the inTable label and value, and the tableDepth label, leaving the
      // value to the return line.
      Helpers.appendBooleans(builder, this.lineMultiple, ", inTable=", this.inTable, ", tableDepth=");
      return builder.append(this.tableDepth).append(", tableOwner=").append(this.tableOwner).append(")").toString();
   }
}
