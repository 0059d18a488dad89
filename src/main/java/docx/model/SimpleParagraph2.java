/*
 * Wraps a single text string. Equality compares the text, and the hash is the text's own hash, so
 * the text must be non-null for hashing.
 */
package docx.model;

public final class SimpleParagraph2 {
    public final String text;

    public SimpleParagraph2(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleParagraph2)) {
            return false;
        }
        SimpleParagraph2 simpleParagraph2 = (SimpleParagraph2) other;
        return le.k_2.c(this.text, simpleParagraph2.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is SimpleParagraph, without the 2.
        return "SimpleParagraph(text=" + this.text + ")";
    }
}
