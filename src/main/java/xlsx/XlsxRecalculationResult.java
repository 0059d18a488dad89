/*
 * An immutable result that holds a map of values together with the counts of formula cells and of
 * unresolved formulas. Equality, hashing and printing use all three fields.
 */
package xlsx;

import inthash.IntHash;
import java.util.Map;
import joiners.Joiner;

public final class XlsxRecalculationResult {
    /**
     * This is declared as Object, but the only constructor stores a Map here, so equality and
     * hashing rely on the map's own equals and hashCode.
     */
    public final Object values;
    public final int formulaCells;
    public final int unresolvedFormulas;

    /**
     * The constructor takes the two counts before the map, which differs from the field order, so
     * argument order matters at call sites.
     */
    public XlsxRecalculationResult(int formulaCells, int unresolvedFormulas, Map values) {
        this.values = values;
        this.formulaCells = formulaCells;
        this.unresolvedFormulas = unresolvedFormulas;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof XlsxRecalculationResult) {
                XlsxRecalculationResult other = (XlsxRecalculationResult) o;
                // values must be non-null, since its equals is called directly.
                if (values.equals(other.values) && formulaCells == other.formulaCells
                        && unresolvedFormulas == other.unresolvedFormulas) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded as values, then formulaCells, then unresolvedFormulas, with the
        // multiplier 31.
        int hash = values.hashCode() * 31;
        int hash1 = IntHash.step(formulaCells, hash, 31);
        return Integer.hashCode(unresolvedFormulas) + hash1;
    }

    @Override
    public final String toString() {
        // The output has the form XlsxRecalculationResult(values=…, formulaCells=…,
        // unresolvedFormulas=…).
        StringBuilder builder = new StringBuilder("XlsxRecalculationResult(values=").append(values)
                .append(", formulaCells=").append(formulaCells).append(", unresolvedFormulas=");
        return Joiner.finishInt(unresolvedFormulas, ")", builder);
    }
}
