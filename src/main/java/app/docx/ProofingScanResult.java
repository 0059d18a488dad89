/*
 * Holds the result of a proofing scan as an immutable value. The result records the issues list,
 * the count of words checked, the characters scanned, whether the scan was truncated, and the
 * language tags it could not handle. equals, hashCode and toString all use the same five fields,
 * so two results with equal contents compare and hash alike.
 */
package app.docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.HashMix;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ProofingScanResult {
    /**
     * Set from the constructor's truncated parameter, and printed as "truncated" by toString.
     */
    public final boolean _truncated;
    public final int charactersScanned;
    public final List issues;
    public final int wordsChecked;
    public final Set unsupportedLanguageTags;

    public ProofingScanResult(List issues, int wordsChecked, int charactersScanned, boolean truncated, Set unsupportedLanguageTags) {
        this.issues = issues;
        this.wordsChecked = wordsChecked;
        this.charactersScanned = charactersScanned;
        this._truncated = truncated;
        this.unsupportedLanguageTags = unsupportedLanguageTags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProofingScanResult)) {
            return false;
        }
        ProofingScanResult proofingScanResult = (ProofingScanResult) obj;
        // The list and the set are compared with Intrinsics.areEqual, which also treats two nulls
        // as equal. The three primitive fields use plain ==, so one differing count returns false.
        if (!Intrinsics.areEqual(this.issues, proofingScanResult.issues) || this.wordsChecked != proofingScanResult.wordsChecked || this.charactersScanned != proofingScanResult.charactersScanned || this._truncated != proofingScanResult._truncated || !Intrinsics.areEqual(this.unsupportedLanguageTags, proofingScanResult.unsupportedLanguageTags)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fields are folded in a fixed order: the issues hash is multiplied by 31, then
        // wordsChecked, charactersScanned and _truncated are mixed in with factor 31. The set's
        // hash is added last, so reordering these calls changes every hash value.
        return this.unsupportedLanguageTags.hashCode() + HashMix.mixBoolean(StringUtils.mixInt(this.charactersScanned, StringUtils.mixInt(this.wordsChecked, this.issues.hashCode() * 31, 31), 31), 31, this._truncated);
    }

    public final String toString() {
        // The label text starts with DocxProofingScanResult even though the class is named
        // ProofingScanResult.
        StringBuilder sb = new StringBuilder("DocxProofingScanResult(issues=");
        sb.append(this.issues);
        sb.append(", wordsChecked=");
        sb.append(this.wordsChecked);
        sb.append(", charactersScanned=");
        // StringHelper appends charactersScanned, the ", truncated=" label, the boolean, and then
        // the label for the set that the next line prints.
        StringHelper.appendIntStringBoolVoid(sb, this.charactersScanned, ", truncated=", this._truncated, ", unsupportedLanguageTags=");
        sb.append(this.unsupportedLanguageTags);
        sb.append(")");
        return sb.toString();
    }
}
