/*
 * Immutable result that pairs a text string with a list of rectangles; equality, hashing and
 * printing all use both fields.
 */
package app.viewer4;

import java.util.ArrayList;

public final class OcrSelectionResult {
    public final ArrayList rects;
    public final String text;

    public OcrSelectionResult(String str, ArrayList arrayList) {
        this.text = str;
        this.rects = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcrSelectionResult)) {
            return false;
        }
        OcrSelectionResult ocrSelectionResult = (OcrSelectionResult) obj;
        return this.text.equals(ocrSelectionResult.text) && this.rects.equals(ocrSelectionResult.rects);
    }

    @Override
    public final int hashCode() {
        // Uses the usual two-field formula, 31 times the text hash plus the list hash, so two
        // results that are equal also hash equally.
        return this.rects.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OcrSelectionResult(text=" + this.text + ", rects=" + this.rects + ")";
    }
}
