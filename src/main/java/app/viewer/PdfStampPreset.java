/*
 * Immutable stamp definition holding a label, the stamp text and a colour, with value equality
 * over all three.
 */
package app.viewer;

import app.document2.Rgb;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class PdfStampPreset {
    public final String label;
    public final String text;
    public final Rgb color;

    public PdfStampPreset(String label, String text, Rgb color) {
        this.label = label;
        this.text = text;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfStampPreset)) {
            return false;
        }
        PdfStampPreset pdfStampPreset = (PdfStampPreset) obj;
        return Intrinsics.areEqual(this.label, pdfStampPreset.label) && Intrinsics.areEqual(this.text, pdfStampPreset.text) && Intrinsics.areEqual(this.color, pdfStampPreset.color);
    }

    @Override
    public final int hashCode() {
        // Combines the label hash times 31 with text through combineHash, then adds the colour
        // hash; label and color must be non-null here, although equals tolerates nulls.
        return this.color.hashCode() + HashUtils.combineHash(this.label.hashCode() * 31, 31, this.text);
    }

    public final String toString() {
        return "PdfStampPreset(label=" + this.label + ", text=" + this.text + ", color=" + this.color + ")";
    }
}
