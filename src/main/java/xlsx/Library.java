/*
 * Holder of a name with label and value lists, compared and hashed from all three fields.
 */
package xlsx;

import database.ValueHelpers;
import java.util.List;

public final class Library {

    public final String name;
    public final Object labels;
    public final Object values;

    public Library(String str, List list, List list2) {
        this.name = str;
        this.labels = list;
        this.values = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Library) {
                Library library = (Library) obj;
                // The name is compared through ae.l_2.c, while labels and values use their own
                // equals, so neither may be null here.
                return ae.l_2.c(this.name, library.name) && this.labels.equals(library.labels) && this.values.equals(library.values);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name hashes as 0; times 31 it seeds combineHash with the labels, then the values
        // hash is added.
        return this.values.hashCode() + ValueHelpers.combineHash((str == null ? 0 : str.hashCode()) * 31, 31, this.labels);
    }

    @Override
    public final String toString() {
        return "ResolvedSeries(name=" + this.name + ", labels=" + this.labels + ", values=" + this.values + ")";
    }
}
