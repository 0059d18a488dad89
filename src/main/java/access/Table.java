/*
 * Table is an immutable value object tying a table name to the Catalog it came from and a
 * ReadOnlyTableWindow. Equality and hashing go deep: they call Catalog.equals and
 * Catalog.hashCode, so comparing two tables also compares every catalog list.
 */
package access;

import app.document2.ReadOnlyTableWindow;

import le.k_2;

import org.jetbrains.annotations.NotNull;

public final class Table {
    @NotNull
    public final String name;
    @NotNull
    public final Catalog catalog;
    @NotNull
    public final ReadOnlyTableWindow window;

    public Table(@NotNull String name, @NotNull Catalog catalog, @NotNull ReadOnlyTableWindow window) {
        this.name = name;
        this.catalog = catalog;
        this.window = window;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table)) {
            return false;
        }
        Table other = (Table) obj;
        if (!k_2.c(name, other.name))
            return false;
        // Catalog equality checks all seven catalog fields, so two tables with the same name from
        // different catalogs are unequal.
        if (!k_2.c(catalog, other.catalog))
            return false;
        if (!k_2.c(window, other.window))
            return false;
        return true;
    }

    public final int hashCode() {
        // The name hash is folded with the catalog hash, then with the window hash, each step
        // using multiplier 31.
        return window.hashCode() + ((catalog.hashCode() + (name.hashCode() * 31)) * 31);
    }

    @NotNull
    public final String toString() {
        // The catalog's full toString is embedded in the output, so the result can be long.
        return "Table(name=" + name + ", catalog=" + catalog + ", window=" + window + ")";
    }
}
