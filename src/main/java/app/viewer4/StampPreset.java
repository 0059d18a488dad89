/*
 * Value type holding a label, stamp text and an RgbColor, with field-wise equality, hashing and
 * printing.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.document3.RgbColor;
import q.StringConcat;

public final class StampPreset {
    public final String label;
    public final String text;
    public final RgbColor color;

    public StampPreset(String label, String text, RgbColor color) {
        this.label = label;
        this.text = text;
        this.color = color;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StampPreset)) {
            return false;
        }
        // Fields are checked with Intrinsics.c in the order label, text, color, and the first
        // mismatch returns false.
        if (!Intrinsics.c(this.label, ((StampPreset)object).label)) {
            return false;
        }
        return Intrinsics.c(this.text, ((StampPreset)object).text) ? Intrinsics.c(this.color, ((StampPreset)object).color) : false;
    }

    @Override
    public final int hashCode() {
        // label and color are dereferenced here, so a preset built with a null label or color
        // throws NullPointerException when hashed.
        return this.color.hashCode() + StringConcat.c(this.label.hashCode() * 0x1F, this.text, 0x1F);
    }

    @Override
    public final String toString() {
        return StringConcat.o2("PdfStampPreset(label=", this.label, ", text=", this.text, ", color=") + this.color + ")";
    }
}
