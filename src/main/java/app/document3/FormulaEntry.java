/*
 * Value pairing a formula with a display flag, where two entries are equal only when both the
 * formula and the flag match.
 */
package app.document3;

public final class FormulaEntry {
    public final Formula formula;
    public final boolean display;

    public FormulaEntry(Formula formula, boolean display) {
        this.formula = formula;
        this.display = display;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FormulaEntry) {
                FormulaEntry other = (FormulaEntry)o;
                return this.formula.equals(other.formula) && this.display == other.display;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is formula's hash times 31 plus the flag's Boolean hash, which is 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.display) + (this.formula.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Entry(formula=" + this.formula + ", display=" + this.display + ")";
    }
}
