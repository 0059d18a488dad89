/*
 * Immutable wrapper around a single string that implements Marker4; equality and hashing depend
 * only on that string.
 */
package app.document3;

import q.StringConcat;

public final class TextValue implements Marker4 {
    public final String text;

    public TextValue(String text) {
        ae.l_2.g(text, "text");
        this.text = text;
    }

    @Override
    public final String toString() {
        // Prints as Text(text=...) with the raw string.
        return StringConcat.concat("Text(text=", this.text, ")");
    }

    @Override
    public final int hashCode() {
        // The string's own hash is reused, so equal texts give equal hashes.
        return this.text.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextValue)) {
            return false;
        }
        TextValue textValue = (TextValue) other;
        return ae.l_2.c(this.text, textValue.text);
    }
}
