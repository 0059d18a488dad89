/*
 * Wraps a single int, flatIndex, as a BaseSession subtype whose equality and hash depend only on
 * that int, so two instances with the same index are interchangeable.
 */
package app.viewer4;

public final class DocxParagraphIndex extends BaseSession {
    public final int flatIndex;

    public DocxParagraphIndex(int flatIndex) {
        this.flatIndex = flatIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxParagraphIndex)) {
            return false;
        }
        return this.flatIndex == ((DocxParagraphIndex) obj).flatIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.flatIndex);
    }

    @Override
    public final String toString() {
        return a1.j_2.h(this.flatIndex, "DocxParagraph(flatIndex=", ")");
    }
}
