/*
 * Represents a text note pinned to a point on one page as a Markup. translated returns a moved
 * copy through withPosition. Recoloring, scaling and general transforms return the same instance
 * unchanged. The note's box is a fixed 18-unit square reaching toward larger x and smaller y from
 * its point.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class Note implements Markup {
    public final int page;
    public final double x;
    public final double y;
    public final String text;

    public Note(int i, double d, double d2, String str) {
        le.k_2.g(str, "text");
        this.page = i;
        this.x = d;
        this.y = d2;
        this.text = str;
    }

    /**
     * Builds a new note with the same page and text and the given coordinates; the original is
     * left untouched.
     */
    public static Note withPosition(Note note, double d, double d2) {
        int i = note.page;
        note.getClass();
        String str = note.text;
        note.getClass();
        le.k_2.g(str, "text");
        return new Note(i, d, d2, str);
    }

    public final Markup withColor(Rgb rgb) {
        le.k_2.g(rgb, "color");
        // The color argument is not used, and the same note is returned.
        return this;
    }

    public final Markup scaled(double d, double d2, double d3) {
        return this;
    }

    public final Markup transformed(double d, double d2, double d3, double d4) {
        return this;
    }

    public final Markup translated(double d, double d2) {
        // Shifts the point by the offsets, e.g. a note at (10, 20) translated by (5, -3) moves to
        // (15, 17).
        return withPosition(this, this.x + d, this.y + d2);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Note)) {
                return false;
            }
            Note note = (Note) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (this.page != note.page || Double.compare(this.x, note.x) != 0 || Double.compare(this.y, note.y) != 0 || !le.k_2.c(this.text, note.text)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return HashUtils.hashMixString(Helpers.hashDoubleMix(this.y, Helpers.hashDoubleMix(this.x, Integer.hashCode(this.page) * 31, 31), 31), 31, this.text);
    }

    public final int page() {
        return this.page;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Note(page=");
        sb.append(this.page);
        sb.append(", x=");
        sb.append(this.x);
        ConcurrentHelpers.appendDouble(sb, ", y=", this.y, ", text=");
        // The printed form ends with a constant title=null; no field holds a title.
        return HashUtil.finishWithSuffix(sb, this.text, ", title=null)");
    }

    public final Rect2 bounds() {
        // Spans x to x + 18 and y - 18 to y, e.g. a note at (100, 200) gives Rect2(100, 182, 118,
        // 200).
        return new Rect2(this.x, this.y - 18, this.x + 18, this.y);
    }
}
