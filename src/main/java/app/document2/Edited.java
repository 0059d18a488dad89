/*
 * Carries an edited text string as an OutcomeMarker. Equality and hash code come from the text
 * alone, so two instances with equal text behave as the same key in maps and sets.
 */
package app.document2;

import app.util.HashUtils;

public final class Edited implements OutcomeMarker {
    public final String text;

    public Edited(String str) {
        le.k_2.g(str, "text");
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edited)) {
            return false;
        }
        Edited edited = (Edited) obj;
        return le.k_2.c(this.text, edited.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return HashUtils.j("Edited(text=", this.text, ")");
    }
}
