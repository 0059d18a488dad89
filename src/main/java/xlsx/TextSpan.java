/*
 * A piece of text together with the start and end offsets that tie it to its source. Equality and
 * hashing cover all three fields, and the text form labels the value Line.
 */
package xlsx;

import app.ripple.StringUtils;
import builders.StringStarts;
import concat.StringConcat;

public final class TextSpan {
    public final String text;
    public final int sourceStart;
    public final int sourceEnd;

    public TextSpan(String text, int sourceStart, int sourceEnd) {
        this.text = text;
        this.sourceStart = sourceStart;
        this.sourceEnd = sourceEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSpan)) {
            return false;
        }
        TextSpan textSpan = (TextSpan) obj;
        // Spans with the same text but different offsets are not equal.
        if (!ae.l_2.c(this.text, textSpan.text) || this.sourceStart != textSpan.sourceStart || this.sourceEnd != textSpan.sourceEnd) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 is folded with sourceStart, and the hash of sourceEnd is added
        // last.
        return Integer.hashCode(this.sourceEnd) + StringUtils.hashIntStep(this.sourceStart, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces Line(text=…, sourceStart=…, sourceEnd=…).
        return StringConcat.finishWithInt(
                StringStarts.begin(this.sourceStart, "Line(text=", this.text, ", sourceStart=", ", sourceEnd="),
                this.sourceEnd, ")");
    }
}
