/*
 * Immutable value holding a code string and five numbers, with equality, hashing and text all
 * derived from every field. equals compares the fields one by one, hashCode folds them in with
 * factor 31 in declaration order, and toString lists them in that same order.
 */
package app.model;

import app.hashing.HashMix;
import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class Block {
   public final String code;
   public final int start;
   public final int size;
   public final long address;
   public final int dna;
   public final int count;

   public Block(String code, int start, int size, long address, int dna, int count) {
      super();
      this.code = code;
      this.start = start;
      this.size = size;
      this.address = address;
      this.dna = dna;
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; otherwise a non-Block, or any field mismatch checked in
      // declaration order, returns false.
      if (this != other) {
         if (!(other instanceof Block)) {
            return false;
         } else {
            Block block = (Block)other;
            if (!ae.l_2.c(this.code, block.code)) {
               return false;
            } else if (this.start != block.start) {
               return false;
            } else if (this.size != block.size) {
               return false;
            } else if (this.address != block.address) {
               return false;
            } else if (this.dna != block.dna) {
               return false;
            } else {
               return this.count == block.count;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same six fields as equals, so equal blocks hash alike; code is multiplied first,
      // and count is added last with no further factor.
      int result = this.code.hashCode() * 31;
      result = StringUtils.mixInt(this.start, result, 31);
      result = HashMix.mixLong(StringUtils.mixInt(this.size, result, 31), 31, this.address);
      result = StringUtils.mixInt(this.dna, result, 31);
      return Integer.hashCode(this.count) + result;
   }

   @Override
   public final String toString() {
      // The remaining fields are appended after the size label, and the text closes with a
      // parenthesis.
      StringBuilder builder = LayoutMath.buildStringBuilder(this.start, "Block(code=", this.code, ", start=", ", size=");
      builder.append(this.size);
      builder.append(", address=");
      builder.append(this.address);
      StringHelper.appendStringIntPair(builder, ", dna=", this.dna, ", count=", this.count);
      builder.append(")");
      return builder.toString();
   }
}
