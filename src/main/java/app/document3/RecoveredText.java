/*
 * Holds recovered text with a suggested name and a recovery note, as a Token2 value with equality,
 * hashing and printing over all three fields.
 */
package app.document3;

import text.StringConcat;

public final class RecoveredText implements Token2 {
    public final String text;
    public final String suggestedName;
    public final RecoveryNote note;

    public RecoveredText(String text, String suggestedName, RecoveryNote note) {
        ae.l_2.g(suggestedName, "suggestedName");
        this.text = text;
        this.suggestedName = suggestedName;
        this.note = note;
    }

    // Structural equality over all fields.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecoveredText)) {
            return false;
        } else {
            RecoveredText that = (RecoveredText) other;
            if (!ae.l_2.c(text, that.text)) {
                return false;
            } else if (!ae.l_2.c(this.suggestedName, that.suggestedName)) {
                return false;
            } else {
                return ae.l_2.c(this.note, that.note);
            }
        }
    }

    @Override
    public int hashCode() {
        // text.hashCode() and note.hashCode() are called directly, so both must be non-null for
        // hashing, although the constructor passes only suggestedName to ae.l_2.g.
        int result = this.text.hashCode();
        result = StringConcat.mixString(result * 31,
                this.suggestedName, 31);

        return result + this.note.hashCode();
    }

    @Override
    public String toString() {
        // Prints as RecoveredText(text=..., suggestedName=..., note=...); the first two pairs come
        // from StringConcat.startBuilder and the note is appended here.
        StringBuilder sb = StringConcat.startBuilder(
                "RecoveredText(text=", this.text, ", suggestedName=",
                this.suggestedName, ", note=");

        return sb.append(this.note).append(")").toString();
    }
}
