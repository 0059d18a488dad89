/*
 * A Marker8 value pairing text with a heading level, compared and hashed over both fields.
 */
package app.document3;

import app.layout.LayoutMath;

public final class TextBlock2 implements Marker8 {
    public final String text;
    public final int headingLevel;

    public TextBlock2(String text, int headingLevel) {
        ae.l_2.g(text, "text");
        this.text = text;
        this.headingLevel = headingLevel;
    }

    // Structural equality over all fields.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextBlock2)) {
            return false;
        } else {
            TextBlock2 that = (TextBlock2) other;
            if (!ae.l_2.c(text, that.text)) {
                return false;
            } else {
                return headingLevel == that.headingLevel;
            }
        }
    }

    @Override
    public int hashCode() {
        int textHash = this.text.hashCode();
        int level = this.headingLevel;
        // For text "a" (hash 97) and level 2 the result is 31 * 97 + 2 = 3009; text is passed to
        // ae.l_2.g at construction and its hashCode is called directly here.
        return 31 * textHash + java.lang.Integer.hashCode(level);
    }

    @Override
    public String toString() {
        return LayoutMath.concatFiveParts(this.headingLevel, "Text(text=", this.text,
                ", headingLevel=", ")");
    }
}
