/*
 * Pairs a template's list of layouts with a flag telling whether that list is complete; equality
 * and hashing use both values.
 */
package pptx;

import java.util.ArrayList;

/** The layouts of a template and whether the list is complete. */
public final class Gallery {

    public final ArrayList layouts;
    public final boolean complete;

    public Gallery(ArrayList layouts, boolean complete) {
        this.layouts = layouts;
        this.complete = complete;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Gallery)) return false;
        Gallery gallery = (Gallery) other;
        // The layouts list has its equals called here and its hashCode called below, so it has to
        // be non-null, and the lists are compared element by element.
        if (!this.layouts.equals(gallery.layouts)) return false;
        if (this.complete != gallery.complete) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = layouts.hashCode();
        result = 31 * result + Boolean.hashCode(complete);
        return result;
    }

    @Override public String toString() { return "Gallery(layouts=" + layouts + ", complete=" + complete + ")"; }
}
