/*
 * Immutable pair of a tag and a text, equal when both fields match; hashCode weights the tag by 31
 * and adds the text's hash, so tag "a" with text "b" gives 97 * 31 + 98 = 3105.
 */
package app.document3;

import app.coroutine.jobs.HashUtil;

public final class Atom implements PdfMarker {
    public final String tag;
    public final String text;

    public Atom(String tag, String text) {
        this.tag = tag;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Atom)) {
            return false;
        }
        Atom atom = (Atom) obj;
        return ae.l_2.c(this.tag, atom.tag) && ae.l_2.c(this.text, atom.text);
    }

    public final int hashCode() {
        return this.text.hashCode() + (this.tag.hashCode() * 31);
    }

    public final String toString() {
        return HashUtil.concat("Atom(tag=", this.tag, ", text=", this.text, ")");
    }
}
