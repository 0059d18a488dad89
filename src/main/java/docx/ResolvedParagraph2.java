/*
 * Immutable pair of paragraph properties and a style name, compared and hashed on both fields.
 */
package docx;

import app.util.l_2;

public final class ResolvedParagraph2 {
    public final DocxParagraphProperties properties;

    public final String styleName;

    /**
     * Both arguments are stored as given, without checks.
     */
    public ResolvedParagraph2(DocxParagraphProperties properties, String styleName) {
        this.properties = properties;
        this.styleName = styleName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResolvedParagraph2)) {
            return false;
        } else {
            ResolvedParagraph2 that = (ResolvedParagraph2)other;
            if (!l_2.c(this.properties, that.properties)) {
                return false;
            } else {
                return l_2.c(this.styleName, that.styleName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes properties.hashCode() * 31 plus the style name's hash, or plus 0 when styleName
        // is null; properties is dereferenced directly, so it must not be null.
        int result = this.properties.hashCode() * 31;
        String styleName = this.styleName;
        int styleNameHash;
        if (styleName == null) {
            styleNameHash = 0;
        } else {
            styleNameHash = styleName.hashCode();
        }

        return result + styleNameHash;
    }

    @Override
    public final String toString() {
        // The text form is labelled ResolvedParagraph, not ResolvedParagraph2.
        return "ResolvedParagraph(properties=" + this.properties + ", styleName=" + this.styleName + ")";
    }
}
