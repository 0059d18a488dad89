/*
 * Pairs an int id with a HashMap created empty for each instance and exposed for callers to fill.
 * equals and hashCode cover the id and the map's contents, so the hash changes whenever the map is
 * modified.
 */
package model;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class Instance {
   public final int id;
   public final Map values;

   public Instance(int id) {
      Map map = new HashMap();
      this.id = id;
      this.values = map;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Instance)) {
         return false;
      } else {
         Instance instance = (Instance) other;
         if (this.id != instance.id) {
            return false;
         } else {
            return Objects.equals(this.values, instance.values);
         }
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.id) * 31 + this.values.hashCode();
   }

   @Override
   public final String toString() {
      return "Instance(id=" + this.id + ", values=" + this.values + ")";
   }
}
