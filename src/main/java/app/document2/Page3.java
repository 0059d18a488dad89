/*
 * Immutable value describing one page by its width, height, placement list and an optional refusal
 * reason, with value-based equality, hashing and a Page(...) text form.
 */
package app.document2;

import billing2.Helpers;
import docx.model.ShapeHelpers;
import java.util.List;
import strings.BuilderAppender;

public final class Page3 {
    public final double width;
    public final double height;
    public final Object placements;
    public final UnsupportedFeature refusal;

    public Page3(double width, double height, List placements, UnsupportedFeature unsupportedFeature) {
        this.width = width;
        this.height = height;
        this.placements = placements;
        this.refusal = unsupportedFeature;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page3)) {
            return false;
        }
        Page3 page = (Page3) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0;
        // refusal is compared by reference and may be null on both sides.
        return Double.compare(this.width, page.width) == 0 && Double.compare(this.height, page.height) == 0 && this.placements.equals(page.placements) && this.refusal == page.refusal;
    }

    public final int hashCode() {
        // The hash mixes the width, the height and the placements; a null refusal then adds 0.
        int hash = BuilderAppender.mixHash(Helpers.hashDoubleMix(this.height, Double.hashCode(this.width) * 31, 31), 31, this.placements);
        UnsupportedFeature unsupportedFeature = this.refusal;
        return hash + (unsupportedFeature == null ? 0 : unsupportedFeature.hashCode());
    }

    public final String toString() {
        StringBuilder builder = ShapeHelpers.startBuilder(this.width, "Page(width=", ", height=");
        builder.append(this.height);
        builder.append(", placements=");
        builder.append(this.placements);
        builder.append(", refusal=");
        builder.append(this.refusal);
        builder.append(')');
        return builder.toString();
    }
}
