/*
 * Identifies a PDF indirect object by object number and generation, with value equality and a PDF
 * text form.
 */
package app.document3;

import app.ripple.StringUtils;

public final class Ref {
    public final int number;
    public final int generation;

    public Ref(int number, int generation) {
        this.number = number;
        this.generation = generation;
    }

    public final String toPdfString() {
        // Produces the reference syntax used inside PDF bodies: number 12, generation 0 gives "12
        // 0 R".
        return number + " " + generation + " R";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ref)) {
            return false;
        }
        Ref other = (Ref) o;
        if (number != other.number) {
            return false;
        }
        return generation == other.generation;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(number) * 31;
        return Integer.hashCode(generation) + result;
    }

    @Override
    public final String toString() {
        // The debug form differs from the PDF form, e.g. Ref(n=12, g=0).
        return StringUtils.formatPair(number, generation, "Ref(n=", ", g=", ")");
    }
}
