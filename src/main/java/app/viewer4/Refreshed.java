/*
 * Immutable value pairing a table list with the selected tab index, with equality and hashing over
 * both.
 */
package app.viewer4;

import java.util.List;

public final class Refreshed implements OutlineMarker {
    public final List tables;
    public final int selectedTab;

    public Refreshed(List list, int i) {
        // The list is stored as given, so later changes to it show through tables and change the
        // results of equals and hashCode.
        ae.l_2.g(list, "tables");
        this.tables = list;
        this.selectedTab = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refreshed)) {
            return false;
        }
        Refreshed refreshed = (Refreshed) obj;
        if (!ae.l_2.c(this.tables, refreshed.tables)) {
            return false;
        }
        return this.selectedTab == refreshed.selectedTab;
    }

    @Override
    public final int hashCode() {
        // Example: tables hashing to 1 with selectedTab 2 gives 1 * 31 + 2 = 33.
        return Integer.hashCode(this.selectedTab) + (this.tables.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Refreshed(tables=" + this.tables + ", selectedTab=" + this.selectedTab + ")";
    }
}
