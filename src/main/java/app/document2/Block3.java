/*
 * Holds a properties list together with first and last integer bounds. Equality, hashing and the
 * text form are all built from these three fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;

public final class Block3 {
   public final int first;
   public final int last;
   public final ArrayList properties;

   public Block3(ArrayList properties, int first, int last) {
      this.first = first;
      this.last = last;
      this.properties = properties;
   }

   /**
    * The two int fields are compared first because they are cheap. Only then are the lists
    * compared, element by element, through ArrayList.equals.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Block3)) {
         return false;
      } else {
         Block3 block = (Block3) other;
         if (this.first != block.first) {
            return false;
         } else if (this.last != block.last) {
            return false;
         } else {
            return this.properties.equals(block.properties);
         }
      }
   }

   public int hashCode() {
      // HashUtil.combineInt folds first and last together with multiplier 31, and the list's own
      // hash is added at the end. Changing the list's contents afterwards changes this value.
      return this.properties.hashCode() + HashUtil.combineInt(this.last, Integer.hashCode(this.first) * 31, 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Block(first=");
      builder.append(this.first);
      builder.append(", last=");
      builder.append(this.last);
      builder.append(", properties=");
      builder.append(this.properties);
      builder.append(")");
      return builder.toString();
   }
}
