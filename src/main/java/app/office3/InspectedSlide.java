/*
 * Value pair of a slide's display number and its hidden flag, with field-wise equality, a 31-based
 * hash and a readable text form.
 */
package app.office3;

public final class InspectedSlide {
    public final int displayNumber;
    public final boolean hidden;

    public InspectedSlide(int displayNumber, boolean hidden) {
        this.displayNumber = displayNumber;
        this.hidden = hidden;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InspectedSlide)) return false;
        InspectedSlide o = (InspectedSlide) other;
        if (this.displayNumber != o.displayNumber) return false;
        return this.hidden == o.hidden;
    }

    /**
     * Example: displayNumber 3 and hidden false give 3 * 31 + Boolean.hashCode(false) = 93 + 1237
     * = 1330.
     */
    public final int hashCode() {
        int h = Integer.hashCode(this.displayNumber);
        return Boolean.hashCode(this.hidden) + h * 31;
    }

    public final String toString() {
        return "InspectedSlide(displayNumber=" + this.displayNumber + ", hidden=" + this.hidden + ")";
    }
}
