/*
 * Pairs an AnnotatedString with a set of widths as a value object; equality and hash cover both
 * fields.
 */
package app.viewer4;

import java.util.Set;

public final class InlineTextTabs {
    public final androidx.compose.ui.text.AnnotatedString text;
    /**
     * Typed as Object but filled from the constructor's Set; equals and hashCode delegate to that
     * set.
     */
    public final Object widths;

    public InlineTextTabs(androidx.compose.ui.text.AnnotatedString annotatedString, Set set) {
        ae.l_2.g(annotatedString, "text");
        this.text = annotatedString;
        this.widths = set;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InlineTextTabs) {
                InlineTextTabs inlineTextTabs = (InlineTextTabs) obj;
                if (ae.l_2.c(this.text, inlineTextTabs.text) && this.widths.equals(inlineTextTabs.widths)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a widths hash of 5 and a text hash of 2 give 5 + 2 * 31 = 67. Instances equal
        // on both fields therefore hash alike.
        return this.widths.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "InlineTextTabs(text=" + this.text + ", widths=" + this.widths + ")";
    }
}
