/*
 * Value pairing a label with its text, with equality, hash and printed form over both strings.
 */
package app.document3;

import app.ripple.StringUtils;

public final class Source {
    public final String label;
    public final String text;

    public Source(String label, String text) {
        ae.l_2.g(label, "label");
        ae.l_2.g(text, "text");
        this.label = label;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Source)) return false;
        Source other = (Source)o;
        return ae.l_2.c(this.label, other.label) && ae.l_2.c(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Hash is label's hash times 31 plus text's hash, covering the same two fields that equals
        // compares.
        return this.text.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Source(label=", this.label, ", text=", this.text, ")");
    }
}
