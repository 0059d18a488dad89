/*
 * Records one tag's name, whether it is closing or self-closing, and an end value, as a value type
 * with equality, hash and text form.
 */
package app.document2;

import shared.reader.HashCombiner;

public final class XmlTag {
    public final String name;
    public final boolean closing;
    public final boolean selfClosing;
    public final int end;

    /**
     * The end value comes first in the constructor but last in the field list and in the text
     * form.
     */
    public XmlTag(int end, String name, boolean closing, boolean selfClosing) {
        this.name = name;
        this.closing = closing;
        this.selfClosing = selfClosing;
        this.end = end;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XmlTag)) {
            return false;
        }
        XmlTag o = (XmlTag) other;
        return le.k_2.c(this.name, o.name) &&
                this.closing == o.closing &&
                this.selfClosing == o.selfClosing &&
                this.end == o.end;
    }

    public final int hashCode() {
        // The name's hash times 31 is folded with closing and then selfClosing, and end is added
        // last; name is dereferenced directly, so hashing needs it non-null.
        return Integer.hashCode(this.end) +
                HashCombiner.hashCombineBool(
                HashCombiner.hashCombineBool(this.name.hashCode() * 31, 31, this.closing), 31, this.selfClosing);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("XmlTag(name=");
        sb.append(this.name);
        sb.append(", closing=");
        sb.append(this.closing);
        sb.append(", selfClosing=");
        sb.append(this.selfClosing);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(")");
        return sb.toString();
    }
}
