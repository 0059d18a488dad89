/*
 * Pairs resolved paragraph properties with an optional style name. Equality and hashing use both
 * values.
 */
package docx.model;

public final class DocxResolvedParagraph {
    public final ParagraphProperties properties;
    public final String styleName;

    public DocxResolvedParagraph(ParagraphProperties properties, String styleName) {
        this.properties = properties;
        this.styleName = styleName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxResolvedParagraph)) {
            return false;
        }
        DocxResolvedParagraph docxResolvedParagraph = (DocxResolvedParagraph) other;
        if (!le.k_2.c(this.properties, docxResolvedParagraph.properties)) {
            return false;
        }
        return le.k_2.c(this.styleName, docxResolvedParagraph.styleName);
    }

    @Override
    public final int hashCode() {
        // properties must be non-null or hashCode throws. A null styleName adds 0, so a paragraph
        // without a style name still hashes.
        return (this.properties.hashCode() * 31) + (this.styleName == null ? 0 : this.styleName.hashCode());
    }

    @Override
    public final String toString() {
        return "DocxResolvedParagraph(properties=" + this.properties + ", styleName=" + this.styleName + ')';
    }
}
