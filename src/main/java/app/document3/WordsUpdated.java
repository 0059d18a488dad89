/*
 * A WordsChange that carries the resulting word set and a flag. Equality requires sets that are
 * equal by their own equals, plus the same flag.
 */
package app.document3;

import java.util.Objects;
import java.util.Set;

/**
 * The updated [words]; [changed] tells whether the set changed.
 */
public final class WordsUpdated implements WordsChange {
    public final Set words;
    public final boolean changed;
    
    public WordsUpdated(final Set words, final boolean changed) {
        this.words = words;
        this.changed = changed;
    }
    
    public boolean equals(final Object other) {
        boolean b = true;
        if (this == other) {
            return b;
        }
        if (!(other instanceof WordsUpdated)) {
            return false;
        }
        final WordsUpdated wordsUpdated = (WordsUpdated)other;
        if (!Objects.equals(this.words, wordsUpdated.words)) {
            return false;
        }
        if (this.changed != wordsUpdated.changed) {
            b = false;
        }
        return b;
    }
    
    public int hashCode() {
        // Combines the set's hash with Boolean.hashCode of the flag, so the same words with
        // changed true and with changed false hash differently.
        return this.words.hashCode() * 31 + Boolean.hashCode(this.changed);
    }
    
    public String toString() {
        // The text form is labelled Updated, not WordsUpdated.
        return "Updated(words=" + this.words + ", changed=" + this.changed + ")";
    }
}
