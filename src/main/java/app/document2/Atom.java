/*
 * An immutable pair of a tag and a text, used as an ExtraMarker. Two atoms are equal only when
 * both fields match.
 */
package app.document2;

public final class Atom implements ExtraMarker {

    public final String tag;
    public final String text;

    public Atom(String tag, String text) {
        le.k_2.g(text, "text");
        this.tag = tag;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Atom)) {
            return false;
        }
        Atom atom = (Atom) obj;
        if (!le.k_2.c(this.tag, atom.tag)) {
            return false;
        }
        if (!le.k_2.c(this.text, atom.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the tag's hash times 31 plus the text's hash. For example, tag "a" (97) and
        // text "b" (98) give 97 * 31 + 98 = 3105.
        int hash = this.tag.hashCode() * 31;
        return this.text.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Atom(tag=" + this.tag + ", text=" + this.text + ")";
    }
}
