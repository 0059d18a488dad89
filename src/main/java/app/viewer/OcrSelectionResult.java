/*
 * Pairs a text with a list of rects and compares instances by value on both fields.
 */
package app.viewer;

import java.util.ArrayList;

public final class OcrSelectionResult {

    public final String text;

    public final ArrayList rects;

    public OcrSelectionResult(String text, ArrayList rects) {
        this.text = text;
        this.rects = rects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OcrSelectionResult) {
            OcrSelectionResult ocrSelectionResult = (OcrSelectionResult) obj;
            if (this.text.equals(ocrSelectionResult.text) && this.rects.equals(ocrSelectionResult.rects)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as text × 31 + rects, matching equals, which compares the same
        // two fields. Both fields must be non-null, because equals and hashCode call methods on
        // them directly.
        return this.rects.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OcrSelectionResult(text=" + this.text + ", rects=" + this.rects + ")";
    }
}
