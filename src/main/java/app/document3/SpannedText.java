/*
 * Groups a source span, a head string, a content line and the newline text that ends it. Only
 * newline is checked for null in the constructor.
 */
package app.document3;

import app.util.l_2;
import strings.StringConcat;

public final class SpannedText {
    public final SourceSpan span;
    public final String head;
    public final ContentLine line;
    public final String newline;

    public SpannedText(SourceSpan sourceSpan, String head, ContentLine contentLine, String newline) {
        l_2.g(newline, "newline");
        this.span = sourceSpan;
        this.head = head;
        this.line = contentLine;
        this.newline = newline;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpannedText)) {
            return false;
        }
        SpannedText spannedText = (SpannedText) obj;
        return l_2.c(this.span, spannedText.span) && l_2.c(this.head, spannedText.head) && l_2.c(this.line, spannedText.line) && l_2.c(this.newline, spannedText.newline);
    }

    public int hashCode() {
        // span.hashCode is called directly, so hashing needs a non-null span.
        int headHash = StringConcat.hashStep(this.span.hashCode() * 31, this.head, 31);
        // line.hashCode is also called directly, so hashing needs a non-null line as well.
        int lineHash = (this.line.hashCode() + headHash) * 31;
        return this.newline.hashCode() + lineHash;
    }

    public String toString() {
        return "Spanned(span=" + this.span + ", head=" + this.head + ", line=" + this.line + ", newline=" + this.newline + ")";
    }
}
