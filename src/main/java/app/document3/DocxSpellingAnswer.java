/*
 * Pairs a misspelled flag with a list of suggestions, as a value object whose equals, hashCode and
 * toString cover both fields.
 */
package app.document3;

import java.util.ArrayList;

public final class DocxSpellingAnswer {
    public final boolean misspelled;
    public final ArrayList suggestions;

    /**
     * The constructor takes suggestions first and the flag second, the reverse of the field order,
     * so positional callers must follow this order.
     */
    public DocxSpellingAnswer(ArrayList suggestions, boolean misspelled) {
        this.misspelled = misspelled;
        this.suggestions = suggestions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DocxSpellingAnswer) && this.misspelled == ((DocxSpellingAnswer) obj).misspelled && this.suggestions.equals(((DocxSpellingAnswer) obj).suggestions);
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a misspelled answer with an
        // empty list hashes to 1 + 1231 * 31 = 38162.
        return this.suggestions.hashCode() + (Boolean.hashCode(this.misspelled) * 31);
    }

    public final String toString() {
        return "DocxSpellingAnswer(misspelled=" + this.misspelled + ", suggestions=" + this.suggestions + ")";
    }
}
