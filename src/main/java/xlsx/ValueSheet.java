/*
 * Immutable sheet of values holding a name, rows, a visibility and a set of hidden column indices,
 * compared and hashed over all four. A second constructor derives the visibility from a flags word
 * and supplies a fixed hidden-column set.
 */
package xlsx;

import java.util.List;
import java.util.Set;
import strings.BuilderAppender;

public final class ValueSheet {
    public final String name;
    public final Set<Integer> hiddenColumnIndices;
    /**
     * Declared as Object, though both constructors pass a List.
     */
    public final Object rows;
    public final SheetVisibility visibility;

    public ValueSheet(int flags, String name, List rows) {
        // Only bit 4 of flags is read: when it is set the sheet is Visible, and when it is clear
        // the sheet is VeryHidden. Example: flags 5 gives Visible, and flags 3 gives VeryHidden.
        this(name, rows, (flags & 4) != 0 ? SheetVisibility.Visible : SheetVisibility.VeryHidden, vd.x_2.g);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueSheet)) {
            return false;
        }
        ValueSheet valueSheet = (ValueSheet) obj;
        return le.k_2.c(this.name, valueSheet.name) && le.k_2.c(this.rows, valueSheet.rows) && this.visibility == valueSheet.visibility && le.k_2.c(this.hiddenColumnIndices, valueSheet.hiddenColumnIndices);
    }

    @Override
    public final int hashCode() {
        // Folds name, rows, visibility and hidden columns in that order with multiplier 31.
        return this.hiddenColumnIndices.hashCode() + ((this.visibility.hashCode() + BuilderAppender.addObjectHash(this.name.hashCode() * 31, 31, this.rows)) * 31);
    }

    @Override
    public final String toString() {
        return "XlsxValueSheet(name=" + this.name + ", rows=" + this.rows + ", visibility=" + this.visibility + ", hiddenColumnIndices=" + this.hiddenColumnIndices + ")";
    }

    public ValueSheet(String name, List rows, SheetVisibility visibility, Set hiddenColumnIndices) {
        le.k_2.g(name, "name");
        le.k_2.g(visibility, "visibility");
        le.k_2.g(hiddenColumnIndices, "hiddenColumnIndices");
        this.name = name;
        this.rows = rows;
        this.visibility = visibility;
        this.hiddenColumnIndices = hiddenColumnIndices;
    }
}
