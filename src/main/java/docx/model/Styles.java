/*
 * Holds the style map keyed by style id, together with default run and paragraph properties.
 * findStyle looks up styles, and equality and hashing cover all three fields.
 */
package docx.model;

import le.k_2;

import java.util.Map;

public final class Styles {
    public final Map styles;
    public final RunProperties defaultRunProperties;
    public final ParagraphProperties defaultParagraphProperties;

    public Styles(Map styles, RunProperties runProperties, ParagraphProperties paragraphProperties) {
        k_2.g(runProperties, "defaultRunProperties");
        k_2.g(paragraphProperties, "defaultParagraphProperties");
        this.styles = styles;
        this.defaultRunProperties = runProperties;
        this.defaultParagraphProperties = paragraphProperties;
    }

    /**
     * Returns null for a null id without touching the map. Otherwise it returns whatever the map
     * holds for that id, which is also null when no style has it; the cast fails if the stored
     * value is not a DocxStyle.
     */
    public final DocxStyle findStyle(String styleId) {
        if (styleId != null) {
            return (DocxStyle) this.styles.get(styleId);
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Styles)) {
            return false;
        }
        Styles o = (Styles) other;
        return k_2.c(this.styles, o.styles) && k_2.c(this.defaultRunProperties, o.defaultRunProperties) && k_2.c(this.defaultParagraphProperties, o.defaultParagraphProperties);
    }

    @Override
    public final int hashCode() {
        // Folds styles, then default run properties, then default paragraph properties,
        // multiplying by 31 at each step.
        return this.defaultParagraphProperties.hashCode() + ((this.defaultRunProperties.hashCode() + (this.styles.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DocxStyles(styles=" + this.styles + ", defaultRunProperties=" + this.defaultRunProperties + ", defaultParagraphProperties=" + this.defaultParagraphProperties + ")";
    }
}
