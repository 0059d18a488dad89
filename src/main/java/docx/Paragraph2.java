/*
 * Immutable paragraph value pairing a list of spans with an optional Picture; the one-argument
 * constructor leaves picture null.
 */
package docx;

import java.util.List;

public final class Paragraph2 implements DocxNode {
    public final Object spans;
    public final Picture picture;

    public Paragraph2(List list) {
        this.spans = list;
        this.picture = null;
    }

    public Paragraph2(List list, Picture picture) {
        this.spans = list;
        this.picture = picture;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Paragraph2) {
                Paragraph2 paragraph = (Paragraph2) other;
                if (ae.l_2.c(this.spans, paragraph.spans) && ae.l_2.c(this.picture, paragraph.picture)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null picture adds 0 to the hash, but spans must not be null or hashCode throws.
     */
    public final int hashCode() {
        int hashCode = this.spans.hashCode() * 31;
        Picture picture = this.picture;
        return hashCode + (picture == null ? 0 : picture.hashCode());
    }

    public final String toString() {
        return "Paragraph(spans=" + this.spans + ", picture=" + this.picture + ")";
    }
}
