/*
 * Describes one suggested word with its distance, shared-prefix length and code point length, as a
 * value type comparing all four.
 */
package document.render;

public final class SpellSuggestionCandidate {
    public final String word;
    public final int distance;
    public final int commonPrefixLength;
    public final int codePointLength;

    /**
     * The word comes last in the constructor but first in equals and hashCode.
     */
    public SpellSuggestionCandidate(int distance, int commonPrefixLength, int codePointLength, String word) {
        this.word = word;
        this.distance = distance;
        this.commonPrefixLength = commonPrefixLength;
        this.codePointLength = codePointLength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpellSuggestionCandidate)) {
            return false;
        }
        SpellSuggestionCandidate spellSuggestionCandidate = (SpellSuggestionCandidate) obj;
        return le.k_2.c(this.word, spellSuggestionCandidate.word) && this.distance == spellSuggestionCandidate.distance && this.commonPrefixLength == spellSuggestionCandidate.commonPrefixLength && this.codePointLength == spellSuggestionCandidate.codePointLength;
    }

    @Override
    public final int hashCode() {
        // With word hash h, the result is ((h*31 + distance)*31 + commonPrefixLength)*31 +
        // codePointLength. word must be non-null, or this throws NullPointerException.
        return (((((this.word.hashCode() * 31) + Integer.hashCode(this.distance)) * 31) + Integer.hashCode(this.commonPrefixLength)) * 31) + Integer.hashCode(this.codePointLength);
    }

    @Override
    public final String toString() {
        return "SafeSuggestionCandidate(word=" + this.word + ", distance=" + this.distance + ", commonPrefix=" + this.commonPrefixLength + ", codePointLength=" + this.codePointLength + ')';
    }
}
