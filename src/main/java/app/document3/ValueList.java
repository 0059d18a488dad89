/*
 * SelectionKind that wraps a list of values, taking its equality, hashing and text from that list.
 */
package app.document3;

import java.util.ArrayList;

public final class ValueList implements SelectionKind {
    public final ArrayList values;

    public ValueList(ArrayList values) {
        // The list is stored as given, so later changes made through it also change equals and
        // hashCode.
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ValueList) && this.values.equals(((ValueList) obj).values);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Values(values=" + this.values + ")";
    }
}
