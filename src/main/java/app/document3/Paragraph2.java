/*
 * Block holding a list of spans, with equality, hash and text form all taken from that list.
 * toString labels it Paragraph, and hashCode throws NullPointerException if spans is null.
 */
package app.document3;

import java.util.List;

public final class Paragraph2 implements Block {

    public final List spans;

    public Paragraph2(List spans) {
        this.spans = spans;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph2) || !ae.l_2.c(this.spans, ((Paragraph2) obj).spans)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.spans.hashCode();
    }

    public final String toString() {
        return "Paragraph(spans=" + this.spans + ")";
    }
}
