/*
 * Holds a text string with its list of tokens as a value object whose equality, hash and string
 * form all use both fields.
 */
package docx;

import java.util.ArrayList;

import app.util.l_2;

public final class Content {
    public final ArrayList tokens;
    public final String text;

    public Content(String text, ArrayList tokens) {
        l_2.g(text, "text");
        this.tokens = tokens;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Content) && this.tokens.equals(((Content) obj).tokens) && l_2.c(this.text, ((Content) obj).text);
    }

    /**
     * Tokens hash times 31 plus text hash; tokens must be non-null, or this method and equals
     * throw NullPointerException.
     */
    public final int hashCode() {
        return this.text.hashCode() + (this.tokens.hashCode() * 31);
    }

    public final String toString() {
        return "Content(tokens=" + this.tokens + ", text=" + this.text + ")";
    }
}
