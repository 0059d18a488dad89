/*
 * Immutable marker carrying one slide number; equals and hashCode depend only on that number, so
 * two instances with the same number act as the same key.
 */
package app.viewer4;

public final class SlideNotes implements ViewMarker {
    public final int number;

    public SlideNotes(int i) {
        this.number = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideNotes)) {
            return false;
        }
        return this.number == ((SlideNotes) obj).number;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        return a1.j_2.h(this.number, "SlideNotes(number=", ")");
    }
}
