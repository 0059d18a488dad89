/*
 * Immutable result pairing a list of document blocks with an incomplete flag. Equality and hashing
 * cover both fields.
 */
package docx;

import app.util.Checks;
import java.util.List;

public final class DocxPasteFragment {
   public final List<DocxBlock> blocks;
   /**
    * Part of equality, so two fragments with the same blocks but different flags are unequal.
    */
   public final boolean incomplete;

   public DocxPasteFragment(List<DocxBlock> blocks, boolean incomplete) {
      this.blocks = blocks;
      this.incomplete = incomplete;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocxPasteFragment)) {
         return false;
      } else {
         DocxPasteFragment fragment = (DocxPasteFragment) other;
         if (!Checks.equal(this.blocks, fragment.blocks)) {
            return false;
         } else {
            return this.incomplete == fragment.incomplete;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A list hash depends on element order, so a reordered block list usually hashes
      // differently. The flag adds 1231 for true or 1237 for false after the list hash is
      // multiplied by 31.
      return this.blocks.hashCode() * 31 + Boolean.hashCode(this.incomplete);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DocxPasteFragment(blocks=");
      builder.append(this.blocks);
      builder.append(", incomplete=");
      builder.append(this.incomplete);
      builder.append(")");
      return builder.toString();
   }
}
