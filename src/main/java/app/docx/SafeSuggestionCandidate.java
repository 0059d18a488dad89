/*
 * Immutable value holding a suggested word with three int scores (distance, common prefix length,
 * code point length). Equality, hashing and the string form all cover all four fields.
 */
package app.docx;

import app.format.ToStringTail;
import app.foundation.ToStringHead;
import app.hashing.HashUtils;
import app.util.Intrinsics;

public final class SafeSuggestionCandidate {
    public final String word;
    public final int distance;
    public final int commonPrefix;
    public final int codePointLength;

    /**
     * The three ints come before the word, which is the reverse of the field declaration order.
     */
    public SafeSuggestionCandidate(int distance, int commonPrefix, int codePointLength, String word) {
        this.word = word;
        this.distance = distance;
        this.commonPrefix = commonPrefix;
        this.codePointLength = codePointLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SafeSuggestionCandidate)) {
            return false;
        }
        SafeSuggestionCandidate candidate = (SafeSuggestionCandidate) other;
        // The word is compared first, and then each int in turn; the first mismatch returns false.
        if (!Intrinsics.areEqual(word, candidate.word)) {
            return false;
        }
        if (distance != candidate.distance) {
            return false;
        }
        if (commonPrefix != candidate.commonPrefix) {
            return false;
        }
        return codePointLength == candidate.codePointLength;
    }

    @Override
    public final int hashCode() {
        // `word.hashCode()` is called directly, so hashing needs a non-null word. The other fields
        // are folded in through HashUtils.combine, with codePointLength added last.
        int result = word.hashCode() * 31;
        int withDistance = HashUtils.combine(distance, result, 31);
        int withPrefix = HashUtils.combine(commonPrefix, withDistance, 31);
        return Integer.hashCode(codePointLength) + withPrefix;
    }

    @Override
    public final String toString() {
        // Builds `SafeSuggestionCandidate(word=…, distance=…, commonPrefix=…, codePointLength=…)`
        // in two steps: the head call gets word and distance with their labels, and the tail
        // appends the remaining two fields.
        return ToStringTail.finish(
                ToStringHead.start(distance, "SafeSuggestionCandidate(word=", word, ", distance=", ", commonPrefix="),
                commonPrefix, ", codePointLength=", codePointLength, ")");
    }
}
