/*
 * Immutable result of a proofing scan: a list of issues, counts of words checked and characters
 * scanned, a truncated flag, and a set of language tags. equals and hashCode use the same five
 * fields, so results that compare equal also hash alike.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import java.util.List;
import java.util.Set;
import shared.reader.HashCombiner;

public final class DocxProofingScanResult {
    public final List issues;
    public final int wordsChecked;
    public final int charactersScanned;
    public final boolean truncated;
    public final Set unsupportedLanguageTags;

    public DocxProofingScanResult(List issues, int wordsChecked, int charactersScanned, boolean truncated,
            Set unsupportedLanguageTags) {
        this.issues = issues;
        this.wordsChecked = wordsChecked;
        this.charactersScanned = charactersScanned;
        this.truncated = truncated;
        this.unsupportedLanguageTags = unsupportedLanguageTags;
    }

    /**
     * The list and the set are compared through le.k_2.c, while the two counts and the flag are
     * compared directly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxProofingScanResult)) {
            return false;
        }
        DocxProofingScanResult result = (DocxProofingScanResult) other;
        if (!le.k_2.c(issues, result.issues)) {
            return false;
        }
        if (wordsChecked != result.wordsChecked) {
            return false;
        }
        if (charactersScanned != result.charactersScanned) {
            return false;
        }
        if (truncated != result.truncated) {
            return false;
        }
        if (!le.k_2.c(unsupportedLanguageTags, result.unsupportedLanguageTags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The issues hash seeds the result, each count and then the flag are folded in with a
        // multiplier of 31, and the tags' hash is added last. Both collections must be non-null,
        // or this throws NullPointerException.
        int hash = issues.hashCode() * 31;
        int withWords = HashCombiner.combine2(wordsChecked, hash, 31);
        int withFlags = HashUtil.combineBoolean(HashCombiner.combine2(charactersScanned, withWords, 31), 31, truncated);
        return unsupportedLanguageTags.hashCode() + withFlags;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DocxProofingScanResult(issues=");
        builder.append(issues);
        builder.append(", wordsChecked=");
        builder.append(wordsChecked);
        builder.append(", charactersScanned=");
        // The helper receives the characters count, the truncated label, the flag and the tags
        // label, in the order they appear in the output.
        HashUtil.appendIntBoolean(builder, charactersScanned, ", truncated=", truncated, ", unsupportedLanguageTags=");
        return builder.append(unsupportedLanguageTags).append(")").toString();
    }
}
