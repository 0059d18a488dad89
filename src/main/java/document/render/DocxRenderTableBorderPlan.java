/*
 * Immutable value holding two lists, horizontal boundaries and vertical rows. It is compared,
 * hashed and printed by their contents, so two plans built from equal lists count as the same.
 */
package document.render;

import java.util.ArrayList;

public final class DocxRenderTableBorderPlan {
   public final ArrayList horizontalBoundaries;
   public final ArrayList verticalRows;

   public DocxRenderTableBorderPlan(ArrayList horizontalBoundaries, ArrayList verticalRows) {
      this.horizontalBoundaries = horizontalBoundaries;
      this.verticalRows = verticalRows;
   }

   @Override
   public final boolean equals(Object other) {
      // Both lists must be non-null, since equals and hashCode call methods on them directly;
      // equality uses the lists' own element-by-element equals.
      if (this != other) {
         if (other instanceof DocxRenderTableBorderPlan) {
            DocxRenderTableBorderPlan plan = (DocxRenderTableBorderPlan)other;
            if (this.horizontalBoundaries.equals(plan.horizontalBoundaries) && this.verticalRows.equals(plan.verticalRows)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.horizontalBoundaries.hashCode() * 31 + this.verticalRows.hashCode();
   }

   @Override
   public final String toString() {
      return "DocxRenderTableBorderPlan(horizontalBoundaries=" + this.horizontalBoundaries + ", verticalRows=" + this.verticalRows + ")";
   }
}
