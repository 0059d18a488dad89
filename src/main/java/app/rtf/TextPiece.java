/*
 * Immutable record of a start and end position, a fontCode, a stride and a modifiers list, with
 * value equality and hashing over all five fields.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.List;
import java.util.Objects;

public final class TextPiece {
   public final int start;
   public final int end;
   public final int fontCode;
   public final int stride;
   /**
    * Stored as passed in; equality and hashing use the list's own equals and hashCode, so element
    * order matters for list implementations that follow the List contract.
    */
   public final List modifiers;

   public TextPiece(int start, int end, int fontCode, int stride, List modifiers) {
      this.start = start;
      this.end = end;
      this.fontCode = fontCode;
      this.stride = stride;
      this.modifiers = modifiers;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextPiece)) {
         return false;
      } else {
         TextPiece piece = (TextPiece)other;
         if (this.start != piece.start) {
            return false;
         } else if (this.end != piece.end) {
            return false;
         } else if (this.fontCode != piece.fontCode) {
            return false;
         } else if (this.stride != piece.stride) {
            return false;
         } else {
            return Objects.equals(this.modifiers, piece.modifiers);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds start, end, fontCode and stride with multiplier 31, then adds the list's hash.
      int result = Integer.hashCode(this.start) * 31;
      result = HashUtil.hashInt(this.end, result, 31);
      result = HashUtil.hashInt(this.fontCode, result, 31);
      result = HashUtil.hashInt(this.stride, result, 31);
      return this.modifiers.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The fontCode field is labelled "fc" in the output, giving Piece(start=…, end=…, fc=…,
      // stride=…, modifiers=…).
      StringBuilder builder = HashCombiner.builderOfInts(this.start, this.end, "Piece(start=", ", end=", ", fc=");
      BuilderAppender.appendInts(builder, this.fontCode, ", stride=", this.stride, ", modifiers=");
      return BuilderAppender.finishWith(")", builder, this.modifiers);
   }
}
