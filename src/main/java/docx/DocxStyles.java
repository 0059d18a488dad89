/*
 * Bundles a map of styles keyed by string with default run and paragraph properties, and looks
 * styles up by key. The two defaults are passed to ae.l_2.g at construction; the map is stored as
 * given, so later changes to it show through findStyle, equals and hashCode.
 */
package docx;
import docx.model.RunProperties;

import java.util.Map;

public final class DocxStyles {
    public final Map styles;

    public final RunProperties defaultRunProperties;

    public final DocxParagraphProperties defaultParagraphProperties;

    public DocxStyles(Map map, RunProperties runProperties, DocxParagraphProperties docxparagraphproperties) {
        ae.l_2.g(runProperties, "defaultRunProperties");
        ae.l_2.g(docxparagraphproperties, "defaultParagraphProperties");
        this.styles = map;
        this.defaultRunProperties = runProperties;
        this.defaultParagraphProperties = docxparagraphproperties;
    }

    /**
     * A null key returns null without touching the map, and a key with no entry also returns null;
     * a stored value that is not a DocxStyle fails the cast with ClassCastException.
     */
    public final DocxStyle findStyle(String str) {
        DocxStyle docxstyle;
        if (str != null) {
            docxstyle = (DocxStyle) this.styles.get(str);
        } else {
            docxstyle = null;
        }
        return docxstyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxStyles)) {
            return false;
        }
        DocxStyles docxstyles = (DocxStyles) obj;
        if (!ae.l_2.c(this.styles, docxstyles.styles)) {
            return false;
        }
        if (!ae.l_2.c(this.defaultRunProperties, docxstyles.defaultRunProperties)) {
            return false;
        }
        return ae.l_2.c(this.defaultParagraphProperties, docxstyles.defaultParagraphProperties);
    }

    @Override
    public int hashCode() {
        // Hash is (styles * 31 + defaultRunProperties) * 31 + defaultParagraphProperties; the
        // styles map is not checked in the constructor, so a null map makes this throw.
        int i = this.styles.hashCode();
        int j = this.defaultRunProperties.hashCode();
        int k = this.defaultParagraphProperties.hashCode();
        return k + (j + i * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DocxStyles(styles=");
        sb.append(this.styles);
        sb.append(", defaultRunProperties=");
        sb.append(this.defaultRunProperties);
        sb.append(", defaultParagraphProperties=");
        sb.append(this.defaultParagraphProperties);
        sb.append(")");
        return sb.toString();
    }
}
