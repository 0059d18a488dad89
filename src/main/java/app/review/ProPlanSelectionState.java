/*
 * Holds the chosen plan, a flag for whether the choice was explicit, and the callback that reports
 * a new choice. equals and hashCode both cover all three fields, and toString prints them in field
 * order.
 */
package app.review;

import billing2.ProPlan;

import shared.reader.HashCombiner;

public final class ProPlanSelectionState {
   public final boolean explicitlySelected;
   public final kotlin.jvm.functions.Function1 onSelect;
   public final ProPlan selected;

   public ProPlanSelectionState(ProPlan selected, boolean explicitlySelected, kotlin.jvm.functions.Function1 onSelect) {
      le.k_2.g(selected, "selected");
      le.k_2.g(onSelect, "onSelect");
      this.selected = selected;
      this.explicitlySelected = explicitlySelected;
      this.onSelect = onSelect;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProPlanSelectionState)) {
         return false;
      } else {
         ProPlanSelectionState that = (ProPlanSelectionState)other;
         // The plan is compared by identity with !=, while the callback is compared through
         // le.k_2.c. The flag is checked between the two.
         if(this.selected != that.selected) {
            return false;
         } else if(this.explicitlySelected != that.explicitlySelected) {
            return false;
         } else {
            if(!le.k_2.c(this.onSelect, that.onSelect)) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      // The hash multiplies selected's hash by 31, folds in explicitlySelected through
      // HashCombiner.combine with 31, and then adds onSelect's hash. Every field that equals
      // compares therefore affects the result.
      int hash = HashCombiner.combine(this.selected.hashCode() * 31, 31, this.explicitlySelected);
      return this.onSelect.hashCode() + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ProPlanSelectionState(selected=");
      builder.append(this.selected);
      builder.append(", explicitlySelected=");
      builder.append(this.explicitlySelected);
      builder.append(", onSelect=");
      builder.append(this.onSelect);
      builder.append(")");
      return builder.toString();
   }
}
