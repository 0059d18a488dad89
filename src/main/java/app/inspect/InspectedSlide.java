/*
 * Immutable value pairing a slide's display number with its hidden flag, compared, hashed and
 * printed over both fields.
 */
package app.inspect;

/**
 * A presentation slide: the number it is shown under and whether it is hidden.
 */
public final class InspectedSlide {
    public final int displayNumber;
    public final boolean hidden;

    public InspectedSlide(int displayNumber, boolean hidden) {
        this.displayNumber = displayNumber;
        this.hidden = hidden;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InspectedSlide)) {
            return false;
        }
        InspectedSlide other = (InspectedSlide) o;
        if (displayNumber != other.displayNumber) {
            return false;
        }
        return hidden == other.hidden;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the number's hash plus the flag's hash; number 2 and not hidden
        // gives 2*31 + 1237 = 1299, and hidden gives 62 + 1231 = 1293.
        int result = Integer.hashCode(displayNumber) * 31;
        return Boolean.hashCode(hidden) + result;
    }

    @Override
    public final String toString() {
        return "InspectedSlide(displayNumber=" + displayNumber + ", hidden=" + hidden + ")";
    }
}
