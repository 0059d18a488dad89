package pptx;

import java.util.Objects;

/**
 * A shape style reference (fillRef, lnRef, effectRef): the 1-based index into the theme's style
 * list, with the colour that stands in for the placeholder colour of that style.
 */
public final class EditOutcome {
    public final int index;
    public final ColorSpec color;

    public EditOutcome(int index, ColorSpec color) {
        this.index = index;
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditOutcome)) {
            return false;
        }
        EditOutcome other = (EditOutcome) obj;
        return this.index == other.index && Objects.equals(this.color, other.color);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.index) * 31 + (this.color == null ? 0 : this.color.hashCode());
    }

    @Override
    public String toString() {
        return "EditOutcome(index=" + this.index + ", color=" + this.color + ")";
    }
}
