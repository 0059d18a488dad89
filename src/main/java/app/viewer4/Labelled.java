/*
 * Holds a single int label as a GridCell value: two instances are equal exactly when their labels
 * match, the hash code is the int itself, and toString delegates to a1.j_2.h.
 */
package app.viewer4;

public final class Labelled implements GridCell {
    public final int label;

    public Labelled(int i) {
        this.label = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Labelled)) {
            return false;
        }
        return this.label == ((Labelled) obj).label;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.label);
    }

    @Override
    public final String toString() {
        return a1.j_2.h(this.label, "Labelled(label=", ")");
    }
}
