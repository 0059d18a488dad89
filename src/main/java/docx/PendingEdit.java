/*
 * Immutable value that pairs a paragraph element with the text to replace, its replacement and an
 * optional SimpleBlankParagraph. Equality and hashing cover all four fields, and toString lists
 * them in the same order.
 */
package docx;

import org.w3c.dom.Element;

import app.util.l_2;
import textutil.StringConcat;

public final class PendingEdit {
    public final String oldText;
    public final Element paragraph;
    public final String replacement;
    /**
     * May be null; hashCode then adds 0 for it.
     */
    public final SimpleBlankParagraph simpleBlank;

    public PendingEdit(Element paragraph, String oldText, String replacement, SimpleBlankParagraph simpleBlankParagraph) {
        l_2.g(oldText, "oldText");
        l_2.g(replacement, "replacement");
        this.paragraph = paragraph;
        this.oldText = oldText;
        this.replacement = replacement;
        this.simpleBlank = simpleBlankParagraph;
    }

    /**
     * Returns false at the first differing field, checked in the order paragraph, oldText,
     * replacement, simpleBlank.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingEdit)) {
            return false;
        }
        PendingEdit pendingEdit = (PendingEdit) obj;
        if (!l_2.c(this.paragraph, pendingEdit.paragraph)) {
            return false;
        }
        if (!l_2.c(this.oldText, pendingEdit.oldText)) {
            return false;
        }
        if (!l_2.c(this.replacement, pendingEdit.replacement)) {
            return false;
        }
        if (!l_2.c(this.simpleBlank, pendingEdit.simpleBlank)) {
            return false;
        }
        return true;
    }

    /**
     * Folds paragraph, oldText and replacement with multiplier 31 through StringConcat.hashString,
     * then adds simpleBlank's hash or 0. A null paragraph throws NullPointerException.
     */
    public final int hashCode() {
        int hash = StringConcat.hashString(StringConcat.hashString(this.paragraph.hashCode() * 31, this.oldText, 31), this.replacement, 31);
        SimpleBlankParagraph simpleBlankParagraph = this.simpleBlank;
        return hash + (simpleBlankParagraph == null ? 0 : simpleBlankParagraph.hashCode());
    }

    public final String toString() {
        return "PendingEdit(paragraph=" + this.paragraph + ", oldText=" + this.oldText + ", replacement="
                + this.replacement + ", simpleBlank=" + this.simpleBlank + ")";
    }
}
