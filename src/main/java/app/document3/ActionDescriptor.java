/*
 * Immutable record of an action: identifier, display name, starting FlushStep state, intents and
 * usage lists, and a locked flag. Equality, hashing and printing all cover the six fields.
 */
package app.document3;

import java.util.List;
import java.util.Objects;

public final class ActionDescriptor {
   public final String id;
   public final String name;
   public final FlushStep defaultState;
   /**
    * Intents and usage come in as Lists but are stored as Object, so equals and hashCode use the
    * list's own equals and hashCode.
    */
   public final Object intents;
   public final Object usage;
   public final boolean locked;

   public ActionDescriptor(String id, String name, FlushStep defaultState, List intents, List usage, boolean locked) {
      this.id = id;
      this.name = name;
      this.defaultState = defaultState;
      this.intents = intents;
      this.usage = usage;
      this.locked = locked;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActionDescriptor) {
            ActionDescriptor that = (ActionDescriptor) other;
            // defaultState is compared by reference, not with equals. intents and usage must be
            // non-null because equals is called on them directly.
            if (Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name) && this.defaultState == that.defaultState
                  && this.intents.equals(that.intents) && this.usage.equals(that.usage) && this.locked == that.locked) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, so id, name, defaultState,
      // intents and usage must all be non-null or hashing throws NullPointerException.
      int result = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
      result = (((result + this.defaultState.hashCode()) * 31 + this.intents.hashCode()) * 31 + this.usage.hashCode()) * 31;
      return Boolean.hashCode(this.locked) + result;
   }

   @Override
   public final String toString() {
      // The printed label is Entry, not the class name.
      return "Entry(id=" + this.id + ", name=" + this.name + ", defaultState=" + this.defaultState + ", intents=" + this.intents
            + ", usage=" + this.usage + ", locked=" + this.locked + ")";
   }
}
