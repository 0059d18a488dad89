/*
 * Names the streams of a compound file as an insertion-ordered set. The set is the only state and
 * drives equality, hashing and the string form.
 */
package hwpx;

import java.util.LinkedHashSet;

public final class Compound implements SizeLimitDetails {
    public final LinkedHashSet streamNames;

    public Compound(LinkedHashSet streamNames) {
        this.streamNames = streamNames;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Compound)) {
            return false;
        }
        // Set equality ignores order, so two Compounds listing the same names in a different order
        // are equal.
        return this.streamNames.equals(((Compound) other).streamNames);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.streamNames.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Compound(streamNames=" + this.streamNames + ")";
    }
}
