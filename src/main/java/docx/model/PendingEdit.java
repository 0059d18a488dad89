/*
 * Holds one planned text change on a paragraph element: the text to find, the text to put in its
 * place, and an optional SimpleBlankParagraph. It is an immutable value whose four fields are
 * final and set once in the constructor, and equals, hashCode and toString all use those same four
 * fields, so two edits built from the same element and strings compare equal and hash alike.
 */
package docx.model;

import hashing.HashUtils;
import org.w3c.dom.Element;

public final class PendingEdit {
    public final Element paragraph;
    public final String oldText;
    public final String replacement;
    public final SimpleBlankParagraph simpleBlank;

    /**
     * Only oldText and replacement are passed, with their names, to a check before assignment;
     * paragraph and simpleBlankParagraph are stored without one.
     */
    public PendingEdit(Element element, String oldText, String replacement, SimpleBlankParagraph simpleBlankParagraph) {
        le.k_2.g(oldText, "oldText");
        le.k_2.g(replacement, "replacement");
        this.paragraph = element;
        this.oldText = oldText;
        this.replacement = replacement;
        this.simpleBlank = simpleBlankParagraph;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingEdit)) {
            return false;
        }
        PendingEdit pendingEdit = (PendingEdit)other;
        if (!le.k_2.c(this.paragraph, pendingEdit.paragraph)) {
            return false;
        }
        if (!le.k_2.c(this.oldText, pendingEdit.oldText)) {
            return false;
        }
        if (!le.k_2.c(this.replacement, pendingEdit.replacement)) {
            return false;
        }
        return le.k_2.c(this.simpleBlank, pendingEdit.simpleBlank);
    }

    public final int hashCode() {
        // paragraph's hashCode is called with no null test, so paragraph must be non-null whenever
        // an edit is hashed, while a null simpleBlank adds 0 below.
        int hashCode = HashUtils.hashString(HashUtils.hashString(this.paragraph.hashCode() * 31, 31, this.oldText), 31, this.replacement);
        SimpleBlankParagraph simpleBlankParagraph = this.simpleBlank;
        int simpleBlankHash = 0;
        if (simpleBlankParagraph != null) {
            simpleBlankHash = simpleBlankParagraph.hashCode();
        }
        hashCode += simpleBlankHash;
        return hashCode;
    }

    public final String toString() {
        return "PendingEdit(paragraph=" + this.paragraph + ", oldText=" + this.oldText + ", replacement=" + this.replacement + ", simpleBlank=" + this.simpleBlank + ")";
    }
}
