/*
 * Immutable pair of DocxParagraphProperties and an optional style name. Equality and hashing cover
 * both, and toString uses the DocxResolvedParagraph label.
 */
package docx;

import app.util.l_2;

public final class ResolvedParagraph {
    public final DocxParagraphProperties properties;
    public final String styleName;

    public ResolvedParagraph(DocxParagraphProperties properties, String styleName) {
        this.properties = properties;
        this.styleName = styleName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedParagraph)) {
            return false;
        }
        ResolvedParagraph that = (ResolvedParagraph) obj;
        if (!l_2.c(this.properties, that.properties)) {
            return false;
        }
        if (l_2.c(this.styleName, that.styleName)) {
            return true;
        }
        return false;
    }

    /**
     * properties is hashed directly, so it must be non-null for hashing. A null styleName adds 0,
     * in which case the result is properties.hashCode() * 31.
     */
    public final int hashCode() {
        int result = this.properties.hashCode() * 31;
        String str = this.styleName;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return result + i;
    }

    public final String toString() {
        return "DocxResolvedParagraph(properties=" + this.properties + ", styleName=" + this.styleName + ")";
    }
}
