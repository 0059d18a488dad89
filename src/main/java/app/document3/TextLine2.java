/*
 * TextPosition identified by a single line number. Instances are equal when the numbers match, the
 * hash is the number itself, and toString prints TextLine(line=n).
 */
package app.document3;

import app.ripple.StringUtils;

public final class TextLine2 implements TextPosition {
    public final int line;

    public TextLine2(int line) {
        this.line = line;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextLine2)) return false;
        TextLine2 textLine2 = (TextLine2) other;
        if (this.line != textLine2.line) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.line);
    }

    @Override
    public final String toString() {
        return StringUtils.joinInt(this.line, "TextLine(line=", ")");
    }
}
