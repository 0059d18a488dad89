/*
 * Value object wrapping one slide number as an EditorMarker2: two instances are equal exactly when
 * their numbers match, and the hash comes from that number alone.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class SlideNotes implements EditorMarker2 {
    public final int number;

    public SlideNotes(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideNotes)) {
            return false;
        }
        if (this.number != ((SlideNotes) other).number) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        // Text comes from HashUtil.describe with number between the given prefix and suffix.
        return HashUtil.describe(this.number, "SlideNotes(number=", ")");
    }
}
