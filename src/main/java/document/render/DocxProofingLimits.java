/*
 * Holds no fields: every instance equals every other, hashes to one fixed value and prints the
 * same fixed list of limits.
 */
package document.render;

import app.coroutine.jobs.HashUtil;

public final class DocxProofingLimits {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DocxProofingLimits;
    }

    @Override
    public final int hashCode() {
        // Built only from constants, the same numbers that toString lists, so the result never
        // varies between instances.
        return Integer.hashCode(32) + HashUtil.combineInt(2, HashUtil.combineInt(5, HashUtil.combineInt(100000, HashUtil.combineInt(500, HashUtil.combineInt(75000, Integer.hashCode(500000) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DocxProofingLimits(maxCharacters=500000, maxWords=75000, maxIssues=500, maxSpans=100000, maxSuggestions=5, maxSuggestionEditDistance=2, maxUnsupportedLanguageTags=32)";
    }
}
