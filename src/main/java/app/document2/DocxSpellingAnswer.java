/*
 * Holds the result of a spelling check, which is whether a word is misspelled and a raw list of
 * suggested replacements, with value-style equality over both fields.
 */
package app.document2;

import java.util.ArrayList;

public final class DocxSpellingAnswer {
    public final boolean misspelled;
    public final ArrayList suggestions;

    public DocxSpellingAnswer(ArrayList suggestions, boolean misspelled) {
        this.misspelled = misspelled;
        this.suggestions = suggestions;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxSpellingAnswer)) {
            return false;
        }
        DocxSpellingAnswer that = (DocxSpellingAnswer) other;
        // The flag is compared first. A null suggestions list on this object throws here, as it
        // also does in hashCode.
        if (this.misspelled != that.misspelled || !this.suggestions.equals(that.suggestions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.suggestions.hashCode() + (Boolean.hashCode(this.misspelled) * 31);
    }

    public final String toString() {
        return "DocxSpellingAnswer(misspelled=" + this.misspelled + ", suggestions=" + this.suggestions + ")";
    }
}
