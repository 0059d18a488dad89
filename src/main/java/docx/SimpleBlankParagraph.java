/*
 * Immutable value that ties a paragraph element to an optional run element, an optional
 * run-properties element and a prefix string. Equality and hashing use all four fields; toString
 * labels the value DocxSimpleBlankParagraph rather than using the class name.
 */
package docx;

import org.w3c.dom.Element;

import app.util.l_2;

public final class SimpleBlankParagraph {
    public final Element paragraph;
    /**
     * Nullable, like reusableRun; each adds 0 to hashCode when absent.
     */
    public final Element paragraphMarkRunProperties;
    public final Element reusableRun;
    public final String elementPrefix;

    /**
     * The argument order differs from the field order: the prefix comes first, then paragraph, run
     * and run properties, so callers must pass them in that order.
     */
    public SimpleBlankParagraph(String elementPrefix, Element paragraph, Element reusableRun, Element paragraphMarkRunProperties) {
        l_2.g(elementPrefix, "elementPrefix");
        this.paragraph = paragraph;
        this.reusableRun = reusableRun;
        this.paragraphMarkRunProperties = paragraphMarkRunProperties;
        this.elementPrefix = elementPrefix;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleBlankParagraph)) {
            return false;
        }
        SimpleBlankParagraph simpleBlankParagraph = (SimpleBlankParagraph) obj;
        if (!l_2.c(this.paragraph, simpleBlankParagraph.paragraph)) {
            return false;
        }
        if (!l_2.c(this.reusableRun, simpleBlankParagraph.reusableRun)) {
            return false;
        }
        if (!l_2.c(this.paragraphMarkRunProperties, simpleBlankParagraph.paragraphMarkRunProperties)) {
            return false;
        }
        if (!l_2.c(this.elementPrefix, simpleBlankParagraph.elementPrefix)) {
            return false;
        }
        return true;
    }

    /**
     * Combines paragraph, reusableRun, paragraphMarkRunProperties and elementPrefix with
     * multiplier 31, in that order. A null paragraph or elementPrefix throws NullPointerException.
     */
    public final int hashCode() {
        int paragraphHash = this.paragraph.hashCode() * 31;
        int markHash = 0;
        Element element = this.reusableRun;
        int runHash = (paragraphHash + (element == null ? 0 : element.hashCode())) * 31;
        Element element2 = this.paragraphMarkRunProperties;
        if (element2 != null) {
            markHash = element2.hashCode();
        }
        return this.elementPrefix.hashCode() + ((runHash + markHash) * 31);
    }

    public final String toString() {
        return "DocxSimpleBlankParagraph(paragraph=" + this.paragraph + ", reusableRun=" + this.reusableRun
                + ", paragraphMarkRunProperties=" + this.paragraphMarkRunProperties + ", elementPrefix="
                + this.elementPrefix + ")";
    }
}
