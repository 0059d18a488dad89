/*
 * Holds one piece of text with a heading level. appendParagraph renders level 0 as a p element and
 * a positive level as a heading tag.
 */
package iwork;

import app.layout.LayoutMath;

public final class IworkParagraph {
    public final String text;
    public final int headingLevel;

    public IworkParagraph(String text, int headingLevel) {
        ae.l_2.g(text, "text");
        this.text = text;
        this.headingLevel = headingLevel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IworkParagraph)) {
            return false;
        }
        IworkParagraph iworkParagraph = (IworkParagraph) obj;
        if (!ae.l_2.c(this.text, iworkParagraph.text)) {
            return false;
        }
        return this.headingLevel == iworkParagraph.headingLevel;
    }

    public final int hashCode() {
        // Folds the text hash by 31 and adds the level's hash.
        return Integer.hashCode(this.headingLevel) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return LayoutMath.concatWithInt(this.headingLevel, "IworkParagraph(text=", this.text, ", headingLevel=", ")");
    }
}
