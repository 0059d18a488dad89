/*
 * Immutable value that pairs a list of tables with the index of the selected tab. Equality,
 * hashing and the text form all cover both fields.
 */
package app.viewer;

import java.util.List;

public final class RefreshedTablesState implements ViewerMarker {
   public final List tables;
   public final int selectedTab;

   public RefreshedTablesState(List tables, int selectedTab) {
      le.k_2.g(tables, "tables");
      this.tables = tables;
      this.selectedTab = selectedTab;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RefreshedTablesState)) {
         return false;
      } else {
         RefreshedTablesState state = (RefreshedTablesState)other;
         // Two states are equal only when le.k_2.c accepts the two table lists and the tab indexes
         // are equal.
         if (!le.k_2.c(this.tables, state.tables)) {
            return false;
         } else {
            return this.selectedTab == state.selectedTab;
         }
      }
   }

   @Override
   public final int hashCode() {
      // With a tables hash of 2 and selectedTab 3, the result is 2*31 + 3 = 65, so equal states
      // hash alike.
      return (this.tables.hashCode() * 31) + Integer.hashCode(this.selectedTab);
   }

   @Override
   public final String toString() {
      return "Refreshed(tables=" + this.tables + ", selectedTab=" + this.selectedTab + ")";
   }
}
