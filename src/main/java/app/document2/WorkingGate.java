/*
 * Immutable pair of a generation number and a flag saying whether snapshots are accepted, with
 * getters, value equality and a readable toString.
 */
package app.document2;

public final class WorkingGate {
   public final long generation;
   public final boolean acceptingSnapshots;

   public WorkingGate(long generation, boolean acceptingSnapshots) {
      this.generation = generation;
      this.acceptingSnapshots = acceptingSnapshots;
   }

   public final long getGeneration() {
      return this.generation;
   }

   public final boolean isAcceptingSnapshots() {
      return this.acceptingSnapshots;
   }

   @Override
   public final int hashCode() {
      // Generation 5 with the flag set gives 5 * 31 + 1231 = 1386.
      return Long.hashCode(this.generation) * 31 + Boolean.hashCode(this.acceptingSnapshots);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkingGate)) {
         return false;
      } else {
         WorkingGate gate = (WorkingGate) other;
         // The flag is checked only when the generations match.
         if (this.generation != gate.generation) {
            return false;
         } else {
            return this.acceptingSnapshots == gate.acceptingSnapshots;
         }
      }
   }

   @Override
   public final String toString() {
      // Produces text such as WorkingGate(generation=5, acceptingSnapshots=true).
      StringBuilder builder = new StringBuilder("WorkingGate(generation=");
      builder.append(this.generation);
      builder.append(", acceptingSnapshots=");
      builder.append(this.acceptingSnapshots);
      builder.append(")");
      return builder.toString();
   }
}
