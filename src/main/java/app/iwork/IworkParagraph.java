/*
 * Holds one paragraph's text and heading level; appendParagraph writes a level of 0 or less as p
 * and a positive level as a heading. equals, hashCode and toString cover both fields.
 */
package app.iwork;

public final class IworkParagraph {
    public final String text;
    public final int headingLevel;

    public IworkParagraph(String text, int headingLevel) {
        le.k_2.g(text, "text");
        this.text = text;
        this.headingLevel = headingLevel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IworkParagraph)) {
            return false;
        }
        IworkParagraph iworkParagraph = (IworkParagraph) obj;
        return !le.k_2.c(this.text, iworkParagraph.text) ? false : this.headingLevel == iworkParagraph.headingLevel;
    }

    @Override
    public int hashCode() {
        // Text hash times 31 plus the level's hash, the same fold that the other value types use.
        return Integer.hashCode(this.headingLevel) + (this.text.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IworkParagraph(text=");
        sb.append(this.text);
        sb.append(", headingLevel=");
        sb.append(this.headingLevel);
        sb.append(")");
        return sb.toString();
    }
}
