/*
 * Content node wrapping one Formula. Equality and hashing delegate to it, so two nodes are equal
 * exactly when their formulas are, and the text is labelled Math.
 */
package app.document2;

public final class MathFormula implements ContentNode {
    public final Formula formula;

    public MathFormula(Formula formula) {
        this.formula = formula;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MathFormula)) {
            return false;
        }
        return le.k_2.c(this.formula, ((MathFormula) obj).formula);
    }

    public final int hashCode() {
        return this.formula.hashCode();
    }

    public final String toString() {
        return "Math(formula=" + this.formula + ")";
    }
}
