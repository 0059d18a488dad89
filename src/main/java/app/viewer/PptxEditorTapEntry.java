/*
 * Holds a slide index and an x, y position as an immutable value with equality and hashing over
 * all three fields. Floats compare through Float.compare, so 0.0 and -0.0 differ while NaN equals
 * NaN, consistent with Float.hashCode.
 */
package app.viewer;

public final class PptxEditorTapEntry {
    public final int slideIndex;
    public final float x;
    public final float y;

    /**
     * The argument order is x, y, slideIndex, unlike the field and toString order. Because an int
     * converts to float, a call such as (0, 10, 20) compiles and sets slideIndex to 20.
     */
    public PptxEditorTapEntry(float x, float y, int slideIndex) {
        this.slideIndex = slideIndex;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PptxEditorTapEntry)) {
            return false;
        }
        PptxEditorTapEntry other = (PptxEditorTapEntry) o;
        if (slideIndex != other.slideIndex) {
            return false;
        }
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(slideIndex) * 31;
        int combined = k5.e_2.d(x, result, 31);
        return Float.hashCode(y) + combined;
    }

    @Override
    public final String toString() {
        return ff.f_2.k(new StringBuilder("PptxEditorTapEntry(slideIndex=").append(slideIndex).append(", x=").append(x)
                .append(", y="), y, ")");
    }
}
