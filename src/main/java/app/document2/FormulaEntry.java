/*
 * Immutable pairing of a Formula with a display flag. equals and hashCode both use the two fields,
 * so equal entries hash alike and can key hash collections. formula is dereferenced in both
 * methods, so it must be non-null.
 */
package app.document2;

public final class FormulaEntry {
    public final Formula formula;
    public final boolean display;

    public FormulaEntry(Formula formula, boolean display) {
        this.formula = formula;
        this.display = display;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FormulaEntry) {
            FormulaEntry formulaEntry = (FormulaEntry) obj;
            if (this.formula.equals(formulaEntry.formula) && this.display == formulaEntry.display) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The display flag adds 1231 for true or 1237 for false to the formula hash times 31.
        return Boolean.hashCode(this.display) + (this.formula.hashCode() * 31);
    }

    public final String toString() {
        return "Entry(formula=" + this.formula + ", display=" + this.display + ")";
    }
}
