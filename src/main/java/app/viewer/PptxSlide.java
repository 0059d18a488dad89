/*
 * Value type wrapping a slide number: two instances are equal exactly when both are PptxSlide with
 * the same number, and hashCode follows that number.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class PptxSlide extends AbstractMarker {
    public final int number;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxSlide)) {
            return false;
        }
        return this.number == ((PptxSlide) other).number;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        // The text is built from number placed between the given prefix and suffix.
        return HashUtil.wrap(this.number, "PptxSlide(number=", ")");
    }

    public PptxSlide(int number) {
        this.number = number;
    }
}
