/*
 * Wraps one string of paragraph text as a value: equality and hash come from the text alone, and
 * toString prints SimpleParagraph(text=...), without the 2 of the class name.
 */
package docx;

import app.util.l_2;
import strings.StringConcat;

public final class SimpleParagraph2 {
    public final String text;

    public SimpleParagraph2(String text) {
        l_2.g(text, "text");
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleParagraph2)) {
            return false;
        }
        return l_2.c(this.text, ((SimpleParagraph2) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return StringConcat.concatThree("SimpleParagraph(text=", this.text, ")");
    }
}
