/*
 * Wraps a slide number as an EditorMarker2 whose equality and hash depend only on that number, so
 * two separately built markers for slide 3 compare equal and hash alike.
 */
package app.viewer;

public final class SlideNumber implements EditorMarker2 {
    public final int number;

    public SlideNumber(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideNumber)) {
            return false;
        }
        SlideNumber other = (SlideNumber) obj;
        return this.number == other.number;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        return a1.j_2.i(this.number, "Slide(number=", ")");
    }
}
