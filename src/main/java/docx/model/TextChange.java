/*
 * Immutable value for one text replacement that holds a start offset, an end offset and the
 * replacement text. Equality and hashing cover all three fields.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import le.k_2;
import shared.reader.HashCombiner;

/**
 * A single visible-text replacement between start and end.
 */
public final class TextChange {
    public final int start;
    public final int end;
    public final String text;

    public TextChange(int start, int end, String text) {
        k_2.g(text, "text");
        this.start = start;
        this.end = end;
        this.text = text;
    }

    @Override
    public final String toString() {
        // Prints the label DocxVisualTextChange, then start, end and text in that order.
        return HashUtil.concatThree(HashCombiner.formatRange(this.start, this.end, "DocxVisualTextChange(start=", ", end=", ", text="), this.text, ")");
    }

    @Override
    public final int hashCode() {
        // Folds start, then end, then the text hash with multiplier 31, the same three fields that
        // equals compares.
        int combineHash = HashUtil.combineHash(this.end, Integer.hashCode(this.start) * 31, 31);
        return this.text.hashCode() + combineHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextChange)) return false;
        TextChange change = (TextChange) other;
        if (this.start != change.start) return false;
        if (this.end != change.end) return false;
        return k_2.c(this.text, change.text);
    }
}
