/*
 * Holds five collections describing edits (file removals, folder removals, renames, additions and
 * addition times) as an immutable value with equals, hashCode and toString over every field.
 */
package app.document3;

import java.util.Map;
import java.util.Set;

public final class Edits {
   /**
    * The collections use raw Set and Map types, so element and key types are not checked here, and
    * the constructor keeps each reference without copying it.
    */
   public final Set fileRemovals;
   public final Set folderRemovals;
   public final Map renames;
   public final Map additions;
   public final Map additionTimes;

   public Edits(Set fileRemovals, Set folderRemovals, Map renames, Map additions, Map additionTimes) {
      ae.l_2.g(fileRemovals, "fileRemovals");
      ae.l_2.g(folderRemovals, "folderRemovals");
      ae.l_2.g(renames, "renames");
      ae.l_2.g(additions, "additions");
      ae.l_2.g(additionTimes, "additionTimes");
      this.fileRemovals = fileRemovals;
      this.folderRemovals = folderRemovals;
      this.renames = renames;
      this.additions = additions;
      this.additionTimes = additionTimes;
   }

   /**
    * Compares the five fields in declaration order and returns false at the first one that
    * differs.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Edits)) {
         return false;
      } else {
         Edits that = (Edits)other;
         if (!ae.l_2.c(this.fileRemovals, that.fileRemovals)) {
            return false;
         } else if (!ae.l_2.c(this.folderRemovals, that.folderRemovals)) {
            return false;
         } else if (!ae.l_2.c(this.renames, that.renames)) {
            return false;
         } else if (!ae.l_2.c(this.additions, that.additions)) {
            return false;
         } else {
            return ae.l_2.c(this.additionTimes, that.additionTimes);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash starts as fileRemovals's hash times 31 and passes through helper steps for
      // folderRemovals, renames and additions; additionTimes's hash is added last with no further
      // multiplier.
      int result = this.fileRemovals.hashCode() * 31;
      result = a0.t_2.g(a0.t_2.g(db.b3_2.d(this.folderRemovals, result, 31), 31, this.renames), 31, this.additions);
      return this.additionTimes.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints each field under its own name in declaration order, for example
      // Edits(fileRemovals=[a], folderRemovals=[], ...).
      builder.append("Edits(fileRemovals=");
      builder.append(this.fileRemovals);
      builder.append(", folderRemovals=");
      builder.append(this.folderRemovals);
      builder.append(", renames=");
      builder.append(this.renames);
      builder.append(", additions=");
      builder.append(this.additions);
      builder.append(", additionTimes=");
      builder.append(this.additionTimes);
      builder.append(")");
      return builder.toString();
   }
}
