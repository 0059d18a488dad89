/*
 * Wraps one string as a value: equality goes through ae.l_2.c and the hash comes from the string
 * itself.
 */
package app.document3;

public final class EditedText {
    public final String text;

    public EditedText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditedText)) return false;
        EditedText editedText = (EditedText) o;
        if (!ae.l_2.c(this.text, editedText.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The text is dereferenced directly, so it must be non-null for hashing.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Edited(text=" + this.text + ")";
    }
}
