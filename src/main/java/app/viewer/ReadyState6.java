/*
 * Holds a list of cells as a value: two instances are equal exactly when their cells are equal,
 * and hashing and text output also use the cells.
 */
package app.viewer;

import java.util.List;

import app.coroutine.jobs.HashUtil;

public final class ReadyState6 {
   public final Object cells;

   @Override
   public final boolean equals(Object other) {
      // A null cells field makes equals and hashCode throw.
      if (this != other) {
         if (other instanceof ReadyState6) {
            ReadyState6 state = (ReadyState6) other;
            if (this.cells.equals(state.cells)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.cells.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtil.l(this.cells, "Ready(cells=", ")");
   }

   public ReadyState6(List cells) {
      this.cells = cells;
   }
}
