/*
 * Bundles a paragraph element, an optional run element, an optional paragraph-mark run-properties
 * element and a prefix string as an immutable value. equals compares all four fields. hashCode
 * treats reusableRun and paragraphMarkRunProperties as nullable and adds 0 for them when they are
 * absent. It hashes paragraph and elementPrefix directly.
 */
package docx.model;

import org.w3c.dom.Element;

public final class SimpleBlankParagraph {
    public final Element paragraph, reusableRun, paragraphMarkRunProperties;
    public final String elementPrefix;

    public SimpleBlankParagraph(String elementPrefix, Element paragraph, Element reusableRun, Element paragraphMarkRunProperties) {
        // Only elementPrefix is passed to le.k_2.g with its parameter name. The three element
        // arguments are stored as given.
        le.k_2.g(elementPrefix, "elementPrefix");
        this.paragraph = paragraph;
        this.reusableRun = reusableRun;
        this.paragraphMarkRunProperties = paragraphMarkRunProperties;
        this.elementPrefix = elementPrefix;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleBlankParagraph)) {
            return false;
        }
        SimpleBlankParagraph simpleBlankParagraph = (SimpleBlankParagraph) other;
        // Fields are compared through le.k_2.c in declaration order, and the first mismatch
        // returns false.
        if (!le.k_2.c(this.paragraph, simpleBlankParagraph.paragraph)) {
            return false;
        }
        if (!le.k_2.c(this.reusableRun, simpleBlankParagraph.reusableRun)) {
            return false;
        }
        if (!le.k_2.c(this.paragraphMarkRunProperties, simpleBlankParagraph.paragraphMarkRunProperties)) {
            return false;
        }
        if (le.k_2.c(this.elementPrefix, simpleBlankParagraph.elementPrefix)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses a multiplier of 31 in the order paragraph, reusableRun, paragraphMarkRunProperties,
        // elementPrefix, with elementPrefix added last without a trailing multiply.
        int hash = this.paragraph.hashCode() * 31;
        Element reusableRun = this.reusableRun;
        int hash2 = (hash + (reusableRun == null ? 0 : reusableRun.hashCode())) * 31;
        Element paragraphMarkRunProperties = this.paragraphMarkRunProperties;
        return this.elementPrefix.hashCode() + ((hash2 + (paragraphMarkRunProperties != null ? paragraphMarkRunProperties.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The label reads DocxSimpleBlankParagraph rather than the class name.
        return "DocxSimpleBlankParagraph(paragraph=" + this.paragraph + ", reusableRun=" + this.reusableRun + ", paragraphMarkRunProperties=" + this.paragraphMarkRunProperties + ", elementPrefix=" + this.elementPrefix + ")";
    }
}
