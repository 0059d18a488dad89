/*
 * Holds three ints, type, count and at, which are compared and hashed together. The text form is
 * labelled Tag.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class Tag6 {
   public final int at;
   public final int count;
   public final int type;

   public Tag6(int type, int count, int at) {
      this.type = type;
      this.count = count;
      this.at = at;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Tag6)) {
         return false;
      } else {
         Tag6 tag = (Tag6) other;
         if (this.type != tag.type) {
            return false;
         } else if (this.count != tag.count) {
            return false;
         } else {
            return this.at == tag.at;
         }
      }
   }

   public int hashCode() {
      // HashUtil.combineInt folds in type, then count, with multiplier 31, and at is added last.
      // Any change to one of the three fields changes the inputs to the hash.
      return Integer.hashCode(this.at) + HashUtil.combineInt(this.count, Integer.hashCode(this.type) * 31, 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Tag(type=");
      builder.append(this.type);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", at=");
      return HashUtils.finishWithInt(this.at, ")", builder);
   }
}
