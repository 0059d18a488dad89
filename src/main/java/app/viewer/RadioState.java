/*
 * Value type for a radio entry made of an object number, a generation and an on-state name. It is
 * compared, hashed and printed on all three fields. As an IndexRange it reports the generation as
 * its start and the object number as its end.
 */
package app.viewer;

public final class RadioState implements IndexRange {
   public final int objectNumber;
   public final int generation;
   public final String onState;

   public RadioState(int objectNumber, int generation, String onState) {
      le.k_2.g(onState, "onState");
      this.objectNumber = objectNumber;
      this.generation = generation;
      this.onState = onState;
   }

   /**
    * The start is the generation, not the object number: object 12, generation 0 gives start 0 and
    * end 12.
    */
   @Override
   public final int start() {
      return this.generation;
   }

   @Override
   public final int end() {
      return this.objectNumber;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RadioState)) {
         return false;
      } else {
         RadioState state = (RadioState)other;
         if (this.objectNumber != state.objectNumber) {
            return false;
         } else if (this.generation != state.generation) {
            return false;
         } else {
            return le.k_2.c(this.onState, state.onState);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: object 1, generation 0 and onState "A" hash to (1 * 31 + 0) * 31 + 65 = 1026.
      return (Integer.hashCode(this.objectNumber) * 31 + Integer.hashCode(this.generation)) * 31 + this.onState.hashCode();
   }

   @Override
   public final String toString() {
      return "Radio(objectNumber=" + this.objectNumber + ", generation=" + this.generation + ", onState=" + this.onState + ")";
   }
}
