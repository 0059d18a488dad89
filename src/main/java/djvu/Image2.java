/*
 * Immutable value for an image of width by height holding two raw lists, library and blits, whose
 * element types are not checked. Equality and hashing compare all four fields, and the lists use
 * their own equals and hashCode.
 */
package djvu;

import java.util.List;
import java.util.Objects;

public final class Image2 {
    public final int width;
    public final int height;
    public final List library;
    public final List blits;

    public Image2(int width, int height, List library, List blits) {
        this.width = width;
        this.height = height;
        this.library = library;
        this.blits = blits;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Image2)) {
            return false;
        }
        Image2 image = (Image2) o;
        if (width != image.width) {
            return false;
        }
        if (height != image.height) {
            return false;
        }
        if (!Objects.equals(library, image.library)) {
            return false;
        }
        if (!Objects.equals(blits, image.blits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: ((width * 31 + height) * 31 +
        // library hash) * 31 + blits hash. Both lists must be non-null here.
        int result = Integer.hashCode(width) * 31;
        result = (result + Integer.hashCode(height)) * 31;
        result = (result + library.hashCode()) * 31;
        return blits.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form is labelled Image rather than with the class name.
        return new StringBuilder("Image(width=").append(width).append(", height=").append(height)
                .append(", library=").append(library).append(", blits=").append(blits).append(")").toString();
    }
}
